/*
 * Robolectric tests open the alarm screen with a stored habit's id and check its labels, sound and
 * vibration through Robolectric shadows. Snoozing must schedule one alarm about ten minutes ahead,
 * and stopping must leave the scheduled alarms unchanged. One test holds the disk executor busy
 * until the screen is destroyed, so the habit arrives late and must not start ringing. Another
 * test mutes the alarm stream and requires teardown not to make a call the player's state forbids.
 * Each test registers media info for the default alarm ringtone first.
 */
package com.torvavel.habit.tracker.activity;

import static com.torvavel.habit.tracker.TestUtil.insert;
import static com.torvavel.habit.tracker.TestUtil.newHabit;
import static com.torvavel.habit.tracker.TestUtil.settle;
import static com.torvavel.habit.tracker.receiver.ReminderReceiverTest.remindersOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.widget.TextView;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    /**
     * A new instance is made per test. The vibrator's shadow records whether it is vibrating.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final Vibrator vibrator = app.getSystemService(Vibrator.class);

    /** Opens the alarm screen as the notification's tap does and checks that it rings. */
    ActivityController<AlarmActivity> ring(Habit habit) throws Exception {
        // This is the same extra key the task form reads to load a stored habit.
        Intent intent = new Intent(app, AlarmActivity.class).putExtra("habit_task_id", habit.databaseId);
        ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class, intent).setup();
        settle();
        AlarmActivity alarm = controller.get();
        assertEquals(habit.name, ((TextView) alarm.findViewById(R.id.tvName)).getText().toString());
        assertEquals(DateUtils.getDate(System.currentTimeMillis()), ((TextView) alarm.findViewById(R.id.tvDate)).getText().toString());
        assertFalse(((TextView) alarm.findViewById(R.id.tvTime)).getText().toString().isEmpty());
        // mMediaPlayer is read straight from the activity, so it must stay visible to this
        // package.
        assertTrue(alarm.mMediaPlayer.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());
        return controller;
    }

    /** Presses the button; the screen closes and, once gone, is silent. */
    void press(ActivityController<AlarmActivity> controller, int button) {
        AlarmActivity alarm = controller.get();
        alarm.findViewById(button).performClick();
        assertTrue(alarm.isFinishing());
        // The checks run after destroy, so sound or vibration left running by any lifecycle step
        // would fail them.
        controller.pause().stop().destroy();
        assertFalse(alarm.mMediaPlayer.isPlaying());
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void alarmShowsTheHabitRingsAndVibrates_snoozeRemindsInTenMinutes_stopSilences() throws Exception {
        // The device's alarm ringtone, at an audible alarm volume.
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);
        // ShadowMediaPlayer needs media info for a data source before that source can be prepared.
        // This gives the ringtone a 30 000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        // Lets exact alarms be scheduled, which the snooze path uses.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        Habit habit = insert(newHabit("Morning run", false, 2, 0));

        ActivityController<AlarmActivity> ringing = ring(habit);
        // The time is taken before the press, so the delay measures from just before scheduling. A
        // trigger at pressed + 600 000 ms gives exactly ten minutes, and the upper bound allows 5
        // s of slack.
        long pressed = System.currentTimeMillis();
        press(ringing, R.id.llSnooze);
        List<ScheduledAlarm> armed = remindersOf(alarms, habit.databaseId);
        assertEquals(1, armed.size());
        long delay = armed.get(0).getTriggerAtMs() - pressed;
        assertTrue(String.valueOf(delay), delay >= 600_000L && delay < 605_000L);

        press(ring(habit), R.id.llStop);
        // After stop, the scheduled list equals the snooze result, so stop neither cancels nor
        // adds a reminder.
        assertEquals(armed, remindersOf(alarms, habit.databaseId));
    }

    @Test
    public void stoppedBeforeTheHabitIsReadTheAlarmNeverStartsRinging() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        Habit habit = insert(newHabit("Morning run", false, 2, 0));
        // The disk thread is busy, so the habit lookup finishes only after the screen is gone.
        CountDownLatch busy = new CountDownLatch(1);
        // This task blocks the disk executor until the latch opens, which holds back the habit
        // lookup the screen queues on it.
        AppExecutors.getInstance().diskIO().execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class, new Intent(app, AlarmActivity.class).putExtra("habit_task_id", habit.databaseId)).setup();
        controller.get().findViewById(R.id.llStop).performClick();
        controller.pause().stop().destroy();
        // The latch opens only after destroy. settle then lets the late lookup finish, and
        // vibration must still be off.
        busy.countDown();
        settle();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void aMutedAlarmClosesWithoutStoppingItsUnpreparedPlayer() throws Exception {
        // Volume zero is the muted case, in which the player is expected to stay unprepared.
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_ALARM, 0, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        Habit habit = insert(newHabit("Morning run", false, 2, 0));
        ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class, new Intent(app, AlarmActivity.class).putExtra("habit_task_id", habit.databaseId)).setup();
        settle();
        // Robolectric throws, as Android may, on a call the player's state does not allow.
        shadowOf(controller.get().mMediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        controller.pause().stop().destroy();
    }
}
