/*
 * Sends structured JSON log entries to Logentries through an AndroidLogger, or to RmDebugger when
 * the config's debug flag is set. One lazily created instance owns a single LogMessage. Device,
 * network, config and user fields are set on it once and kept, while each logging call fills the
 * per-entry fields, serializes the message with Gson, writes it and then clears those fields.
 * getInstance must run first, because init builds the LogMessage that every other method mutates.
 * setConfig also persists the config through PrefsUtil.
 */
package com.quatelin.logger;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.logentries.logger.AndroidLogger;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.logger.model.Config;
import com.quatelin.logger.model.LogMessage;
import com.quatelin.logger.model.UserDetails;
import com.quatelin.logger.utils.Device;
import com.quatelin.logger.utils.LogKeys;
import com.quatelin.logger.utils.PrefsUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import net.danlew.android.joda.JodaTimeAndroid;

import okhttp3.Request;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Response;

public class RmLogger {
    /**
     * Created on the first getInstance call and reused afterward.
     */
    private static RmLogger mRmLogger;

    private static final String INFO_TAG = "Info";
    private static final String ERROR_TAG = "Error";
    /**
     * Header read from requests so that request and response entries share a correlation id; it is
     * null when the header is absent.
     */
    private static final String CORRELATION_ID_KEY = "rm-correlation-id";

    private AndroidLogger mLogger;
    private Config mConfig;
    private DateTimeFormatter mDateTimeFormatter;
    /**
     * Reused for every entry. clear() resets the per-entry fields after each write, while device,
     * config and user fields persist between entries.
     */
    private LogMessage sLogMessage = null;


    private static final String DATE_FORMAT = "YYYYMMdd'T'HH:mm:ss.sssZ";

    /**
     * On the first call, builds the logger from the config previously saved by PrefsUtil. Later
     * calls return the existing instance unchanged.
     */
    public static RmLogger getInstance(Context context) {
        if (null == mRmLogger) {
            mRmLogger = new RmLogger();
            mRmLogger.init(context, PrefsUtil.getConfig(context));
        }

        return mRmLogger;
    }

    /**
     * Only the first call uses the given config; once the instance exists the argument is ignored,
     * so use setConfig to change it.
     */
    public static RmLogger getInstance(Context context, Config config) {
        if (null == mRmLogger) {
            mRmLogger = new RmLogger();
            mRmLogger.init(context, config);
        }

        return mRmLogger;

    }

    /**
     * Initiate the Logger
     * @param context Application Context
     */
    private void init(Context context, Config config) {
        //Initialize Joda DateTime
        JodaTimeAndroid.init(context);

        //Ensure that the file exists. Doesn't do anything if it already does exist
        File logFile = new File(context.getFilesDir(), context.getString(R.string.logentries_file));
        // A creation failure is only reported to RmDebugger, and init carries on to build the
        // logger anyway.
        if(!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                Throwable cause = null != e.getCause() ? e.getCause() : e;
                // Reports the first stack frame of the cause, or of e itself when it has no cause,
                // as "ClassName lineNumber".
                RmDebugger.e(e, cause.getStackTrace()[0].getClassName() + " " + cause.getStackTrace()[0].getLineNumber());
            }
        }
        //Initialize Logger
        buildAndroidLogger(context, config);

        //Set up the basic message to send to Logentries
        sLogMessage = new LogMessage();
        // Must be set before any entry is logged, since every entry stamps its device time with
        // this formatter.
        mDateTimeFormatter = DateTimeFormat.forPattern(DATE_FORMAT);
        sLogMessage.setPlatformVersion(Integer.toString(Build.VERSION.SDK_INT));
        sLogMessage.setDeviceBrand(Build.BRAND);
        sLogMessage.setDeviceModel(Build.MODEL);

        // A result of "NA" is skipped, so the field stays unset instead of holding that text.
        if(!Device.getNetworkOperator(context).equals("NA")) {
            sLogMessage.setNetworkOperator(Device.getNetworkOperator(context));
        }
        if(!Device.getNetworkCountryCodeIso(context).equals("NA")) {
            sLogMessage.setNetworkCountryCode(Device.getNetworkCountryCodeIso(context));
        }
        if(!Device.getSimOperator(context).equals("NA")) {
            sLogMessage.setSimOperator(Device.getSimOperator(context));
        }

