/*
 * Posts the notification for a reminder alarm. onReceive calls goAsync and then loads the habit on
 * the disk executor into the habit field. From the current time and the habit's database id it
 * derives a notification id, which also names a per-notification channel. It builds a notification
 * whose tap and buttons are PendingIntents from the helper methods below, and it finishes the
 * pending result once the notification is posted or skipped. The helpers read the habit field, so
 * they work only after that load.
 */
package com.torvavel.habit.tracker.receiver;

import static com.torvavel.habit.tracker.utils.Constant.ACTION_DISMISS;
import static com.torvavel.habit.tracker.utils.Constant.ACTION_DONE;
import static com.torvavel.habit.tracker.utils.Constant.ACTION_SNOOZE;
import static com.torvavel.habit.tracker.utils.Constant.HABIT_TASK_ID;
import static com.torvavel.habit.tracker.utils.Constant.NOTIFICATION_ACTION;
import static com.torvavel.habit.tracker.utils.Constant.NOTIFICATION_ID;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.AlarmActivity;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.activity.UpdateGoalNotificationActivity;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.Helper;

public class ReminderReceiver extends BroadcastReceiver {
    /**
     * Written by the background task in onReceive and read by getNotificationIntent,
     * getDonePendingIntent and createNotificationChannel, so those run only after the load.
     */
    Habit habit = null;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A missing extra gives id 0, which reaches the database as a normal lookup.
        final long habitTaskId = intent.getLongExtra(HABIT_TASK_ID, 0);
        // Keeps the broadcast, and so the process, alive until the background load has posted.
        final PendingResult pendingResult = goAsync();
        AppExecutors.getInstance().diskIO().execute(() -> {

            habit = AppDatabase.getInstance(context).habitDao().getHabitById(habitTaskId);
            // Every exit from the task must call finish; a deleted habit ends here with no
            // notification.
            if (habit == null) {
                pendingResult.finish();
                return;
            }
            // The id is narrowed to int because notify and the request codes take int values.
            int notificationId = (int) Helper.generatePendingIntentId(System.currentTimeMillis(), habit.databaseId);

            // The channel must exist before notify. The builder below uses the same id string as
            // its channel id, so each notification gets its own channel and its own sound choice.
            createNotificationChannel(context, notificationId);

            // A failure while building or posting is printed and skipped, and finish still runs
            // below.
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // An empty note is replaced in the text by the current time, and the Done or
                // Snooze button depends on remindersType 1.
                Notification notification = new NotificationCompat.Builder(context, String.valueOf(notificationId))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(habit.name)
                        .setContentText(habit.note.equals("") ? DateUtils.getTime(System.currentTimeMillis()) : habit.note)
                        .setAutoCancel(true)
                        .setContentInfo(habit.note)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setDefaults(NotificationCompat.DEFAULT_SOUND)
                        .setContentIntent(getNotificationIntent(context, habitTaskId))
                        .addAction(0, habit.remindersType == 1 ? context.getResources().getString(R.string.done) : context.getResources().getString(R.string.snooze), habit.remindersType == 1 ? getDonePendingIntent(context, habitTaskId, notificationId) : getSnoozePendingIntent(context, habitTaskId, notificationId))
                        .addAction(0, context.getResources().getString(R.string.dismiss), getDismissPendingIntent(context, habitTaskId, notificationId))
                        .build();
                notificationManager.notify(notificationId, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This releases the broadcast that goAsync kept open.
            pendingResult.finish();
        });
    }

    public PendingIntent getNotificationIntent(Context context, long habitTaskId) {
        // Reminder type 1 opens MainActivity and every other type opens AlarmActivity; CLEAR_TOP
        // reuses an existing instance on the stack.
        Intent intent = new Intent(context, habit.remindersType == 1 ? MainActivity.class : AlarmActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(HABIT_TASK_ID, habitTaskId);

        // The current millis cast to int gives a request code that differs between calls, so an
        // earlier notification's tap intent is not reused. Below SDK S the flag is UPDATE_CURRENT,
        // and from S it is IMMUTABLE.
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE);

    }

