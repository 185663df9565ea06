/*
 * Stand-in for Logentries' le_android AndroidLogger (not served by Maven Central). It keeps the two
 * members RmLogger calls and, instead of sending each line to the Logentries service, appends it to
 * the local log file "logentries.log" in the app's files dir, so a run can read back what was logged.
 */
package com.logentries.logger;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class AndroidLogger {

    public static final String LOG_FILE = "logentries.log";

    private final File logFile;

    private AndroidLogger(File logFile) {
        this.logFile = logFile;
    }

    /**
     * Ignores all but context; the real logger connects with the token and these settings.
     */
    public static AndroidLogger createInstance(Context context, boolean useHttpPost, boolean useSsl,
                                               boolean isUsingDataHub, String dataHubAddr, int dataHubPort,
                                               String token, boolean logHostName) throws IOException {
        File logFile = new File(context.getFilesDir(), LOG_FILE);
        if (!logFile.exists() && !logFile.createNewFile()) {
            throw new IOException("Cannot create " + logFile);
        }
        return new AndroidLogger(logFile);
    }

    public synchronized void log(String message) {
        try (Writer writer = new FileWriter(logFile, true)) {
            writer.write(message);
            writer.write('\n');
        } catch (IOException ignored) {
            // Like the real logger, a line that cannot be stored is dropped.
        }
    }
}
