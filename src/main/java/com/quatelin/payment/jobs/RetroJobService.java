/*
 * Scheduler service for the GCM Network Manager path that, like the framework variant, only
 * returns the JobManager held by MainApplication.
 */
package com.quatelin.payment.jobs;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.GcmJobSchedulerService;
import com.quatelin.payment.MainApplication;

public class RetroJobService extends GcmJobSchedulerService {
    @NonNull
    @Override
    protected JobManager getJobManager() {
        return MainApplication.getMainApplication().getJobManager();
    }
}
