/*
 * Holds the three views of the icon selection dialog, the cancel icon, the save row and the icon
 * RecyclerView, for code that drives the dialog. Inflating creates a fresh tree from
 * R.layout.dialog_select_icon, while binding adopts one already built. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the ones that take it, and only
 * those reach ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;

/**
 * Binding for R.layout.dialog_select_icon: the icon grid, the cancel icon and the save row.
 */
public abstract class DialogSelectIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView rvSelectIcon;

  /**
   * Subclasses pass the views they mapped; each field then refers to one view for the life of the
   * binding.
   */
  protected DialogSelectIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, LinearLayout llSave, RecyclerView rvSelectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llSave = llSave;
    this.rvSelectIcon = rvSelectIcon;
  }

  @NonNull
  public static DialogSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<DialogSelectIconBinding>inflateInternal(inflater, R.layout.dialog_select_icon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path but with a null parent and false, giving an unattached tree.
    return ViewDataBinding.<DialogSelectIconBinding>inflateInternal(inflater, R.layout.dialog_select_icon, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_icon layout.
   */
  public static DialogSelectIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding built for view, and the cast narrows it to this
    // type.
    return (DialogSelectIconBinding)bind(component, view, R.layout.dialog_select_icon);
  }
}
