/*
 * Base class for the queue jobs that stores a name for log lines and sets a shared retry policy. A
 * job gets up to 15 runs, with an exponential back-off that starts at 100 ms. Subclasses supply
 * onRun and only need to throw to ask for another run.
 */
package com.quatelin.payment.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import timber.log.Timber;

public abstract class RmJob extends Job {

    private static final int M_INT_RETRY_LIMIT          = 15;
    private static final int M_INT_INITIAL_BACK_OFF_IN_MS = 100;

    static final String OPTIME_KEY = "operation_time";
    static final String STATUS_KEY = "status";
    static final String LOCATION_KEY = "location";

    private String mJobName;

    protected RmJob(Params params) {
        super(params);
    }

    @Override
    public void onAdded() {
        //No-Op
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable e, int runCount, int maxRunCount) {
        Timber.d("Job %s failed with message (%s)",getJobName(),e.getMessage());
        RetryConstraint retry;
        // maxRunCount comes from getRetryLimit, so a job that fails its fifteenth run is logged
        // with its throwable and dropped.
        if (runCount >= maxRunCount) {
            Timber.e("Job %s ran too many times. Stopping.", getJobName());
            Timber.e(e);
            retry = new RetryConstraint(false);
        } else {
            Timber.d("Retrying Job");
            // The delay grows with runCount from the 100 ms base.
            retry = RetryConstraint.createExponentialBackoff(runCount, getInitialBackOffInMs());
        }
        return retry;
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        //No-Op
    }

    /**
     * Get's the job name. This is for logging purposes.
     */
    public String getJobName(){
        return mJobName;
    }

    /**
     * Sets the job name.
     */
    public void setJobName(final String jobName){
        mJobName = jobName;
    }

    /**
     * Subclasses can override this to change the starting delay.
     */
    protected int getInitialBackOffInMs() {
        return M_INT_INITIAL_BACK_OFF_IN_MS;
    }

    @Override
    protected int getRetryLimit() {
        return M_INT_RETRY_LIMIT;
    }
}
