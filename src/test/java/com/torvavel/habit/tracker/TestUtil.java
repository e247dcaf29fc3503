package com.torvavel.habit.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.torvavel.habit.tracker.activity.SplashScreenActivity;
import com.torvavel.habit.tracker.ads.AdsUtils;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Small helpers shared by the screen tests. */
public class TestUtil {

    /**
     * Serves the test resource remote_config.json, after edit has changed its "Habit_ads" object,
     * as the Remote Config stand-in's file.
     */
    public static void useRemoteConfig(Edit edit) throws Exception {
        String text;
        try (InputStream in = TestUtil.class.getResourceAsStream("/remote_config.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject config = new JSONObject(text);
        edit.apply(config.getJSONObject("Habit_ads"));
        File file = File.createTempFile("remote_config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.config.file", file.getPath());
    }

    public interface Edit {
        void apply(JSONObject adsConfig) throws Exception;
    }

    /** Drops the config file and the parsed ad config the app keeps in statics between tests. */
    public static void clearRemoteConfig() {
        System.clearProperty("remote.config.file");
        SplashScreenActivity.adsData = new ArrayList<>();
        AdsUtils.mInterstitialAd = null;
        MyApplication.Ads_Counter = 0;
    }

    /** Starts the app from its splash screen, as the launcher does, and opens the screen it leads to. */
    public static Activity launch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash);
    }

    /** Opens the activity that from started last, the way Android would. */
    public static Activity next(Activity from) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
