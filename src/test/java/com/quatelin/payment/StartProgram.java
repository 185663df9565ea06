package com.quatelin.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quatelin.standin.keystore.AndroidKeyStoreProvider;
import com.quatelin.rm_agency_info.rest.RetrofitManager;
import com.quatelin.standin.server.AgencyServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start in Robolectric, its host here (README: {@code mvn -B -q test -Dtest=StartProgram}).
 * It plays the device: registers the keystore stand-in and starts the agency server stand-in on
 * this machine (where the agency-info client points), then launches the manifest's launcher activity and prints each screen it opens.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        AgencyServer server = AgencyServer.start(URI.create(RetrofitManager.BASE_URL).getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The manifest's launcher activity; if there is none, the loop never runs.
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (next != null) {
                Class<? extends Activity> screen =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, next).setup().get();
                System.out.println("== " + screen.getSimpleName());
                print(activity.getWindow().getDecorView());
                // Each screen's next started activity, if any, is built next; the walk ends at a
                // screen that starts none.
                next = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            // Stopped in finally so the port is released even when a screen throws.
            server.stop();
        }
    }

    /** Prints the visible texts, a list's rows one a line. */
    static void print(View view) {
        for (String line : texts(view)) {
            System.out.println(line);
        }
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            // A list with no adapter gives no rows. Each row is built fresh, and its texts are
            // joined on one line.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                texts.add("  - " + String.join(" ", texts(list.getAdapter().getView(i, null, list))));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        } else if (view instanceof EditText) {
            texts.add("[" + ((EditText) view).getText() + "]");
        } else if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            // trim drops the leading space of a button with no text: " (on)" becomes "(on)".
            texts.add((button.getText() + " (" + (button.isChecked() ? "on" : "off") + ")").trim());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }
}
