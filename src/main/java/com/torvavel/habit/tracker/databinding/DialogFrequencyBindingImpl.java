/*
 * Concrete binding for dialog_frequency. It walks the inflated tree once and collects the 18
 * id-bearing views plus the root into an array. A static id-to-index table decides which slot each
 * view lands in, and the views are then handed to the parent constructor. No variables are stored
 * and no fields are observed, so the rebind cycle only toggles one dirty-flag word: construction
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.torvavel.habit.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

@SuppressWarnings("unchecked")
public class DialogFrequencyBindingImpl extends DialogFrequencyBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is kept for the root, so the values run from
        // 1 to 18 and the array size passed to mapBindings is 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.rdEvery, 3);
        sViewsWithIds.put(R.id.rdDayWeek, 4);
        sViewsWithIds.put(R.id.rvDaysOfWeek, 5);
        sViewsWithIds.put(R.id.rdDayYear, 6);
        sViewsWithIds.put(R.id.clDaysYear, 7);
        sViewsWithIds.put(R.id.tvSelectDateInfo, 8);
        sViewsWithIds.put(R.id.rvDaysOfYear, 9);
        sViewsWithIds.put(R.id.ivAddDays, 10);
        sViewsWithIds.put(R.id.rdPeriod, 11);
        sViewsWithIds.put(R.id.llPeriod, 12);
        sViewsWithIds.put(R.id.edPeriodValue, 13);
        sViewsWithIds.put(R.id.periodSpinner, 14);
        sViewsWithIds.put(R.id.rdRepeat, 15);
        sViewsWithIds.put(R.id.clRepeatDays, 16);
        sViewsWithIds.put(R.id.edRepeat, 17);
        sViewsWithIds.put(R.id.llSave, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[19] from the tree; for example, the view with
        // R.id.clDaysYear lands in bindings[7] because the table maps that id to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The table picks the slots, but the arguments follow the parent's alphabetical order:
        // clDaysYear takes bindings[7], clRepeatDays bindings[16], and so on. A view of another
        // type under the same id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 0 is the root, cast to FrameLayout; if the layout's root element changes type, this
        // cast fails at construction.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's view tag, which the data binding layout uses as a marker during
        // mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup for the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since executeBindings last cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock as invalidateAll, so a concurrent invalidation either lands
        // before the clear or stays pending after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
