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

import e.e.a.t.h_2;

import j.b.a;
import j.b.g.b;

import java.io.File;

import javax.inject.Inject;

import m.s.c.i_2;

/**
 * Application entry point: sets up injection, multidex, crash reporting, the notification channel
 * and startup preference state.
 */
public final class App extends b {

    @Inject public MembersFilterMarker settingsRepository;
    @Inject public CommitteeSelection preferenceStore;
    @Inject public MembersFilterStorage membersFilterRepository;

    @Override
    public a<App> a() {
        a<App> appComponent2 = new AppComponent2.AppInjector(null).a(this);
        i_2.a(appComponent2, "DaggerAppComponent.builder().create(this)");
        return appComponent2;
    }

    @Override
    public void attachBaseContext(Context base) {
        ApplicationInfo applicationInfo = null;
        if (base == null) {
            i_2.a("base");
            throw null;
        }
        // The base context must be attached first, or getApplicationInfo below has nothing to
        // read.
        super.attachBaseContext(base);

        // Installation is skipped entirely when g.t.a.b is already true.
        if (!g.t.a.b) {
            int i = Build.VERSION.SDK_INT;
            try {
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException runtimeException) {
                    // no application info available, installation is skipped
                }
                // Missing application info leaves secondary dexes uninstalled rather than failing
                // startup.
                if (applicationInfo != null) {
                    g.t.a.a(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes", "", true);
                }
            } catch (Exception exception) {
                // Any other failure aborts startup, keeping the cause in the text, e.g. "MultiDex
                // installation failed (x)."
                throw new RuntimeException(h.c.a.a.a.a("MultiDex installation failed (").append(exception.getMessage()).append(").").toString());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        q.a.a.a(new AppCenterLogTree());

        Crashes.getInstance().c(true);
        // getAndSet lets only the first caller register a backend, however often this runs.
        if (!(h.e.b.a.a.getAndSet(true))) {
            h.e.b.b backend = new h.e.b.b(this);
            // Registering after h_2.a is set, or over a backend already in h_2.b, throws rather
            // than replacing it.
            if (h_2.a.get()) {
                throw new IllegalStateException("Already initialized");
            }
            if (!h_2.b.compareAndSet(null, backend)) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
        // Channels exist only from API 26, so earlier versions skip this; notifications must use
        // the id "notifications_melmenia".
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mChannel = new NotificationChannel(
                    "notifications_melmenia", getString(R.string.notification_channel_title), NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            mChannel.setLightColor(i.a.b.a.a.b(this, R.color.white));
            ViewUtils.getNotificationManager(this).createNotificationChannel(mChannel);
        }
        // Field injection must have run by now; a null field throws here.
        MembersFilterMarker settingsRepository = this.settingsRepository;
        if (settingsRepository == null) {
            i_2.b("settingsRepository");
            throw null;
        }
        ((NotificationScheduler) settingsRepository).initialize();

        MembersFilterPreferences membersFilterRepository = (MembersFilterPreferences) this.membersFilterRepository;
        if (membersFilterRepository == null) {
            i_2.b("membersFilterRepository");
            throw null;
        }
        // Writes null to "filter_members_name" on every process start.
        ViewUtils.putString(membersFilterRepository.preferences, "filter_members_name", (String) null);
    }
}
