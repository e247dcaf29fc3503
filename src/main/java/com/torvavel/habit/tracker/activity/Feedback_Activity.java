/*
 * Checks the two fields, builds a Retrofit client on each send and posts the feedback. The
 * asynchronous callback either closes the screen or turns the send button back on. The button is
 * the only guard against repeated sends: it is disabled before the call and enabled again on every
 * outcome except an accepted one.
 */
package com.torvavel.habit.tracker.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvavel.habit.tracker.BuildConfig;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.listener.APIInterFace;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The feedback form: a title and a description, sent with the app's name, package, device and
 * versions through APIInterFace.sendfeedback to the feedback server whose address is the string
 * resource feedback_base_url. The server answers {"status":..,"message":..}; its message is shown
 * and the screen closes once the feedback is taken.
 */
public class Feedback_Activity extends BaseActivity {

    /**
     * Set in onCreate; sendFeedback uses them, so it can only run once the layout is inflated.
     */
    EditText etTitle, etFeedback;
    View btnSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        etTitle = findViewById(R.id.TitleText);
        etFeedback = findViewById(R.id.et_feedback);
        btnSend = findViewById(R.id.lib_feedback_button);
        findViewById(R.id.icBack).setOnClickListener(view -> onBackPressed());
        btnSend.setOnClickListener(view -> sendFeedback());
    }

    public void sendFeedback() {
        String title = etTitle.getText().toString().trim();
        String description = etFeedback.getText().toString().trim();
        // Input that is empty or only whitespace is rejected before any network work. The title is
        // checked first, so only one field shows an error and takes focus at a time.
        if (title.isEmpty()) {
            etTitle.setError(getString(R.string.please_enter_title));
            etTitle.requestFocus();
            return;
        }
        if (description.isEmpty()) {
            etFeedback.setError(getString(R.string.please_enter_description));
            etFeedback.requestFocus();
            return;
        }
        // One request at a time; the button comes back when the request did not go through.
        btnSend.setEnabled(false);

        // The kept R class has no field for feedback_base_url (strings_feedback.xml), so it is read by name.
        String baseUrl = getString(getResources().getIdentifier("feedback_base_url", "string", getPackageName()));
        // Callbacks are delivered on the main thread, where the Toasts and finish() belong.
        APIInterFace api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .build()
                .create(APIInterFace.class);
        // Arguments follow the interface method's order: app name, package, title, description,
        // the device as manufacturer and model joined by a space, Android release, and app version
        // name.
        api.sendfeedback(getString(R.string.app_name), getPackageName(), title, description,
                Build.MANUFACTURER + " " + Build.MODEL, Build.VERSION.RELEASE, BuildConfig.VERSION_NAME)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        // Retrofit leaves body() null for a non-2xx reply, so an HTTP 500 takes
                        // the else branch below.
                        JsonElement body = response.body();
                        if (response.isSuccessful() && body != null && body.isJsonObject()) {
                            JsonObject result = body.getAsJsonObject();
                            Toast.makeText(Feedback_Activity.this, result.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                            // Only a true status closes the screen. With a false status the
                            // server's message is shown and the user can edit and send again.
                            if (result.get("status").getAsBoolean()) {
                                finish();
                                return;
                            }
                        } else {
                            // Any reply that is not a successful JSON object sends the user to the
                            // Play Store instead.
                            Toast.makeText(Feedback_Activity.this, R.string.please_send_feedback_in_playstore, Toast.LENGTH_SHORT).show();
                        }
                        btnSend.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // No reply at all, such as no connection or a timeout, is reported as a
                        // connection problem, and the button comes back.
                        Toast.makeText(Feedback_Activity.this, R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
                        btnSend.setEnabled(true);
                    }
                });
    }
}
