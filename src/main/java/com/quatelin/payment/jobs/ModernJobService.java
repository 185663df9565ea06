/*
 * Scheduler service built on the Android JobScheduler framework that only supplies the JobManager
 * held by MainApplication, so pending jobs can be woken and run.
 */
package com.quatelin.payment.jobs;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;
import com.quatelin.payment.MainApplication;

public class ModernJobService extends FrameworkJobSchedulerService {
    @NonNull
    @Override
    protected JobManager getJobManager() {
        return MainApplication.getMainApplication().getJobManager();
    }
}
