/*
 * Names the four interactive views of the success or fail progress dialog, the cancel icon and the
 * complete, pending and save rows, as fields that never change after construction. The inflate
 * overloads produce a new tree from R.layout.dialog_success_fail_progress, and the bind overloads
 * attach to one already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the full forms, which call into
 * ViewDataBinding.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

/**
 * Binding for R.layout.dialog_success_fail_progress: the pending and completed choices, the
 * cancel icon and the save row.
 */
public abstract class DialogSuccessFailProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Views come in the order ivCancel, llComplete, llPending, llSave; the three LinearLayout
   * arguments share a type, so only their position tells them apart.
   */
  protected DialogSuccessFailProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, LinearLayout llComplete, LinearLayout llPending,
      LinearLayout llSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llComplete = llComplete;
    this.llPending = llPending;
    this.llSave = llSave;
  }

  @NonNull
  public static DialogSuccessFailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuccessFailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater attaches the tree to root only when attachToRoot is true; a non-null root still
    // supplies layout parameters otherwise.
    return ViewDataBinding.<DialogSuccessFailProgressBinding>inflateInternal(inflater, R.layout.dialog_success_fail_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuccessFailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuccessFailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogSuccessFailProgressBinding>inflateInternal(inflater, R.layout.dialog_success_fail_progress, null, false, component);
  }

  /**
   * The view must be the root of a dialog_success_fail_progress layout.
   */
  public static DialogSuccessFailProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuccessFailProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding created for view, and the cast narrows the result.
    return (DialogSuccessFailProgressBinding)bind(component, view, R.layout.dialog_success_fail_progress);
  }
}
