/*
 * Binds the habit task details dialog layout, the largest here. It has a FrameLayout root and 24
 * id'd views: three sections for goal, note and reminders, with their icons and info labels, a
 * cancel icon and thumbnail, six action rows, a success-or-fail row and the date, goal, name, note
 * and reminder-time text views. The public constructor maps the tree once into 25 slots, and the
 * private one casts slots 1 to 24 in order into the parent's fields. Nothing is bound by
 * expression, so the content of these views is set by whoever holds the binding. The object's own
 * state is the dirty flag alone.
 */
package com.torvavel.habit.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public class DialogHabitTaskDetailsBindingImpl extends DialogHabitTaskDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the id'd views take slots 1 to 24.
        sViewsWithIds = new SparseIntArray();
        // The numbering runs alphabetically by id, 1 to 24. The constructor's casts follow the
        // same numbering, so inserting an id means renumbering both.
        sViewsWithIds.put(R.id.clGoal, 1);
        sViewsWithIds.put(R.id.clNote, 2);
        sViewsWithIds.put(R.id.clReminders, 3);
        // icDayInfo is a text view despite its prefix; it is cast to AppCompatTextView at slot 4,
        // as are icNoteInfo (7) and icRemindersInfo (9).
        sViewsWithIds.put(R.id.icDayInfo, 4);
        sViewsWithIds.put(R.id.icGoal, 5);
        sViewsWithIds.put(R.id.icNote, 6);
        sViewsWithIds.put(R.id.icNoteInfo, 7);
        sViewsWithIds.put(R.id.icReminders, 8);
        sViewsWithIds.put(R.id.icRemindersInfo, 9);
        sViewsWithIds.put(R.id.ivCancel, 10);
        sViewsWithIds.put(R.id.ivThumb, 11);
        sViewsWithIds.put(R.id.llCompleted, 12);
        sViewsWithIds.put(R.id.llDelete, 13);
        sViewsWithIds.put(R.id.llEdit, 14);
        sViewsWithIds.put(R.id.llPending, 15);
        sViewsWithIds.put(R.id.llReport, 16);
        sViewsWithIds.put(R.id.llReschedule, 17);
        // llSuccessOrFail is the one action row cast to LinearLayoutCompat (slot 18); the other
        // rows, 12 to 17, are plain LinearLayouts.
        sViewsWithIds.put(R.id.llSuccessOrFail, 18);
        sViewsWithIds.put(R.id.tvDate, 19);
        sViewsWithIds.put(R.id.tvGoalInfo, 20);
        sViewsWithIds.put(R.id.tvGoalTitle, 21);
        sViewsWithIds.put(R.id.tvName, 22);
        sViewsWithIds.put(R.id.tvNote, 23);
        sViewsWithIds.put(R.id.tvRemindersTime, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogHabitTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 = the root in slot 0 plus 24 id'd views. Lowering this below the highest mapped slot
        // plus one would leave no room for tvRemindersTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogHabitTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, then 24 views in slot order. Each cast must match
        // both the view's class in the layout and the type of the parent constructor parameter at
        // that position, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // The root is a FrameLayout here, unlike the LinearLayout roots of the other dialogs.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested, so hasPendingBindings is true
        // until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag instead of adding a bit, since 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because invalidateAll and executeBindings may run on
            // different threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, though no field is written.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a pass does; no view is read or changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
