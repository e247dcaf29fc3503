/*
 * Callback that passes a raw touch MotionEvent on to its implementer.
 */
package com.torvavel.habit.tracker.listener;

import android.view.MotionEvent;

public interface OnActivityTouchListener {
    void getTouchCoordinates(MotionEvent ev);
}
