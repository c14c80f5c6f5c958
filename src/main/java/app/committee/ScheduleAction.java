package app.committee;

import app.scroll.Optional;
import e.e.a.o_2;
import io.reactivex.functions.Consumer;

/**
 * Schedules from the given time and the emitted lead time in minutes. An empty Optional leaves any
 * alarm as it is.
 */
public final class ScheduleAction<T> implements Consumer<Optional<Integer>> {

  public final NotificationScheduler scheduler;
  public final o_2 time;

  @Override
  public void accept(Optional<Integer> minutes) {
    Integer minutesBefore = minutes.orNull();
    if (minutesBefore != null) {
      int it = minutesBefore;
      NotificationScheduler.scheduleAt(scheduler, time.a(it));
    }

  }

  public ScheduleAction(NotificationScheduler scheduler, o_2 time) {
    this.scheduler = scheduler;
    this.time = time;
  }
}