        // Stores the language's display name in the default locale, such as "English", rather than
        // a language code.
        sLogMessage.setLocale(Locale.getDefault().getDisplayLanguage());
        //Set the config and write to Prefs
        setConfig(context, config);
    }

    /**
     * User fields persist across entries until changed. Passing null clears all three.
     */
    public void setUser(UserDetails userDetails) {
        if(null == userDetails) {
            sLogMessage.setAppSessionID(null);
            sLogMessage.setUserId(null);
            sLogMessage.setUserType(null);
        } else {
            sLogMessage.setAppSessionID(userDetails.getAppSessionId());
            sLogMessage.setUserId(userDetails.getUserId());
            sLogMessage.setUserType(userDetails.getUserType());
        }
    }

    /**
     * Get the current app configuration
     * @return Config object
     */
    public Config getConfig() {
        return mConfig;
    }

    /**
     * Set the current configuration. Overrides any previously set configuration
     * @param context Application context
     * @param config Config object
     */
    public void setConfig(Context context, Config config) {
        // config is dereferenced right away, so it must not be null. It also relies on
        // sLogMessage, which init creates before calling this method.
        this.mConfig = config;
        sLogMessage.setAgency(this.mConfig.getAgency());
        sLogMessage.setAppBuild(this.mConfig.getVersionCode());
        sLogMessage.setAppVersion(this.mConfig.getVersionName());
        sLogMessage.setPackage(this.mConfig.getPackage());
        sLogMessage.setClientType(this.mConfig.getClientType());
        PrefsUtil.writeConfig(context, config);
    }

    public void info(String message) {
        log(message, INFO_TAG, null);
    }

    public void error(String message) {
        log(message, ERROR_TAG,null);
    }

    public void error(String message, String exception) {
        log(message, ERROR_TAG,exception);
    }

    /**
     * Log an exception message
     * @param e Throwable
     * @param location String of Class and method
     */
    public void error(Throwable e, String location) {
        // The result has the form "class java.lang.X at: " followed by up to ten "Class:line, "
        // frames. A trace of 3 frames gives three frames, and a trace of 25 gives only its first
        // 10.
        String error = e.getClass() + " at: ";
        int lengthOfStack = 10;
        if (e.getStackTrace().length < lengthOfStack) {
            lengthOfStack = e.getStackTrace().length;
        }
        for (int i=0; i<lengthOfStack; i++) {
            error = error + e.getStackTrace()[i].getClassName() + ":" + e.getStackTrace()[i].getLineNumber() + ", ";
        }

        // In debug mode the throwable itself also goes to RmDebugger with its location, before the
        // entry is written.
        if(mConfig.getDebug()) {
            RmDebugger.e(e, location);
        }
        // location becomes the entry's message, and the frame list becomes its error field.
        log(location, ERROR_TAG, error);
    }

    public synchronized void logRestRequest(Request request) {
        //This method logs the required Request details for an outgoing rest call
        logRestRequest(request.headers().get(CORRELATION_ID_KEY), "Outgoing Rest call. Method: " + request.method(), request.url().encodedPath());

        if(mConfig.getDebug()) {
            for (String s : request.headers().names()) {
                // The write above called clear(), which nulled the tag, so it is set to Info
                // again; otherwise logLocal would print each header at error level.
                sLogMessage.setTag(INFO_TAG);
                logLocal( s + " : " + request.headers().get(s));
            }
        }
    }

    public void logRestResponse(Response<?> response, String location) {
        //Check if the Response was an error so we can log the error message
        if (response.errorBody() != null) {
            String error;
            try {
                // string() reads and consumes the error body, so the caller cannot read it again
                // afterward.
                error = response.errorBody().string();
                logRestResponseError(response.raw().request().headers().get(CORRELATION_ID_KEY), error, location, Integer.toString(response.code()), response.raw().request().url().encodedPath());
            } catch (IOException e) {
                // If reading the body fails, the exception message becomes the error field and its
                // first stack frame is appended to the location.
                error = "Exception at: " + e.getStackTrace()[0].getClassName() + ". Line Number: " + e.getStackTrace()[0].getLineNumber();
                String message = e.getMessage();
                logRestResponseError(response.raw().request().headers().get(CORRELATION_ID_KEY), message, location + " " + error, Integer.toString(response.code()), response.raw().request().url().encodedPath());
            }
        } else {
            // For a successful response, location becomes the message and no error is recorded.
            logRestResponseInfo(response.raw().request().headers().get(CORRELATION_ID_KEY), location , Integer.toString(response.code()), response.raw().request().url().encodedPath());
        }
    }

    public void logRestResponse(okhttp3.Response response, String location) {
        // Logs raw OkHttp responses as info whatever their status code; the body is never read.
        logRestResponseInfo(response.request().headers().get(CORRELATION_ID_KEY), location, Integer.toString(response.code()), response.request().url().encodedPath());
    }

    private synchronized void log(String message, String tag, @Nullable String err) {
        sLogMessage.setDeviceTime(DateTime.now().toString(mDateTimeFormatter));
        sLogMessage.setTag(tag);
        sLogMessage.setMessage(message);
        // When err is null, the error field keeps the null that the previous clear left.
        if(null != err) {
            sLogMessage.setError(err);
        }
        writeLog();
    }

    private synchronized void logRestRequest(String correlationID, String message, String url) {
        sLogMessage.setDeviceTime(DateTime.now().toString(mDateTimeFormatter));
        sLogMessage.setTag(INFO_TAG);
        sLogMessage.setCorrelationID(correlationID);
        sLogMessage.setMessage(message);
        sLogMessage.setUrl(url);
        writeLog();
    }

    private synchronized void logRestResponseError(String correlationID, @Nullable String error, String message, String statusCode, String url) {
        sLogMessage.setDeviceTime(DateTime.now().toString(mDateTimeFormatter));
        sLogMessage.setTag(INFO_TAG);
        sLogMessage.setMessage(message);
        sLogMessage.setCorrelationID(correlationID);
        sLogMessage.setStatusCode(statusCode);
        sLogMessage.setUrl(url);

        if(null != error) {
            sLogMessage.setError(error);
        }
        writeLog();
    }

    private synchronized void logRestResponseInfo(String correlationID, String message, String statusCode, String url) {
        sLogMessage.setDeviceTime(DateTime.now().toString(mDateTimeFormatter));
        sLogMessage.setTag(INFO_TAG);
        sLogMessage.setMessage(message);
        sLogMessage.setCorrelationID(correlationID);
        sLogMessage.setStatusCode(statusCode);
        sLogMessage.setUrl(url);
        writeLog();
    }


    private synchronized void writeLog() {
        //Build the message to send to Logentries
        Gson gson = new Gson();
        // Gson leaves out null fields by default, so fields that clear() reset do not appear in
        // the JSON.
        String thisLog = gson.toJson(sLogMessage);

        //Add new line to logentries message as default formatting is very messy
        thisLog = thisLog
                .replace("{", "{ " + System.getProperty("line.separator"))
                .replace(",", "," + System.getProperty("line.separator"))
                .replace("}", System.getProperty("line.separator") + "}" );

        // In debug mode the entry goes only to RmDebugger, and the formatted JSON is not used.
        if (mConfig.getDebug()) {
            logLocal();
        } else {
            //The logger is null if it could not be created
            if(null != mLogger) {
                mLogger.log(thisLog);
            }
        }
        // Runs whether or not anything was sent, so the next entry starts with empty per-entry
        // fields.
        clear();
    }

    private void logLocal() {
        // Info entries print only their message. Any other tag prints the message with the error
        // appended directly, with no separator between them.
        if(INFO_TAG.equals(sLogMessage.getTag())) {
            RmDebugger.i(sLogMessage.getMessage() );
        } else {
            String error = sLogMessage.getMessage();
            if(null != sLogMessage.getError()) {
                error = error + sLogMessage.getError();
            }
            RmDebugger.e(error);
        }
    }

    private void logLocal(String anotherLine) {
        // Prints one extra line at the level of the current tag; a null tag falls to the error
        // branch.
        if(INFO_TAG.equals(sLogMessage.getTag())) {
            RmDebugger.i(anotherLine);
        } else {
            RmDebugger.e(anotherLine);
        }
    }

    private void buildAndroidLogger(Context context, Config config) {
        try {
            // The Logentries key is chosen from the config's client type and environment. On an
            // IOException mLogger stays null, and writeLog then skips remote sending.
            mLogger = AndroidLogger.createInstance(context, false, false, false, null, 0, LogKeys.getLogKey(config.getClientType(), config.getEnv()), false);
        } catch (IOException e) {
            Throwable cause = null != e.getCause() ? e.getCause() : e;
            RmDebugger.e(e, cause.getStackTrace()[0].getClassName() + " " + cause.getStackTrace()[0].getLineNumber());        }
    }

    /**
     * Resets only the per-entry fields; device, network, locale, config and user fields are kept.
     */
    private synchronized void clear() {
        sLogMessage.setDeviceTime(null);
        sLogMessage.setTag(null);
        sLogMessage.setMessage(null);
        sLogMessage.setError(null);
        sLogMessage.setCorrelationID(null);
        sLogMessage.setUrl(null);
        sLogMessage.setStatusCode(null);
    }

    public void clearUser() {
        // Clears the session id, user id and user type together.
        setUser(null);
    }
}
