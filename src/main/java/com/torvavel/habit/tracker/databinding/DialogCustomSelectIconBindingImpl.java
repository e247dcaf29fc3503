/*
 * Concrete binding for dialog_custom_select_icon with no variables or expressions, so after
 * construction it never changes a view. Its constructor gathers the root FrameLayout plus three
 * views by id into a four-slot array and hands the three to the parent. mDirtyFlags, guarded by
 * the instance lock, records whether a rebind is pending. invalidateAll sets it and calls
 * requestRebind, executeBindings resets it to zero, and hasPendingBindings reports whether it is
 * nonzero.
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

public class DialogCustomSelectIconBindingImpl extends DialogCustomSelectIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the array returned by mapBindings; slot 0 belongs to the root.
    sViewsWithIds.put(R.id.ivCancel, 1);
    sViewsWithIds.put(R.id.rvSelectIcon, 2);
    sViewsWithIds.put(R.id.llSave, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogCustomSelectIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCustomSelectIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rvSelectIcon is read from slot 2 and llSave from slot 3, as the table maps them, not in
    // argument order.
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[1]
        , (LinearLayoutCompat) bindings[3]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding only after the root's own tag was cleared above.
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
