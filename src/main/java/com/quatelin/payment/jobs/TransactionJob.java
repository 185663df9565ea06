/*
 * Posts a single Transaction to the pay endpoint. JobFactory writes the transaction as JSON
 * through setTransaction. onRun parses it, logs it and runs the call synchronously, and the
 * response status decides whether the job should run again.
 */
package com.quatelin.payment.jobs;

import com.birbit.android.jobqueue.Params;
import com.google.gson.reflect.TypeToken;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.logger.RmLogger;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.data.remote.RestException;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.Transaction;

import retrofit2.Call;
import retrofit2.Response;

public class TransactionJob extends RmJob {

    private String mTransactionString;

    /**
     * Package-private, so jobs are built inside this package, as JobFactory does.
     */
    TransactionJob(Params params) {
        super(params);
        setJobName(TransactionJob.class.getName());
    }

    public void setTransaction(String transactionString){
        mTransactionString = transactionString;
    }

    @Override
    public void onRun() throws Throwable {
        Transaction lTransaction = GsonProvider.getGson()
                .fromJson(mTransactionString, new TypeToken<Transaction>(){}.getType());

        RmLogger.getInstance(getApplicationContext()).info("TransactionJob Transaction: " + lTransaction.toString());

        Call<Void> call = MainApplication.getDataManager().getRestService().pay(lTransaction);

        Response<Void> response = call.execute();

        RmLogger.getInstance(getApplicationContext()).logRestResponse(response,"TransactionJob Transaction response.");

        if(!response.isSuccessful()) {
            RmDebugger.e("TransactionJob::onRun: Unsuccessful");
            RmLogger.getInstance(getApplicationContext()).error("TransactionJob:: Unsuccessful rideReference: " + lTransaction.getRideReference() + ", responseCode: " + response.code());

            // A 400 is logged but not thrown, so the job ends as finished and is not run again.
            // Any other failing code throws and goes through RmJob's back-off.
            if(response.code() != 400) {
                throw new RestException(response);
            }
        }
    }
}
