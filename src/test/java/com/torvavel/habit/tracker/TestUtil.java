package com.torvavel.habit.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torvavel.habit.tracker.databaes.AppExecutors;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Small helpers shared by the screen tests.
 */
public final class TestUtil {

    private TestUtil() {
    }

    /**
     * Runs the main looper, waits for what the single disk thread has queued, then runs the main
     * looper again for what that work posted back.
     */
    public static void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        onDisk(() -> null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the call on the disk executor (Room refuses the main thread) and returns its result.
     */
    public static <T> T onDisk(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        AppExecutors.getInstance().diskIO().execute(task);
        return task.get();
    }

    /**
     * The dialog shown last, looking into the dialogs a dialog opened itself.
     */
    public static DialogFragment topDialog(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment && fragments.get(i).isAdded()) {
                DialogFragment child = topDialog(fragments.get(i).getChildFragmentManager());
                return child != null ? child : (DialogFragment) fragments.get(i);
            }
        }
        return null;
    }

    /**
     * Clicks the view with this id in the dialog's window, then idles.
     */
    public static void click(DialogFragment dialog, int id) throws Exception {
        dialog.requireDialog().findViewById(id).performClick();
        idle();
    }
}
