/*
 * Drives a cold start end to end. It asks the package manager for the launcher intent, builds that
 * activity and lets its delayed work run. It then follows each started intent through the language
 * and onboarding screens to MainActivity, pressing each screen's continue control on the way. Each
 * screen's class name is printed, and the final window is drawn into a bitmap and written out as a
 * PNG.
 */
package com.torvavel.habit.tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import com.torvavel.habit.tracker.activity.ActivityLanguage;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.activity.OnboradingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would on a fresh install: the application, then the manifest's launcher
 * activity, following each screen it opens. Also the README's start command: it prints the screens
 * and saves the last one to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void launcherLeadsThroughLanguageAndOnboardingToMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the merged manifest, so the test follows whichever activity
        // is declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName());
        // Advances the main looper's clock by three seconds so work the splash posted with a delay
        // runs before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Activity language = next(splash);
        assertEquals(ActivityLanguage.class, language.getClass());
        language.findViewById(R.id.btnSave).performClick();

        Activity onboarding = next(language);
        assertEquals(OnboradingActivity.class, onboarding.getClass());
        onboarding.findViewById(R.id.rl_get_started).performClick();

        Activity main = next(onboarding);
        assertEquals(MainActivity.class, main.getClass());
        save(main, new File("target/screenshots/main.png"));
    }

    /**
     * Wraps TestUtil.next, which consumes the last intent that from started, and only adds the
     * printed screen name.
     */
    private static Activity next(Activity from) throws Exception {
        Activity activity = TestUtil.next(from);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    private static void save(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor view must already be laid out
        // when this runs.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target/screenshots
        // when it is missing. PNG is lossless, so the quality of 100 passed below has no effect.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png);
    }
}
