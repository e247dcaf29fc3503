/*
 * Concrete binding for dialog_custom_color that finds its views once and writes nothing to them
 * afterwards. The constructor collects the root FrameLayout and the three id-bearing views into a
 * four-slot array, passes them to the parent, then marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: invalidation
 * sets it and requests a rebind, and executing clears it to zero.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;

public class DialogCustomColorBindingImpl extends DialogCustomColorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the id-bearing views take slots 1 to 3; the size 4 passed to
    // mapBindings must cover them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCancel, 1);
    sViewsWithIds.put(R.id.rvSelectColor, 2);
    sViewsWithIds.put(R.id.llSave, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogCustomColorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCustomColorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: llSave comes from slot 3 and rvSelectColor from slot
    // 2.
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[1]
        , (LinearLayoutCompat) bindings[3]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Narrows the all-ones initial value to the single flag this layout has; any nonzero value
      // reads as pending.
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
