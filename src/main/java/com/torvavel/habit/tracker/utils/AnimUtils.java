/*
 * Provides small view animations that each run for 200 ms. One flips an arrow between 0 and 180
 * degrees, and the other two fade a view in or out. The fade-out sets GONE only when its animation
 * ends, and the fade-in clears that listener before it starts.
 */
package com.torvavel.habit.tracker.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class AnimUtils {

    /**
     * isFlag true turns the arrow from 0 to 180 degrees, and false turns it back from 180 to 0.
     */
    public static void rotateArrow(ImageView imgArrow, boolean isFlag) {
        float fromDegrees, toDegrees;
        if (isFlag) {
            fromDegrees = 0f;
            toDegrees = 180f;
        } else {
            fromDegrees = 180f;
            toDegrees = 0f;
        }
        // "rotation" is the View property that the animator drives by reflection.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(imgArrow, "rotation", fromDegrees, toDegrees);
        rotate.setDuration(200);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.start();
    }

    /**
     * No-op if already fully shown. setListener(null) comes first: it clears the listener left by
     * ViewGone, which would otherwise set GONE when a running fade-out is cancelled or this fade-in
     * ends.
     */
    public static void ViewVisible(View view) {
        if (view.getVisibility() == View.VISIBLE && view.getAlpha() == 1f) return;
        // VISIBLE is set first so that the fade from the current alpha, such as 0 after ViewGone,
        // can be seen.
        view.setVisibility(View.VISIBLE);
        view.animate().setListener(null).alpha(1f).setDuration(200);
    }

    /**
     * Returns at once if the view is already GONE. It fades alpha to 0, and only when that
     * animation ends is the view made GONE, so alpha stays at 0 for ViewVisible to restore.
     */
    public static void ViewGone(final View view) {
        if (view.getVisibility() == View.GONE) return;
        view.animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });

    }
}
