/*
 * Keeps reminder and stream settings in SharedPreferences and turns the reminder into an exact
 * AlarmManager alarm that fires a broadcast to AlarmReceivedBroadcast. The lead time lives under
 * one key, next to a flag marking that the default was written. The armed time, in epoch
 * milliseconds, lives under another key, where absence reads as -1. Readers go through
 * ViewUtils.observe with small getter objects, and observeScheduleState combines both keys into a
 * ReminderStatus. Writers keep the stored time and the armed alarm in step by cancelling the
 * shared PendingIntent before re-arming or clearing.
 */
package app.committee;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.scroll.Optional;
import app.scroll.ViewUtils;
import app.util.RxExtensions;
import de.privirel.android.model.repository.AlarmReceivedBroadcast;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import java.util.List;
import javax.inject.Inject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import timber.log.Timber;

/**
 * Holds the melmenia reminder in shared preferences and arms one exact alarm for it. The stored
 * alarm time is the only record of whether a reminder is scheduled.
 */
public final class NotificationScheduler implements MembersFilterMarker {

  /**
   * Bandwidth choices published by getBandwidths; observeStreamBandwidth falls back to 500, one of
   * these values, when nothing is stored.
   */
  public static final List<Integer> bandwidths =
      ViewUtils.listOf(new Integer[]{300, 500, 1000, 2000, 3000, 5000});

  /**
   * Lead-time choices published by getNotificationTimes; the default 30 that setMelmeniaTime
   * writes is among them.
   */
  public static final List<Integer> notificationTimes = ViewUtils.listOf(new Integer[]{15, 30, 60, 90});

  public final SharedPreferences prefs;
  public final Context context;

  @Inject
  public NotificationScheduler(SharedPreferences prefs, Context context) {
    // throw null raises a NullPointerException, so a missing dependency fails at construction
    // rather than on first use.
    if (prefs == null) {
      throw null;
    }
    if (context == null) {
      throw null;
    }

    this.prefs = prefs;
    this.context = context;
  }

  /**
   * Static bridge that lets ScheduleAction arm an alarm through scheduleAlarm, which also records
   * the time.
   */
  public static final void scheduleAt(NotificationScheduler scheduler, ZonedDateTime time) {
    scheduler.scheduleAlarm(time);
  }

  /**
   * Each call builds the one-shot broadcast for AlarmReceivedBroadcast with the same request
   * code, so cancel matches the alarm armed before.
   */
  public final PendingIntent createPendingIntent() {
    PendingIntent pendingIntent = PendingIntent
        .getBroadcast(context, 0, new Intent(context,
            AlarmReceivedBroadcast.class), PendingIntent.FLAG_ONE_SHOT);

    Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getBroadca\u2026dingIntent.FLAG_ONE_SHOT)");

