/*
 * Gives typed, final access to the two AppCompatButtons, two ImageFilterViews, LinearLayoutCompat
 * and two AppCompatTextViews of the dialog_exit_alert layout. The four-argument inflate and the
 * two-argument bind carry the work through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with that layout id. The shorter overloads only supply
 * DataBindingUtil.getDefaultComponent(). Whichever entry point is used, the fields of the returned
 * object already refer to views in the tree.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class DialogExitAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final LinearLayoutCompat llControl;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Same-typed parameters (btnCancel and btnYes, ivCancel and ivThumb, tvInfo and tvName) would
   * still compile if swapped, so a subclass must pass them in exactly this order.
   */
  protected DialogExitAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnYes, ImageFilterView ivCancel,
      ImageFilterView ivThumb, LinearLayoutCompat llControl, AppCompatTextView tvInfo,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.ivCancel = ivCancel;
    this.ivThumb = ivThumb;
    this.llControl = llControl;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogExitAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false takes only layout parameters from a non-null
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<DialogExitAlertBinding>inflateInternal(inflater, R.layout.dialog_exit_alert, null, false, component);
  }

  public static DialogExitAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a dialog_exit_alert tree, since the result is cast
    // to this type.
    return (DialogExitAlertBinding)bind(component, view, R.layout.dialog_exit_alert);
  }
}
