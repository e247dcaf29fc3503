/*
 * Concrete binding for dialog_exit_alert: the constructor finds the root LinearLayout and seven
 * id-bearing views once through an eight-slot array, passes the seven to the parent and marks
 * itself dirty. With no variables or expressions, nothing is written to the views afterwards.
 * mDirtyFlags, guarded by the instance lock, tracks a pending rebind. invalidateAll sets it to
 * 0x1L and calls requestRebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.torvavel.habit.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public class DialogExitAlertBindingImpl extends DialogExitAlertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and the ids take slots 1 to 7, so mapBindings is asked for 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCancel, 1);
    sViewsWithIds.put(R.id.ivThumb, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvInfo, 4);
    sViewsWithIds.put(R.id.llControl, 5);
    sViewsWithIds.put(R.id.btnCancel, 6);
    sViewsWithIds.put(R.id.btnYes, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogExitAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogExitAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow parameter order, not slot order: btnCancel and btnYes come from slots 6 and 7,
    // and tvName comes from slot 3 though it is the last argument.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[6]
        , (AppCompatButton) bindings[7]
        , (ImageFilterView) bindings[1]
        , (ImageFilterView) bindings[2]
        , (LinearLayoutCompat) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the dirty flag is set only after every view and the root tag are in place.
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
