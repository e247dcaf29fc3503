/*
 * Exposes the two views of the adapter_days_year_item layout, a remove icon and a date text. The
 * binding comes either from inflating the layout or from binding an already inflated root. All
 * factories delegate to ViewDataBinding with R.layout.adapter_days_year_item. Component-less
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class AdapterDaysYearItemBinding extends ViewDataBinding {
  /**
   * Final fields set in the constructor; callers attach listeners or text to them directly rather
   * than through binding variables.
   */
  @NonNull
  public final AppCompatImageView icRemove;

  @NonNull
  public final AppCompatTextView tvDate;

  protected AdapterDaysYearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icRemove, AppCompatTextView tvDate) {
    // Field order here matches the constructor parameters, which a concrete binding fills from the
    // views it found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.icRemove = icRemove;
    this.tvDate = tvDate;
  }

  @NonNull
  public static AdapterDaysYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false and a non-null root gives the row correct layout
    // parameters while leaving it to the caller to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDaysYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDaysYearItemBinding>inflateInternal(inflater, R.layout.adapter_days_year_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDaysYearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDaysYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters from the XML are not applied against any
    // container.
    return ViewDataBinding.<AdapterDaysYearItemBinding>inflateInternal(inflater, R.layout.adapter_days_year_item, null, false, component);
  }

  public static AdapterDaysYearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDaysYearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from adapter_days_year_item, since that layout id drives which
    // binding type is built before the cast.
    return (AdapterDaysYearItemBinding)bind(component, view, R.layout.adapter_days_year_item);
  }
}
