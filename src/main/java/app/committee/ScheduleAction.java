/*
 * Consumer for the observed lead time that arms a reminder at the event time minus the lead, and
 * arms nothing when the Optional is empty because reminders are off. Example: time 20:00 with lead
 * 15 schedules 19:45.
 */
package app.committee;

import app.scroll.Optional;
import org.threeten.bp.ZonedDateTime;
import io.reactivex.functions.Consumer;

public final class ScheduleAction<T> implements Consumer<Optional<Integer>> {

  public final NotificationScheduler scheduler;
  public final ZonedDateTime time;

  @Override
  public void accept(Optional<Integer> minutes) {
    Integer minutesBefore = minutes.getData();
    if (minutesBefore != null) {
      int it = minutesBefore;
      NotificationScheduler.scheduleAt(scheduler, time.minusMinutes(it));
    }

  }

  public ScheduleAction(NotificationScheduler scheduler, ZonedDateTime time) {
    this.scheduler = scheduler;
    this.time = time;
  }
}
