// Stand-in for le_android's com.logentries.logger.AndroidLogger (Logentries' Android library, not
// served by the registry). The Logentries service is not reachable from the host, so each log
// entry is appended to the file "logentries-sent.log" in the app's files directory, one entry per
// line (line breaks inside an entry become U+2028), after the account token it would be sent with.
package com.logentries.logger;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class AndroidLogger {
    public static final String SENT_FILE = "logentries-sent.log";

    private final String mToken;
    private final Writer mWriter;

    private AndroidLogger(File file, String token) throws IOException {
        mToken = token;
        mWriter = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
    }

    /**
     * Only the token is used; the transport options (HTTP POST, SSL, DataHub address and port,
     * host name) choose how the real library reaches the service.
     */
    public static AndroidLogger createInstance(Context context, boolean useHttpPost, boolean useSsl,
                                               boolean isUsingDataHub, String dataHubAddr, int dataHubPort,
                                               String token, boolean logHostName) throws IOException {
        return new AndroidLogger(new File(context.getFilesDir(), SENT_FILE), token);
    }

    public synchronized void log(String message) {
        try {
            mWriter.write(mToken + " " + message.replace("\r\n", "\u2028").replace('\n', '\u2028') + "\n");
            mWriter.flush();
        } catch (IOException e) {
            // Like the real library, logging never fails the caller.
            Log.e("AndroidLogger", "Could not write the log entry", e);
        }
    }
}
