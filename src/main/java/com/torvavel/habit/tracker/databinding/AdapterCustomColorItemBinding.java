/*
 * Binds one item of the custom colour list, holding an ImageFilterView thumbnail and an
 * AppCompatImageView named ivSelected as final fields set by the protected constructor. The
 * inflate overloads create the item from R.layout.adapter_custom_color_item, and the bind
 * overloads attach to an existing view of that layout. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class AdapterCustomColorItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final ImageFilterView ivThumb;

  /**
   * Both fields are assigned once here and never change, so a reused item keeps the same two
   * views.
   */
  protected AdapterCustomColorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSelected, ImageFilterView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.ivThumb = ivThumb;
  }

  /**
   * attachToRoot false leaves the root detached, with the parent only giving layout parameters.
   */
  @NonNull
  public static AdapterCustomColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCustomColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCustomColorItemBinding>inflateInternal(inflater, R.layout.adapter_custom_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCustomColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCustomColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCustomColorItemBinding>inflateInternal(inflater, R.layout.adapter_custom_color_item, null, false, component);
  }

  /**
   * Looks up the binding for a view already inflated from this layout, using the default
   * component.
   */
  public static AdapterCustomColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCustomColorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterCustomColorItemBinding)bind(component, view, R.layout.adapter_custom_color_item);
  }
}
