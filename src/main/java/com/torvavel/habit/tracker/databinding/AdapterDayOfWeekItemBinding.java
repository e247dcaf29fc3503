/*
 * Wraps the adapter_day_of_week_item layout so callers reach its day-name text view as a typed
 * field instead of looking it up by id. Each static factory ends in ViewDataBinding with
 * R.layout.adapter_day_of_week_item. Overloads that omit the component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class AdapterDayOfWeekItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so adapters can cache the binding and keep
   * writing to this view.
   */
  @NonNull
  public final AppCompatTextView tvDayName;

  protected AdapterDayOfWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayName = tvDayName;
  }

  @NonNull
  public static AdapterDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false lets a list parent size the row through root's layout parameters
    // without adding it as a child yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDayOfWeekItemBinding>inflateInternal(inflater, R.layout.adapter_day_of_week_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both parent and attach flag are fixed to null and false, so the returned root has no parent
    // layout parameters.
    return ViewDataBinding.<AdapterDayOfWeekItemBinding>inflateInternal(inflater, R.layout.adapter_day_of_week_item, null, false, component);
  }

  public static AdapterDayOfWeekItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDayOfWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the view's existing inflation; the cast expects the view to be the root of
    // adapter_day_of_week_item.
    return (AdapterDayOfWeekItemBinding)bind(component, view, R.layout.adapter_day_of_week_item);
  }
}
