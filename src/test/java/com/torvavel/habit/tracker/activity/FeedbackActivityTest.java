/*
 * Tests the feedback form against a local FeedbackServer, started before each test and stopped
 * after it. The server's port comes from the app's own feedback_base_url string, so the form's
 * real HTTP call lands on it with no change to the app. A good send must close the form, show a
 * toast and deliver every form and device field, while a blank description must stop the send
 * before any request goes out.
 */
package com.torvavel.habit.tracker.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.widget.EditText;

import com.torvavel.habit.tracker.BuildConfig;
import com.torvavel.habit.tracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import feedback.FeedbackServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private FeedbackServer server;
    private Feedback_Activity activity;

    @Before
    public void startServerAndForm() throws Exception {
        // The stand-in listens on the port of the app's own setting.
        Context context = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 when no string of that name exists, and getString then throws,
        // so the test depends on that setting being present.
        String baseUrl = context.getString(context.getResources().getIdentifier("feedback_base_url", "string", context.getPackageName()));
        server = new FeedbackServer(Uri.parse(baseUrl).getPort());
        server.start();
        activity = Robolectric.buildActivity(Feedback_Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        // Stopping the server frees the port for the next @Before, which starts a new server on
        // the same port.
        server.stop();
    }

    private void fillAndSend(String title, String description) {
        ((EditText) activity.findViewById(R.id.TitleText)).setText(title);
        ((EditText) activity.findViewById(R.id.et_feedback)).setText(description);
        activity.findViewById(R.id.lib_feedback_button).performClick();
    }

    @Test
    public void feedbackArrivesAtTheServerAndTheFormCloses() throws Exception {
        fillAndSend("Dark mode", "Please add a dark theme.");

        // Retrofit calls on OkHttp's thread and posts its callback to the main looper: run that looper
        // until the callback has closed the form (10 s at most).
        long deadline = System.currentTimeMillis() + 10_000;
        // Ends as soon as the form is finishing or the deadline passes; the 20 ms sleep gives the
        // network thread time between looper drains.
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(activity.isFinishing());
        assertEquals("Feedback received", ShadowToast.getTextOfLatestToast());
        // Exactly one request must have arrived; the server keeps each request's fields as a map
        // in arrival order.
        assertEquals(1, server.getReceived().size());
        Map<String, String> fields = server.getReceived().get(0);
        assertEquals("Dark mode", fields.get("title"));
        assertEquals("Please add a dark theme.", fields.get("description"));
        assertEquals(activity.getString(R.string.app_name), fields.get("app_name"));
        assertEquals("com.torvavel.habit.tracker", fields.get("package_name"));
        assertEquals(BuildConfig.VERSION_NAME, fields.get("version"));
        // Device name and OS version depend on the test environment, so only their presence is
        // checked.
        assertTrue(fields.containsKey("device_name") && fields.containsKey("android_version"));
    }

    @Test
    public void emptyDescriptionIsRefusedAndNothingIsSent() throws Exception {
        fillAndSend("Dark mode", "  ");
        // Waits and drains the looper so that a request, had one been sent, would have reached the
        // server before the empty check.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();

        EditText description = activity.findViewById(R.id.et_feedback);
        // String.valueOf turns a missing error into the text "null", so the assertion fails with a
        // message instead of throwing.
        assertEquals(activity.getString(R.string.please_enter_description), String.valueOf(description.getError()));
        assertTrue(server.getReceived().isEmpty());
        assertTrue(!activity.isFinishing());
    }
}
