/*
 * JobScheduler service that resets the stored filters when its job runs. filtersCleaner must be
 * set by the time onStartJob runs; if it is still unset, the job fails with an
 * uninitialized-property error.
 */
package de.privirel.android.model.repository;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.committee.MembershipJobScheduler;

import g.z.b0;

import javax.inject.Inject;

import m.s.c.i_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AsyncKt;

public final class CleanFiltersJobService extends JobService {
    @Inject
    public MembershipJobScheduler filtersCleaner;

    @Override
    public void onCreate() {
        super.onCreate();
        b0.a(this);
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        if (jobParameters == null) {
            i_2.a("params");
            throw null;
        }
        MembershipJobScheduler membershipJobScheduler = this.filtersCleaner;
        if (membershipJobScheduler != null) {
            // The reset runs on a background thread through Anko doAsync, and returning false
            // tells JobScheduler the job is already finished, so the system does not wait for the
            // background work.
            AsyncKt.doAsync$default(membershipJobScheduler, null, new MembershipJobScheduler.ResetFilterAction(membershipJobScheduler), 1);
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filtersCleaner");
        throw null;
    }

    /**
     * Returning false asks JobScheduler not to reschedule a job that was stopped.
     */
    @Override public boolean onStopJob(JobParameters jobParameters) {
        if (jobParameters == null) {
            i_2.a("params");
            throw null;
        }
        return false;
    }
}