    /**
     * Each action intent carries the three extras that NotificationActionReceiver reads. The
     * request code is the notification id plus the action code: the intents differ only in extras,
     * so buttons sharing a code would share one PendingIntent and the first button's action.
     */
    public PendingIntent getDismissPendingIntent(Context context, long habitTaskId, int notificationID) {
        // For notification id 5000 the request codes are 5001 for Dismiss, 5002 for Done and 5003
        // for Snooze.
        return PendingIntent.getBroadcast(context, notificationID + ACTION_DISMISS, new Intent(context, NotificationActionReceiver.class).putExtra(NOTIFICATION_ACTION, ACTION_DISMISS).putExtra(HABIT_TASK_ID, habitTaskId).putExtra(NOTIFICATION_ID, notificationID), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent getDonePendingIntent(Context context, long habitTaskId, int notificationID) {
        // A numeric or timed goal's Done opens its update screen directly: from Android 12 an app
        // may not start an activity from a receiver that a notification button started.
        if (!habit.isTask && (habit.getDailyGoal().goalType == 1 || habit.getDailyGoal().goalType == 2))
            return PendingIntent.getActivity(context, notificationID + ACTION_DONE, new Intent(context, UpdateGoalNotificationActivity.class).putExtra(HABIT_TASK_ID, habitTaskId).putExtra(NOTIFICATION_ID, notificationID), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        // Tasks and other goal types go to NotificationActionReceiver, which completes them there.
        return PendingIntent.getBroadcast(context, notificationID + ACTION_DONE, new Intent(context, NotificationActionReceiver.class).putExtra(NOTIFICATION_ACTION, ACTION_DONE).putExtra(HABIT_TASK_ID, habitTaskId).putExtra(NOTIFICATION_ID, notificationID), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent getSnoozePendingIntent(Context context, long habitTaskId, int notificationID) {
        // NotificationActionReceiver reschedules the habit ten minutes ahead.
        return PendingIntent.getBroadcast(context, notificationID + ACTION_SNOOZE, new Intent(context, NotificationActionReceiver.class).putExtra(NOTIFICATION_ACTION, ACTION_SNOOZE).putExtra(HABIT_TASK_ID, habitTaskId).putExtra(NOTIFICATION_ID, notificationID), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }


    /**
     * Channels exist only from API level O, so on older versions this does nothing and the
     * builder's default sound applies.
     */
    public void createNotificationChannel(Context context, int notificationId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                CharSequence name = "Reminder";
                String description = "Reminder Notifications";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // High importance lets the notification alert with sound.
                NotificationChannel channel = new NotificationChannel(String.valueOf(notificationId), name, importance);
                channel.setDescription(description);
                // Reminder type 2 uses the alarm tone and alarm audio usage, and every other type
                // uses the notification tone and usage.
                Uri soundUri = RingtoneManager.getDefaultUri(habit.remindersType == 2 ? RingtoneManager.TYPE_ALARM : RingtoneManager.TYPE_NOTIFICATION);
                channel.setSound(soundUri, new AudioAttributes.Builder().setUsage(habit.remindersType == 2 ? AudioAttributes.USAGE_ALARM : AudioAttributes.USAGE_NOTIFICATION).build());
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * The waveform has no initial delay, then vibrates 100 ms, pauses 100 ms and vibrates 100 ms
     * again.
     */
    public void setVibrate(Context cxt) {
        long[] pattern = {0, 100, 100, 100};
        Vibrator vibrator = (Vibrator) cxt.getSystemService(Context.VIBRATOR_SERVICE);
        // Devices without a vibrator return without doing anything.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // A repeat index of -1 plays the pattern once; the VibrationEffect form is used from API
        // level O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
        } else {
            vibrator.vibrate(pattern, -1);
        }

    }
}
