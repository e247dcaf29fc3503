/*
 * Declares the abstract binding type for the select-icon item layout. It exposes the thumbnail
 * ImageView and name TextView as final fields, which the implementing binding fills from mapped
 * slots. Callers get instances through the static methods. The inflate overloads inflate
 * R.layout.adapter_select_icon_item and wrap it, and the bind overloads wrap a view that is
 * already inflated. The short forms pass DataBindingUtil's default component to the
 * component-taking forms.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

/**
 * Binding for one adapter_select_icon_item cell: the icon on its colour and the icon name.
 */
public abstract class AdapterSelectIconItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from slot 1 of the mapped layout; never null after construction.
   */
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the views already cast to these types. The implementation passes 0 local
   * fields because nothing is observed.
   */
  protected AdapterSelectIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvName = tvName;
  }

  /**
   * Inflates into the given parent. If attachToRoot is false, the parent is only used for layout
   * parameters and the caller attaches the root itself.
   */
  @NonNull
  public static AdapterSelectIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. inflateInternal returns the binding built for
    // that layout's root.
    return ViewDataBinding.<AdapterSelectIconItemBinding>inflateInternal(inflater, R.layout.adapter_select_icon_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectIconItemBinding>inflateInternal(inflater, R.layout.adapter_select_icon_item, null, false, component);
  }

  /**
   * The view must be the root of a adapter_select_icon_item layout.
   */
  public static AdapterSelectIconItemBinding bind(@NonNull View view) {
    // Uses the default component, then defers to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root; a binding of another type here would throw
    // ClassCastException.
    return (AdapterSelectIconItemBinding)bind(component, view, R.layout.adapter_select_icon_item);
  }
}
