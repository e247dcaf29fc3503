/*
 * Full-screen ring screen for the habit whose id arrives in the "habit_task_id" extra. The habit
 * is looked up on the disk executor, and if it exists the main thread shows the current date, time
 * and habit name, then starts sound and vibration. Snooze reschedules the same id ten minutes
 * ahead through HabitTaskHelper and closes the screen, while stop only closes it. onDestroy stops
 * the player, vibration and audio focus, so the alarm ends however the screen closes.
 */
package com.torvavel.habit.tracker.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.WindowManager;

import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databinding.ActivityAlarmBinding;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;

import java.io.IOException;
import java.util.Calendar;

public class AlarmActivity extends BaseActivity {

    ActivityAlarmBinding mBinding;
    MediaPlayer mMediaPlayer;
    Vibrator vibrator;
    /**
     * Defaults to 0 when the extra is missing; it is used for both the lookup and snooze.
     */
    long id=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityAlarmBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        id=getIntent().getLongExtra("habit_task_id",0);
        init();
    }

    public void init(){

        AppExecutors.getInstance().diskIO().execute(()->{
            Habit habit=AppDatabase.getInstance(this).habitDao().getHabitById(id);
            // For an unknown id nothing is shown or played, but the snooze and stop buttons are
            // still wired below.
            if (habit==null){
                return;
            }
            new Handler(Looper.getMainLooper()).post(()-> {
                // The screen was closed before the lookup finished: it must not start ringing now.
                if (isFinishing() || isDestroyed()) return;
                mBinding.tvDate.setText(DateUtils.getDate(System.currentTimeMillis()));
                mBinding.tvTime.setText(DateUtils.getTimeWithout(System.currentTimeMillis()));
                mBinding.tvName.setText(habit.name);
                playSystemAlarm();
            });
        });

        // Snooze: schedule the same habit again in ten minutes.
        mBinding.llSnooze.setOnClickListener(view -> {

            Calendar calendar = Calendar.getInstance();
            int minutesToAdd = 10;
            calendar.add(Calendar.MINUTE, minutesToAdd);
            HabitTaskHelper.getInstance(this).scheduleHabitTask(calendar.getTimeInMillis(),id);
            finish();
        });

        mBinding.llStop.setOnClickListener(view -> {
            finish();
        });

        // FLAG_LAYOUT_NO_LIMITS lets content draw under the navigation bar, so bottom padding of
        // the bar's height keeps the buttons clear of it.
        mBinding.getRoot().setPadding(0,0,0,getNavigationBarHeight());

    }

    /**
     * Reads the system dimension for the current orientation by name, returning 0 when the
     * resource is not found.
     */
    private int getNavigationBarHeight() {
        Resources resources = getResources();
        int orientation = getResources().getConfiguration().orientation;
        int resourceId = 0;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");
        } else {
            resourceId = resources.getIdentifier("navigation_bar_height_landscape", "dimen", "android");
        }
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public void playSystemAlarm(){

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Vibration starts whatever the focus result is, so a denied focus request still leaves
        // the device vibrating silently.
        int focusResult = audioManager.requestAudioFocus(null, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN);
        if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            playSound();
        }
        vibrate();
    }

    private void playSound() {

        mMediaPlayer = new MediaPlayer();

        try {
            // Uses the device's default alarm ringtone.
            mMediaPlayer.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
            final AudioManager audioManager =
                    (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Only play when the alarm stream is not muted.
            if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != 0) {
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            }
        }

        catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void vibrate() {
        // Off 0 ms, on 500, off 500, on 500; a repeat index of 0 loops the whole pattern until
        // cancel is called in onDestroy.
        long[] pattern = {0, 500, 500, 500};
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (vibrator.hasVibrator()) {
                // VibrationEffect exists from API 26; older versions use the deprecated array
                // overload with the same pattern.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0));
                } else {
                    vibrator.vibrate(pattern, 0);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A muted alarm's player was never prepared, and stop is not allowed then.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) mMediaPlayer.stop();
        // Release runs even when the player was never prepared, freeing its resources.
        if (mMediaPlayer != null) mMediaPlayer.release();
        if (vibrator != null) vibrator.cancel();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
    }
}
