/*
 * Holds final references to seven views of the dialog_delete_record_alert layout: two
 * AppCompatButtons, two ImageFilterViews, a LinearLayoutCompat and two AppCompatTextViews. The
 * inflate overloads all end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, with that layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Callers get an instance whose fields already point at
 * views of the inflated tree, and they attach getRoot() themselves when no parent is passed.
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

public abstract class DialogDeleteRecordAlertBinding extends ViewDataBinding {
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
   * Several pairs of parameters share a type (btnCancel and btnYes, ivCancel and ivThumb, tvInfo
   * and tvName), so a swap would compile; subclasses must keep this order.
   */
  protected DialogDeleteRecordAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnYes,
      ImageFilterView ivCancel, ImageFilterView ivThumb, LinearLayoutCompat llControl,
      AppCompatTextView tvInfo, AppCompatTextView tvName) {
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
  public static DialogDeleteRecordAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteRecordAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_record_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteRecordAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteRecordAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteRecordAlertBinding>inflateInternal(inflater, R.layout.dialog_delete_record_alert, null, false, component);
  }

  public static DialogDeleteRecordAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteRecordAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared bind's result to this type, so view should be the root of this layout.
    return (DialogDeleteRecordAlertBinding)bind(component, view, R.layout.dialog_delete_record_alert);
  }
}
