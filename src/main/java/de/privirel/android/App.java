/*
 * Sets up the application process: Dagger gets its injector from applicationInjector,
 * attachBaseContext installs MultiDex, and onCreate configures logging, crash reporting, time zone
 * data and the notification channel. The @Inject fields are filled during super.onCreate, so the
 * later steps of onCreate that read settingsRepository and membersFilterRepository rely on that
 * call coming first. On every process start the notification scheduler is initialized and null is
 * written for the stored member name filter.
 */
package de.privirel.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.util.AppCenterLogTree;
import app.di.AppComponent2;
import app.committee.CommitteeSelection;
import app.committee.MembersFilterMarker;
import app.committee.MembersFilterPreferences;
import app.committee.MembersFilterStorage;
import app.committee.NotificationScheduler;
import app.scroll.ViewUtils;

import com.microsoft.appcenter.crashes.Crashes;

import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import java.io.File;

import javax.inject.Inject;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class App extends DaggerApplication {

    @Inject public MembersFilterMarker settingsRepository;
    @Inject public CommitteeSelection preferenceStore;
    @Inject public MembersFilterStorage membersFilterRepository;

    @Override
    public AndroidInjector<App> applicationInjector() {
        AndroidInjector<App> appComponent2 = new AppComponent2.AppInjector(null).a(this);
        Intrinsics.checkNotNullExpressionValue(appComponent2, "DaggerAppComponent.builder().create(this)");
        return appComponent2;
    }

    @Override
    public void attachBaseContext(Context base) {
        ApplicationInfo applicationInfo = null;
        // A null base is rejected before the superclass sees it; both calls in this block end in
        // an exception.
        if (base == null) {
            i_2.a("base");
            throw null;
        }
        // The base context must be attached before getApplicationInfo can be answered, which is
        // why the MultiDex step comes after this call.
        super.attachBaseContext(base);

        // MultiDex.install itself skips installation when the VM already supports multidex.
        int i = Build.VERSION.SDK_INT;
        try {
            // A RuntimeException from getApplicationInfo leaves applicationInfo null, so MultiDex
            // is skipped instead of failing startup.
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException runtimeException) {
                // no application info available, installation is skipped
            }
            if (applicationInfo != null) {
                androidx.multidex.MultiDex.install(this);
            }
        } catch (Exception exception) {
            throw new RuntimeException(h.c.a.a.a.a("MultiDex installation failed (").append(exception.getMessage()).append(").").toString());
        }
    }

    @Override
    public void onCreate() {
        // The Dagger injection happens inside super.onCreate, so the fields read below are only
        // set after this line.
        super.onCreate();
        // Planting the tree first means any Timber logging after this point is routed to
        // AppCenterLogTree.
        timber.log.Timber.plant(new AppCenterLogTree());

        Crashes.setEnabled(true);
        // Registers the zone rules from the app's assets, once.
        AndroidThreeTen.init(this);
        // Channels exist only from API 26, so earlier versions skip this; notifications must use
        // the id "notifications_melmenia".
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mChannel = new NotificationChannel(
                    "notifications_melmenia", getString(R.string.notification_channel_title), NotificationManager.IMPORTANCE_DEFAULT);
            // Vibration, lights and light colour are fixed at creation; once a channel exists,
            // Android ignores later changes the app makes to these settings.
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            mChannel.setLightColor(i.a.b.a.a.b(this, R.color.white));
            ViewUtils.getNotificationManager(this).createNotificationChannel(mChannel);
        }
        MembersFilterMarker settingsRepository = this.settingsRepository;
        // An unset injection fails here with the property name, rather than with a bare null
        // pointer later.
        if (settingsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
            throw null;
        }
        ((NotificationScheduler) settingsRepository).initialize();

        MembersFilterPreferences membersFilterRepository = (MembersFilterPreferences) this.membersFilterRepository;
        if (membersFilterRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("membersFilterRepository");
            throw null;
        }
        // This runs on every start, so null is written for filter_members_name each time the
        // process begins.
        ViewUtils.putString(membersFilterRepository.preferences, "filter_members_name", (String) null);
    }
}
