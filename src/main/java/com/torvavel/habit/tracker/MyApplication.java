/*
 * Sets up process-wide state when the app starts, then serves as a static settings store and a
 * habit-change broadcaster. onCreate records the instance and context in static fields and starts
 * ads and month-list loading on background threads. It wires the theme, data models and controller
 * to a device-protected default preferences file, and opens a separate private "HabitMaker" file
 * whose editor backs the static getters and setters. Other code registers HabitNotifierListener
 * objects and calls the refresh methods, which forward each habit insert, update, delete or
 * reschedule to every registered listener in registration order.
 */
package com.torvavel.habit.tracker;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.torvavel.habit.tracker.ads.AppOpenManager;
import com.torvavel.habit.tracker.clock.deskclock.LogUtils;
import com.torvavel.habit.tracker.clock.deskclock.controller.Controller;
import com.torvavel.habit.tracker.clock.deskclock.data.DataModel;
import com.torvavel.habit.tracker.clock.deskclock.events.LogEventTracker;
import com.torvavel.habit.tracker.clock.deskclock.settings.ThemeController;
import com.torvavel.habit.tracker.clock.deskclock.uidata.UiDataModel;
import com.torvavel.habit.tracker.listener.HabitNotifierListener;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.MonthDateLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class MyApplication extends Application {

    public static int Ads_Counter = 0;
    @SuppressLint("StaticFieldLeak")
    public static FirebaseAnalytics mFirebaseAnalytics;
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /**
     * Set once in onCreate and returned by getInstance; it stays null until the framework has
     * created the application.
     */
    static MyApplication myApplication;
    /**
     * Shared by every static accessor below. Reads go through sharedPreferences and writes go
     * through the one editor, so a commit from any setter also writes every other change pending
     * on that editor.
     */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    public static AppOpenManager appOpenAdManager;
    /**
     * Holds listeners in registration order. A listener added twice is stored twice and notified
     * twice per event, and a remove drops only its first occurrence.
     */
    public final ArrayList<HabitNotifierListener> habitNotifierListeners = new ArrayList<>();

    public void onCreate() {
        super.onCreate();

        myApplication = this;
        context = this;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // MobileAds initialization runs on its own thread so onCreate is not held up. The
        // completion callback is empty, so nothing here waits for or reacts to the result.
        new Thread(() -> MobileAds.initialize(MyApplication.this, initializationStatus -> {
        })).start();

        Context applicationContext = getApplicationContext();

        // Initialize the SharedPreferences desired by this application.
        @SuppressLint("WrongConstant") SharedPreferences perApplicationDefaultSharedPreferences =
                getDefaultSharedPreferences(applicationContext);

        // Initialize the theming.
        ThemeController.initialize(this);

        // Initialize the data model.
        DataModel.getDataModel().init(applicationContext, perApplicationDefaultSharedPreferences);

        // Initialize the UI data model.
        UiDataModel.getUiDataModel().init(applicationContext, perApplicationDefaultSharedPreferences);

        // Initialize the controller.
        Controller.getController().setContext(applicationContext);

        // Initialize the analytics
        Controller.getController().addEventTracker(new LogEventTracker(applicationContext));

        // Update shortcuts.
        Controller.getController().updateShortcuts();


        // The static accessors below dereference these fields, so calling them before this point
        // in onCreate throws NullPointerException.
        sharedPreferences = getSharedPreferences("HabitMaker", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // The month list loads on a separate thread, so code reading MonthDateLoader right after
        // startup can run before the load has finished.
        new Thread(() -> MonthDateLoader.getInstance().LoadMonthList()).start();

        // Created after the preference fields are set, so any static accessor it calls while being
        // built finds them non-null.
        appOpenAdManager = new AppOpenManager(this);

    }

    /**
     * Returns the default preferences from device-protected storage. When no device-protected copy
     * exists yet, it first moves the file over from credential-encrypted storage. If the move
     * fails, the failure is only logged and the device-protected store is still returned.
     */
    private static SharedPreferences getDefaultSharedPreferences(Context context) {
        // Default preferences are kept in device protected storage
        final Context storageContext = context.createDeviceProtectedStorageContext();
        // The name follows the PreferenceManager default convention. For a package "a.b", the name
        // is "a.b_preferences" and the checked path ends in "/shared_prefs/a.b_preferences.xml".
        final String name = context.getPackageName() + "_preferences";
        final String defaultPath = storageContext.getDataDir() + "/shared_prefs/" + name + ".xml";
        // Uri.parse on a plain absolute path gives that same path back from getPath;
        // requireNonNull throws if it ever returns null.
        final File defaultFile = new File(Objects.requireNonNull(Uri.parse(defaultPath).getPath()));
        // After a successful move the file exists, so later starts skip this block and the
        // migration happens once.
        if (!defaultFile.exists()) {
            // Preferences did not exist before, so retrieve from credential encrypted storage.
            if (!storageContext.moveSharedPreferencesFrom(context, name)) {
                // Report a failed migration.
                LogUtils.wtf("Failed to migrate shared preferences");
            }
        }
        // Opening the store through storageContext, not the credential context, lets these
        // preferences be read before the user first unlocks the device.
        return PreferenceManager.getDefaultSharedPreferences(storageContext);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static MyApplication getInstance() {
        return myApplication;
    }

    /**
     * Null listeners are ignored, so this method never adds a null to the list.
     */
    public void addHabitNotifierListener(HabitNotifierListener listener) {
        if (listener != null) {
            habitNotifierListeners.add(listener);
        }
    }

    public void removeHabitNotifierListener(HabitNotifierListener listener) {
        if (listener != null) {
            habitNotifierListeners.remove(listener);
        }
    }

    /**
     * Every refresh method walks the list on the calling thread. Listeners must not add or remove
     * listeners from inside a callback, because changing the list during this for-each makes its
     * iterator throw ConcurrentModificationException.
     */
    public void refreshInsertHabit(Habit habit) {
        for (HabitNotifierListener callback : habitNotifierListeners) {
            if (callback != null) {
                callback.onInsertEvent(habit);
            }
        }
    }

    /**
     * Passes both the old and the new habit so a listener can compare them; refreshReScheduleEvent
     * uses the same pair form.
     */
    public void refreshUpdateHabit(Habit prev, Habit current) {
        for (HabitNotifierListener callback : habitNotifierListeners) {
            if (callback != null) {
                callback.onUpdateEvent(prev, current);
            }
        }
    }

    public void refreshDeleteEvent(Habit current) {
        for (HabitNotifierListener callback : habitNotifierListeners) {
            if (callback != null) {
                callback.onDeleteEvent(current);
            }
        }
    }

    public void refreshReScheduleEvent(Habit prev, Habit current) {
        for (HabitNotifierListener callback : habitNotifierListeners) {
            if (callback != null) {
                callback.onReschedule(prev, current);
            }
        }
    }

    /**
     * Falls back to "en" when no language has been saved.
     */
    public static String getLanguage() {
        return sharedPreferences.getString("language", "en");
    }

    /**
     * commit writes to disk synchronously on the calling thread and returns when done. Every
     * setter here does this except setLanguageNativeAdFrequency.
     */
    public static void setLanguage(String lan) {
        editor.putString("language", lan).commit();
    }

    public static boolean getIsLanguageScreen() {
        return sharedPreferences.getBoolean("isLanguage", true);
    }

    public static void setIsLanguageScreen(boolean language) {
        editor.putBoolean("isLanguage", language).commit();
    }

    public static boolean getIsOnBoardingScreen() {
        return sharedPreferences.getBoolean("onBoardingScreenFirst", true);
    }

    public static void setIsOnBoardingScreen(boolean onBoardingScreen) {
        editor.putBoolean("onBoardingScreenFirst", onBoardingScreen).commit();
    }

    public static void set_Ads_Count(int adsInt) {
        editor.putInt("adsInt_count", adsInt).commit();
    }

    /**
     * Yields 3 when no count has been stored.
     */
    public static int get_Ads_Count() {
        return sharedPreferences.getInt("adsInt_count", 3);
    }

    public static void set_Admob_interstitial_Id(String Admob_interstitial_Id) {
        editor.putString("Admob_interstitial_Id", Admob_interstitial_Id).commit();
    }

    public static String get_Admob_interstitial_Id() {
        // The fallback ID is read from a string resource on each call, so this needs both the
        // static context and the preferences set in onCreate.
        return sharedPreferences.getString("Admob_interstitial_Id", context.getString(R.string.admob_inter_id));
    }

    public static void setCpNative(String CpNative) {
        editor.putString("CpNative", CpNative).commit();
    }

    /**
     * Returns an empty string when no value has been stored; the other Cp getters, getRcAdUnits
     * and getNewPackage do the same.
     */
    public static String getCpNative() {
        return sharedPreferences.getString("CpNative", "");
    }

    public static void setCpBanner(String CpBanner) {
        editor.putString("CpBanner", CpBanner).commit();
    }

    public static String getCpBanner() {
        return sharedPreferences.getString("CpBanner", "");
    }

    public static void setCpInterstitial(String CpInterstitial) {
        editor.putString("CpInterstitial", CpInterstitial).commit();
    }

    public static String getCpInterstitial() {
        return sharedPreferences.getString("CpInterstitial", "");
    }

    public static void setCpOpenApp(String CpOpenApp) {
        editor.putString("CpOpenApp", CpOpenApp).commit();
    }

    public static String getCpOpenApp() {
        return sharedPreferences.getString("CpOpenApp", "");
    }

    public static void setRcAdUnits(String remoteConfigAdUnits) {
        editor.putString("remoteConfigAdUnits", remoteConfigAdUnits).commit();
    }

    public static String getRcAdUnits() {
        return sharedPreferences.getString("remoteConfigAdUnits", "");
    }

    public static void set_ShowAds(boolean ShowAds) {
        editor.putBoolean("showAds", ShowAds).commit();
    }

    public static boolean get_ShowAds() {
        return sharedPreferences.getBoolean("showAds", true);
    }

    public static void set_show_open_ad(boolean showOpenAds) {
        editor.putBoolean("showOpenAds", showOpenAds).commit();
    }

    public static boolean get_show_open_ad() {
        return sharedPreferences.getBoolean("showOpenAds", true);
    }




    public static void set_Admob_openapp(String Admob_openapp) {
        editor.putString("Admob_openapp", Admob_openapp).commit();
    }

    public static String get_Admob_openapp() {
        return sharedPreferences.getString("Admob_openapp", context.getString(R.string.admob_openapp_id));
    }

    /**
     * Stored as a boolean under key "adsInt", which is a separate key from the integer
     * "adsInt_count" used by set_Ads_Count.
     */
    public static void set_HomeScreenAds(boolean adsInt) {
        editor.putBoolean("adsInt", adsInt).commit();
    }

    public static boolean get_HomeScreenAds() {
        return sharedPreferences.getBoolean("adsInt", true);
    }

    /*AppUpdate*/

    public static void setAppLiveStatus(boolean appLiveStatus) {
        editor.putBoolean("appLiveStatus", appLiveStatus).commit();
    }

    public static boolean getAppLiveStatus() {
        return sharedPreferences.getBoolean("appLiveStatus", true);
    }

    public static void setNewPackage(String newPackage) {
        editor.putString("newPackage", newPackage).commit();
    }

    public static String getNewPackage() {
        return sharedPreferences.getString("newPackage", "");
    }

    public static void setUpdateStatus(boolean updateStatus) {
        editor.putBoolean("updateStatus", updateStatus).commit();
    }

    public static boolean getUpdateStatus() {
        return sharedPreferences.getBoolean("updateStatus", true);
    }

    public static void setUpdateType(int updateType) {
        editor.putInt("updateType", updateType).commit();
    }

    public static int getUpdateType() {
        return sharedPreferences.getInt("updateType", 0);
    }

    public static void setHabitReportNativeFrequency(int HabitReportNativeFrequency) {
        editor.putInt("HabitReportNativeFrequency", HabitReportNativeFrequency).commit();
    }

    public static int getHabitReportNativeFrequency() {
        return sharedPreferences.getInt("HabitReportNativeFrequency", 1);
    }

    /**
     * apply, unlike the commit used elsewhere, queues the disk write and returns at once. The new
     * value is still visible in memory to getLanguageNativeAdFrequency straight away.
     */
    public static void setLanguageNativeAdFrequency(int count) {
        editor.putInt("LanguageNativeAdFrequency", count).apply();
    }

    public static int getLanguageNativeAdFrequency() {
        return sharedPreferences.getInt("LanguageNativeAdFrequency", 0);
    }

}
