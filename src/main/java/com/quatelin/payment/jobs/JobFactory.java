/*
 * Creates the upload jobs, turning each model into JSON before handing it to the job so that the
 * job holds only text. Both jobs get the same Params setup.
 */
package com.quatelin.payment.jobs;

import com.birbit.android.jobqueue.Params;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.hhv.HhvTransaction;

import java.util.List;

public class JobFactory {
    private static final int PRIORITY = 1;

    private static final String GROUP_ID = "PrimaryGroupId";

    private static Params getParams() {
        // Priority 1, the job runs only with a network, it is persisted across restarts, and jobs
        // in PrimaryGroupId run one at a time.
        return new Params(PRIORITY).requireNetwork().persist().setGroupId(GROUP_ID);
    }

    public static BatchTransactionsJob batchTransactionsJob(List<HhvTransaction> transactions) {
        BatchTransactionsJob job = new BatchTransactionsJob(getParams());
        job.setTransactions(GsonProvider.getGson().toJson(transactions));
        return job;
    }

    public static TransactionJob transactionJob(Transaction transaction) {
        TransactionJob job = new TransactionJob(getParams());
        job.setTransaction(GsonProvider.getGson().toJson(transaction));
        return job;
    }
}
