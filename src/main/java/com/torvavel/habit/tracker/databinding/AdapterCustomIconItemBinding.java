/*
 * Gives typed access to the one image view of the adapter_custom_icon_item layout. It can inflate
 * that layout or attach to a view already inflated from it. Every factory ends in ViewDataBinding,
 * passing R.layout.adapter_custom_icon_item. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class AdapterCustomIconItemBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so callers read the same image view for the
   * binding's whole life.
   */
  @NonNull
  public final AppCompatImageView ivThumb;

  protected AdapterCustomIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static AdapterCustomIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the new item view, the usual
    // way a list adapter inflates a row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCustomIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCustomIconItemBinding>inflateInternal(inflater, R.layout.adapter_custom_icon_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCustomIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCustomIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<AdapterCustomIconItemBinding>inflateInternal(inflater, R.layout.adapter_custom_icon_item, null, false, component);
  }

  public static AdapterCustomIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCustomIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the cast
    // expects the view to come from adapter_custom_icon_item.
    return (AdapterCustomIconItemBinding)bind(component, view, R.layout.adapter_custom_icon_item);
  }
}
