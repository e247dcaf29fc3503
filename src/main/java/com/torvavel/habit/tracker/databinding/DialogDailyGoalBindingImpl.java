/*
 * Concrete binding for dialog_daily_goal: it locates the root FrameLayout and four id-bearing
 * views once, then never writes to them. The constructor fills a five-slot array through
 * mapBindings, passes the four views to the parent and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock; invalidation
 * sets it and executing bindings clears it.
 */
package com.torvavel.habit.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public class DialogDailyGoalBindingImpl extends DialogDailyGoalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the id-bearing views and slot 0 the root, giving the count 5 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.ivCancel, 1);
    sViewsWithIds.put(R.id.llSuccessOrFail, 2);
    sViewsWithIds.put(R.id.llNumeric, 3);
    sViewsWithIds.put(R.id.llTimely, 4);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogDailyGoalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogDailyGoalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is llNumeric, llSuccessOrFail, llTimely, taken from slots 3, 2 and 4; these
    // casts must track the table above.
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[1]
        , (LinearLayoutCompat) bindings[3]
        , (LinearLayoutCompat) bindings[2]
        , (LinearLayoutCompat) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root tag is cleared, then setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
