/*
 * Robolectric tests that drive MainActivity's Settings page the way a user taps it and check what
 * each row starts or shows. openSettings builds the activity, switches to the Settings page and
 * returns that page's view, which every test passes to the other helpers. clickAndGetIntent and
 * openRateDialog click a row and read back the started intent or the shown dialog. Because both
 * read from the field main, openSettings must run first in each test. The rate test keeps one
 * settings view across several dialogs, so the order of its steps matters: a low rating, then a
 * high one, then the already-rated and offline cases.
 */
package com.torvavel.habit.tracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.TestUtil;
import com.torvavel.habit.tracker.activity.ActivityLanguage;
import com.torvavel.habit.tracker.activity.Feedback_Activity;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.dialog.RateDialog;
import com.torvavel.habit.tracker.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
// Native graphics: windows report themselves visible, so Lottie plays the dialog's animations.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsFragmentTest {

    /**
     * Assigned only by openSettings; clickAndGetIntent reads started activities from it, so it is
     * null until openSettings has run.
     */
    private MainActivity main;

    /** The main screen on its Settings page, and that page's view. */
    private View openSettings() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBinding.bottomNavigation.findViewById(R.id.menu_setting).performClick();
        // Running the main looper lets the posted fragment transaction finish, so the
        // SettingsFragment is attached and has a view before the loop searches for it.
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                return fragment.requireView();
            }
        }
        // Reached when no attached fragment is a SettingsFragment, for example if the navigation
        // click did not switch pages.
        throw new AssertionError("no settings page");
    }

    private Intent clickAndGetIntent(View settings, int row) {
        settings.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent it returns, so consecutive calls see
        // consecutive starts; it returns null when nothing was started, and the caller's getAction
        // would then throw.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the rate dialog from settings and waits for its intro animation to hand over to the stars. */
    private Dialog openRateDialog(View settings) throws Exception {
        settings.findViewById(R.id.llRateUs).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        // Polls at most 500 rounds: each sleeps 10 ms of real time, so work outside the main
        // looper can finish, then advances the looper 100 ms so the dialog's timers run. The
        // method returns after about five seconds even if the stars never appear, and the caller's
        // later checks then fail.
        for (int i = 0; i < 500 && rate.findViewById(R.id.scaleRatingBar).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return rate;
    }

    @Test
    public void policyShareAndFeedbackOpenTheirTargets() {
        View settings = openSettings();
        Intent policy = clickAndGetIntent(settings, R.id.llPolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(main.getString(R.string.privacy_policy_link), policy.getDataString());

        Intent share = clickAndGetIntent(settings, R.id.llShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.torvavel.habit.tracker"));
        // The share event is checked through the log output under the FirebaseAnalytics tag, so
        // the assertion depends on that exact message text.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals("SettingFragment_share_button {ShareSButton=selected}")));

        // Feedback is started with an explicit component, so the class name is compared rather
        // than an action.
        assertEquals(Feedback_Activity.class.getName(), clickAndGetIntent(settings, R.id.llFeedback).getComponent().getClassName());
    }

    @Test
    public void languageRowOpensTheLanguageScreenWhoseSaveReturnsToMain() throws Exception {
        // The flag is static application state that can outlast a single test, so it is set before
        // the screen is built; with it false, the test expects Save to lead back to MainActivity.
        MyApplication.setIsOnBoardingScreen(false);
        View settings = openSettings();
        settings.findViewById(R.id.llLanguage).performClick();
        // Main finishing shows the language screen replaces it rather than stacking on top of it.
        assertTrue(main.isFinishing());
        Activity language = TestUtil.next(main);
        assertEquals(ActivityLanguage.class, language.getClass());
        language.findViewById(R.id.btnSave).performClick();
        assertEquals(MainActivity.class, TestUtil.next(language).getClass());
    }

    @Test
    public void rateDialogStarsLeadToFeedbackOrTheStoreAndARatedAppOnlySaysSo() throws Exception {
        View settings = openSettings();
        Dialog rate = openRateDialog(settings);
        // Once the stars are visible, the intro animation view has been hidden.
        assertEquals(View.GONE, rate.findViewById(R.id.lottie).getVisibility());
        // Stars four and five pulse to draw the eye.
        assertNotNull(rate.findViewById(R.id.star_4).getAnimation());
        assertNotNull(rate.findViewById(R.id.star_5).getAnimation());

        // 1-3 stars: the button turns to feedback, and submit opens the feedback screen.
        rate.findViewById(R.id.star_2).performClick();
        assertEquals(main.getString(R.string.feed_back), ((TextView) rate.findViewById(R.id.tv_submit)).getText().toString());
        // The face above the stars takes the rating's own animation.
        LottieAnimationView face = rate.findViewById(R.id.lottie_layer_name);
        // The face's composition arrives asynchronously, so this polls up to 500 times at 10 ms of
        // real time each, idling the looper between tries.
        for (int i = 0; i < 500 && face.getComposition() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(face.getComposition());
        rate.findViewById(R.id.tv_submit).performClick();
        assertFalse(rate.isShowing());
        assertEquals(Feedback_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A low rating sent to feedback leaves the app unrated, which is why the dialog can be
        // opened again below.
        assertFalse(Utils.isRated(main));

        // 4-5 stars: submit opens the store page and marks the app rated.
        rate = openRateDialog(settings);
        rate.findViewById(R.id.star_5).performClick();
        assertEquals(main.getString(R.string.submit), ((TextView) rate.findViewById(R.id.tv_submit)).getText().toString());
        rate.findViewById(R.id.tv_submit).performClick();
        // A high rating opens the app's store page as the intent's data.
        assertEquals("https://play.google.com/store/apps/details?id=com.torvavel.habit.tracker", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(Utils.isRated(main));

        // Rated: only a message, no dialog.
        settings.findViewById(R.id.llRateUs).performClick();
        assertEquals(main.getString(R.string.you_have_already_rated_this_application), ShadowToast.getTextOfLatestToast());
        // getLatestDialog still returns the last dialog shown, which was dismissed; seeing it not
        // showing proves no new dialog opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Offline: only a message.
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the shadow reports the device offline. The app is already rated
        // at this point, so getting the offline message means connectivity is checked before the
        // rated state.
        shadowOf(cm).setActiveNetworkInfo(null);
        settings.findViewById(R.id.llRateUs).performClick();
        assertEquals(main.getString(R.string.please_check_your_internet), ShadowToast.getTextOfLatestToast());
    }
}
