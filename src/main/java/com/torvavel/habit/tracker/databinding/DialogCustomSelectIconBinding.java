/*
 * Keeps final references to the ImageFilterView, LinearLayoutCompat and RecyclerView found in the
 * dialog_custom_select_icon layout. The four-argument inflate and the two-argument bind do the
 * work, through ViewDataBinding.inflateInternal and ViewDataBinding.bind with that layout id. The
 * shorter overloads only add DataBindingUtil.getDefaultComponent(), so any entry point yields an
 * instance whose fields already refer to views in the inflated tree.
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

public abstract class DialogCustomSelectIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final RecyclerView rvSelectIcon;

  /**
   * Fields are final and set once here, so a binding always refers to the views it was built from.
   */
  protected DialogCustomSelectIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivCancel, LinearLayoutCompat llSave,
      RecyclerView rvSelectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llSave = llSave;
    this.rvSelectIcon = rvSelectIcon;
  }

  @NonNull
  public static DialogCustomSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses a non-null root only for its layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_select_icon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and takes no layout parameters from one; the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<DialogCustomSelectIconBinding>inflateInternal(inflater, R.layout.dialog_custom_select_icon, null, false, component);
  }

  public static DialogCustomSelectIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomSelectIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCustomSelectIconBinding)bind(component, view, R.layout.dialog_custom_select_icon);
  }
}
