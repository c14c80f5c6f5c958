package app.committee;

import android.app.job.JobScheduler;
import android.content.Context;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.news.data.CommitteeMembersFilterDao;
import app.news.data.CommitteeMembersFilterDaoImpl;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AsyncKt;

/**
 * Resets the committee members filters. ActiveBroadcastsViewModel resets them when it is created
 * and, while the app is in the background, schedules CleanFiltersJobService (job 12) on
 * jobScheduler to reset them again after SYNC_INTERVAL_MILLIS.
 */
public final class MembershipJobScheduler {

    /**
     * How long the app stays in the background before the filters are reset.
     */
    public static final long SYNC_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final SettingsRepository settingsRepository;
    public final CommitteeMembersFilterDao committeeMembersFilterDao;
    public final Context context;
    public final JobScheduler jobScheduler;

    public MembershipJobScheduler(SettingsRepository settingsRepository, CommitteeMembersFilterDao committeeMembersFilterDao, Context context) {
        this.settingsRepository = settingsRepository;
        this.committeeMembersFilterDao = committeeMembersFilterDao;
        this.context = context;
        this.jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * Deletes every stored and temp committee members filter, off the main thread.
     */
    public final void resetMembersFilter() {
        AsyncKt.doAsync$default(this, null, new ResetFilterAction(this), 1);
    }

    /**
     * The reset itself, run by doAsync: the DAO's delete-all statement in a transaction.
     */
    public static final class ResetFilterAction extends Lambda implements Function1 {
        public final MembershipJobScheduler scheduler;

        public ResetFilterAction(MembershipJobScheduler scheduler) {
            super(1);
            this.scheduler = scheduler;
        }

        @Override
        public Object invoke(Object receiver) {
            CommitteeMembersFilterDaoImpl dao = (CommitteeMembersFilterDaoImpl) this.scheduler.committeeMembersFilterDao;
            dao.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
                dao.deleteAllStatement.release(statement);
            }
            return Unit.INSTANCE;
        }
    }
}
