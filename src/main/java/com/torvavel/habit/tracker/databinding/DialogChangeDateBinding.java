/*
 * Holds final references to the seven views of the dialog_change_date layout: cancel and confirm
 * buttons, a cancel image, a thumbnail image, a control row and two text views. Instances come
 * only from the static factories. The overloads without a component argument use DataBindingUtil's
 * default component and forward to the @Deprecated overloads, which pass
 * R.layout.dialog_change_date to ViewDataBinding. The layout's root view has no public field here,
 * so callers reach it through getRoot().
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

public abstract class DialogChangeDateBinding extends ViewDataBinding {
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
   * The subclass passes views in exactly this order. btnCancel and btnYes share a type, as do
   * ivCancel and ivThumb, so swapping either pair would compile but misassign the views.
   */
  protected DialogChangeDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogChangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogChangeDateBinding>inflateInternal(inflater, R.layout.dialog_change_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent. This suits a dialog that sets its own content view.
    return ViewDataBinding.<DialogChangeDateBinding>inflateInternal(inflater, R.layout.dialog_change_date, null, false, component);
  }

  @NonNull
  public static DialogChangeDateBinding bind(@NonNull View view) {
    // Convenience form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_change_date.
    return (DialogChangeDateBinding)bind(component, view, R.layout.dialog_change_date);
  }
}
