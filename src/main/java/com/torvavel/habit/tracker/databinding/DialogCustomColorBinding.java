/*
 * Holds final references to the ImageFilterView, LinearLayoutCompat and RecyclerView of the
 * dialog_custom_color layout, so callers reach them without findViewById. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Whichever entry point is used, the caller gets an instance whose fields
 * already point into the inflated tree. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;

public abstract class DialogCustomColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final RecyclerView rvSelectColor;

  /**
   * Subclasses pass views already looked up from the inflated tree; the fields are final, so they
   * stay tied to those views.
   */
  protected DialogCustomColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCancel, LinearLayoutCompat llSave, RecyclerView rvSelectColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llSave = llSave;
    this.rvSelectColor = rvSelectColor;
  }

  @NonNull
  public static DialogCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, a non-null root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogCustomColorBinding>inflateInternal(inflater, R.layout.dialog_custom_color, null, false, component);
  }

  public static DialogCustomColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomColorBinding)bind(component, view, R.layout.dialog_custom_color);
  }
}
