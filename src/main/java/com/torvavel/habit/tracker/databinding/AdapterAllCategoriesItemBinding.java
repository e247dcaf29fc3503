/*
 * Binds one item of the all-categories list, exposing its thumbnail and name views as final fields
 * set by the protected constructor. The static inflate overloads create the item from
 * R.layout.adapter_all_categories_item, and the bind overloads wrap a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class AdapterAllCategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final AppCompatTextView tvName;

  protected AdapterAllCategoriesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivThumb, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvName = tvName;
  }

  /**
   * Passing a parent with attachToRoot false gives the root the parent's layout parameters without
   * adding it, so the caller attaches the view.
   */
  @NonNull
  public static AdapterAllCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAllCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAllCategoriesItemBinding>inflateInternal(inflater, R.layout.adapter_all_categories_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root is built without parent layout parameters.
   */
  @NonNull
  public static AdapterAllCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAllCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAllCategoriesItemBinding>inflateInternal(inflater, R.layout.adapter_all_categories_item, null, false, component);
  }

  /**
   * Maps an existing view of this layout to its binding, using the default component.
   */
  public static AdapterAllCategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAllCategoriesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterAllCategoriesItemBinding)bind(component, view, R.layout.adapter_all_categories_item);
  }
}
