/*
 * Uploads a batch of HhvTransaction records in one REST call. JobFactory serializes the list to
 * JSON and stores it with setTransactions. onRun parses it back, logs the trip ids and runs the
 * call synchronously on the job thread. It throws on a failing status so that RmJob's retry policy
 * decides what happens next.
 */
package com.quatelin.payment.jobs;

import com.birbit.android.jobqueue.Params;
import com.google.gson.reflect.TypeToken;
import com.quatelin.logger.RmLogger;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.data.remote.RestException;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.hhv.HhvTransaction;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BatchTransactionsJob extends RmJob {
    /**
     * JSON text of the transaction list, set before the job is queued and parsed only when the job
     * runs.
     */
    private String mTransactionsString;

    protected BatchTransactionsJob(Params params) {
        super(params);
        setJobName(BatchTransactionsJob.class.getName());
    }

    public void setTransactions(String transactions){
        mTransactionsString = transactions;
    }

    @Override
    public void onRun() throws Throwable {
        ArrayList<HhvTransaction> transactions = GsonProvider.getGson()
                .fromJson(mTransactionsString, new TypeToken<ArrayList<HhvTransaction>>(){}.getType());
        StringBuilder idBuilder = new StringBuilder("Trip Ids: (");
        // Puts a comma between entries, so trip ids 7 and 9 give "Trip Ids: (7, 9)".
        for(HhvTransaction t : transactions) {
            idBuilder.append(t.tripId);
            if(transactions.indexOf(t) < transactions.size() - 1) {
                idBuilder.append(", ");
            }
        }
        idBuilder.append(")");

        RmLogger.getInstance(getApplicationContext()).info("Executing batch transactions. " + idBuilder.toString());

        Call<Void> call = MainApplication.getDataManager().getRestService().batchTransactions(transactions);

        Response<Void> response = call.execute();
        RmLogger.getInstance(getApplicationContext()).logRestResponse(response,"Batch transaction response.");

        // Any code outside 200-299 is thrown as a RestException, and the job queue then asks
        // shouldReRunOnThrowable whether to run the job again.
        if(!response.isSuccessful()) {
            RmLogger.getInstance(getApplicationContext()).error("BatchTransactionsJob was unsuccessful. Code : " + response.code());
            throw new RestException(response);
        }
    }
}