    return pendingIntent;
  }

  /**
   * Wraps the fixed list in an Observable that emits it once, so callers can combine it with the
   * observed preferences.
   */
  public Observable<List<Integer>> getNotificationTimes() {
    Observable<List<Integer>> just = Observable.just(notificationTimes);
    Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(AVAILABLE_NOTIFICATION_TIMES)");

    return just;
  }

  public Observable<List<Integer>> getBandwidths() {
    Observable<List<Integer>> just = Observable.just(bandwidths);
    Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(AVAILABLE_BANDWIDTHS)");

    return just;
  }

  /**
   * combineLatest waits until both the stored alarm time and the lead time have emitted, then
   * recomputes the status through StatusCombiner on each later change of either.
   */
  public Observable<ReminderStatus> observeScheduleState() {
    // A missing key reads as -1, which StatusCombiner treats as no alarm.
    Observable<Long> observe =
        ViewUtils.observe(prefs, "scheduled_notification_time", -1L, LongPrefGetter.instance);

    Observable<Optional<Integer>> melmeniaTime = this.observeMelmeniaTime();

    StatusCombiner statusCombiner = new StatusCombiner();
    Observable<ReminderStatus> observable = Observable.combineLatest(observe, melmeniaTime, statusCombiner);

    if (observable == null) {
      throw null;
    }

    return RxExtensions.distinct(observable);
  }

  /**
   * Writes the default lazily: while the initialized flag is unset, setMelmeniaTime(30) stores 30
   * and sets the flag, so the observed value starts at 30 rather than empty.
   */
  public Observable<Optional<Integer>> observeMelmeniaTime() {
    if (!prefs.getBoolean("setting_melmenia_notification_initialized", false)) {
      setMelmeniaTime(30);
    }

    // -1 stands for no stored lead time and OptionalTimeMapper turns it into an empty Optional;
    // this is how turned-off reminders read, since setMelmeniaTime(null) removes the key.
    Observable<Integer> melmeniaTime =
        ViewUtils.observe(prefs, "setting_melmenia_notification_time", -1, MelmeniaTimeGetter.instance);

    Observable<Optional<Integer>> map = melmeniaTime.map(OptionalTimeMapper.instance);
    Intrinsics.checkExpressionValueIsNotNull(map, "prefs.observe(PREF_SETTI\u2026() else Optional.of(it) }");

    return map;
  }

  /**
   * Writes the reminder defaults on a fresh install, as the first call of observeMelmeniaTime does.
   */
  public void initialize() {
    observeMelmeniaTime();
  }

  /**
   * The reminder lead time in minutes; empty when reminders are off.
   */
  public Observable<Optional<Integer>> observePreferredNotificationTime() {
    return observeMelmeniaTime();
  }

  public void cancelNotification() {
    cancelAlarm();
  }

  public Observable<Integer> observeStreamBandwidth() {
    return ViewUtils.observe(prefs, "setting_stream_bandwidth", 500, BandwidthPrefGetter.instance);
  }

  /**
   * A future stored time is armed again with an equal PendingIntent. A past one is cleared through
   * cancelAlarm, so the status stops reporting SCHEDULED. With -1 (nothing stored) nothing
   * changes.
   */
  public void restoreAlarm() {
    long alarmTime = prefs.getLong("scheduled_notification_time", -1L);

    if (alarmTime != -1L) {
      if (alarmTime > System.currentTimeMillis()) {
        this.setAlarm(alarmTime, createPendingIntent());
      } else {
        cancelAlarm();
      }
    }
  }

  public void resetMelmeniaTime() {
    setMelmeniaTime(30);
  }

  /**
   * Stores the new lead time, where null turns reminders off, marks the default as written and
   * shifts any armed alarm to the new lead time.
   */
  public void setMelmeniaTime(Integer time) {
    int prev = this.prefs.getInt("setting_melmenia_notification_time", 0);

    // The previous lead time is read before the write below, because the shift needs the old
    // value; 0 (unset) counts as the default 30.
    int currentMelmeniaNotificationTime = prev != 0 ? prev : 30;

    SharedPreferences preferences = this.prefs;
    if (preferences == null) {
      throw null;
    } else {
      if (time != null) {
        ViewUtils.putInt(preferences, "setting_melmenia_notification_time", time);
      } else {
        preferences.edit().remove("setting_melmenia_notification_time").apply();
      }

      SharedPreferences prefs = this.prefs;
      if (prefs == null) {
        throw null;
      }

      // This is set even when turning reminders off, so observeMelmeniaTime does not restore the
      // default afterwards.
      prefs.edit().putBoolean("setting_melmenia_notification_initialized", true).apply();

      if (time == null) {
        this.cancelAlarm();
      } else if (this.prefs.contains("scheduled_notification_time")) {
        // Only an already armed reminder is moved. Example: an alarm at 10:00 with the old lead of
        // 30 marks an event at 10:30, and a new lead of 15 gives 10:00 + 30 − 15 = 10:15.
        long scheduledTime = this.prefs.getLong("scheduled_notification_time", 0);
        // Move the alarm from the previous lead time to the new one
        ZonedDateTime notificationTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(scheduledTime), ZoneId.of("UTC"))
            .plusMinutes(currentMelmeniaNotificationTime)
            .minusMinutes(time);
        // Cancelling first clears the old alarm and stored time before scheduleAlarm writes the
        // new ones.
        cancelAlarm();

        Intrinsics.checkExpressionValueIsNotNull(notificationTime, "time");

        scheduleAlarm(notificationTime);
      }

    }
  }

  /**
   * Cancels through an equal PendingIntent and removes the stored time, so observeScheduleState
   * reports NOT_SCHEDULED, or DISABLED when reminders are off.
   */
  public void cancelAlarm() {
    ViewUtils.alarmManager(this.context).cancel(this.createPendingIntent());

    this.prefs.edit().remove("scheduled_notification_time").apply();
  }

  /**
   * The zone of the argument does not matter, because the instant is converted to UTC epoch time
   * before arming.
   */
  public final void scheduleAlarm(ZonedDateTime utcTime) {
    PendingIntent pendingIntent = this.createPendingIntent();
    ZonedDateTime localTime = utcTime;

    /*Ensure our time is in UTC */ ZoneId zoneUTC = ZoneId.of("UTC");

    // Whole seconds times 1000, so any sub-second part is dropped: 10:15:00.750 UTC gives the same
    // milliseconds as 10:15:00.
    long millis = localTime.withZoneSameInstant(zoneUTC).toEpochSecond() * 1000;
    this.setAlarm(millis, pendingIntent);
    SharedPreferences preferences = this.prefs;
    if (preferences == null) {
      throw null;
    } else {
      // This stored time is what restoreAlarm re-arms and what observeScheduleState reads.
      preferences.edit().putLong("scheduled_notification_time", millis).apply();
    }
  }

  /**
   * Cancels any alarm matching the PendingIntent before arming the new one. Alarm type 0 is
   * AlarmManager.RTC_WAKEUP, so time is wall-clock epoch milliseconds.
   */
  public final void setAlarm(long time, PendingIntent pendingIntent) {
    ViewUtils.alarmManager(this.context).cancel(pendingIntent);
    // setExactAndAllowWhileIdle exists from API 23 and lets the alarm fire in Doze; older devices
    // use setExact.
    if (android.os.Build.VERSION.SDK_INT >= 23) {
      ViewUtils.alarmManager(this.context).setExactAndAllowWhileIdle(0, time, pendingIntent);
    } else {
      ViewUtils.alarmManager(this.context).setExact(0, time, pendingIntent);
    }

    // The log shows the time to the second in UTC, since time / 1000 drops the milliseconds.
    String message = new StringBuilder("Scheduled notification alarm to ")
        .append(LocalDateTime.ofEpochSecond(time / 1000, 0, ZoneOffset.UTC)).append(" UTC").toString();
    Object[] args = new Object[0];
    Timber.d(message, args);
  }

  /**
   * Reminders being off takes precedence: an empty lead time gives DISABLED even while an alarm
   * time is stored. Otherwise -1 gives NOT_SCHEDULED and any other value gives SCHEDULED.
   */
  public static final class StatusCombiner<T1, T2, R> implements BiFunction<Long, Optional<Integer>, ReminderStatus> {

    @Override
    public final ReminderStatus apply(Long scheduledTime, Optional<Integer> melmeniaTime) {
      return !melmeniaTime.hasData ? ReminderStatus.DISABLED
          : (scheduledTime != -1L ? ReminderStatus.SCHEDULED : ReminderStatus.NOT_SCHEDULED);
    }
  }

  /**
   * Function-reference object for SharedPreferences.getInt, handed to ViewUtils.observe to read
   * the lead time. getName, getOwner and getSignature describe the referenced method for Kotlin
   * reflection.
   */
  public static final class MelmeniaTimeGetter extends FunctionReference implements Function3 {

    public static final MelmeniaTimeGetter instance = new MelmeniaTimeGetter();

    public Integer invoke(SharedPreferences p1, String p2, Integer p3) {
      if (p1 == null) {
        throw null;
      } else {
        return p1.getInt(p2, p3);
      }
    }

    /**
     * Untyped entry point from Function3; it casts the arguments and delegates to the typed
     * invoke.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
      return invoke((SharedPreferences) p1, (String) p2, (Integer) p3);
    }

    /**
     * 3 is the arity of the referenced call: receiver, key and default.
     */
    public MelmeniaTimeGetter() {
      super(3);
    }

    @Override
    public final String getName() {
      return "getInt";
    }

    @Override
    public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(SharedPreferences.class);
    }

    @Override
    public final String getSignature() {
      return "getInt(Ljava/lang/String;I)I";
    }
  }

  /**
   * Same getInt reference as MelmeniaTimeGetter, used here for the stream bandwidth key.
   */
  public static final class BandwidthPrefGetter extends FunctionReference implements Function3 {

    public static final BandwidthPrefGetter instance = new BandwidthPrefGetter();

    public Integer invoke(SharedPreferences p1, String p2, Integer p3) {
      if (p1 == null) {
        throw null;
      } else {
        return p1.getInt(p2, p3);
      }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
      return invoke((SharedPreferences) p1, (String) p2, (Integer) p3);
    }

    public BandwidthPrefGetter() {
      super(3);
    }

    @Override
    public final String getName() {
      return "getInt";
    }

    @Override
    public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(SharedPreferences.class);
    }

    @Override
    public final String getSignature() {
      return "getInt(Ljava/lang/String;I)I";
    }
  }

  /**
   * Maps the -1 sentinel to an empty Optional and any other value, including 0, to a filled one; a
   * null input throws NullPointerException.
   */
  public static final class OptionalTimeMapper<T, R> implements Function<Integer, Optional<Integer>> {

    public static final OptionalTimeMapper instance = new OptionalTimeMapper();

    @Override
    public Optional<Integer> apply(Integer it) {
      if (it == null) {
        throw null;
      } else {
        return it != -1 ? Optional.Companion.of(it) : Optional.Companion.empty();
      }
    }
  }

  /**
   * getLong reference used for the stored alarm time, whose absence reads as the -1 default passed
   * in.
   */
  public static final class LongPrefGetter extends FunctionReference implements Function3 {

    public static final LongPrefGetter instance = new LongPrefGetter();

    public Long invoke(SharedPreferences p1, String p2, Long p3) {
      if (p1 == null) {
        throw null;
      } else {
        return p1.getLong(p2, p3);
      }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
      return invoke((SharedPreferences) p1, (String) p2, (Long) p3);
    }

    public LongPrefGetter() {
      super(3);
    }

    @Override
    public final String getName() {
      return "getLong";
    }

    @Override
    public final KClass getOwner() {
      return Reflection.getOrCreateKotlinClass(SharedPreferences.class);
    }

    @Override
    public final String getSignature() {
      return "getLong(Ljava/lang/String;J)J";
    }
  }
}
