/*
 * Exposes the date and day text views of the adapter_home_date_item layout as typed fields. The
 * binding is produced either by inflating the layout or by binding an already inflated root. Every
 * path reaches ViewDataBinding with R.layout.adapter_home_date_item. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterHomeDateItemBinding extends ViewDataBinding {
  /**
   * Final and non-null; the constructor sets it once, so the binding keeps pointing at this text
   * view.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  protected AdapterHomeDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate, AppCompatTextView tvDay) {
    // Both views share one type, so a subclass must pass tvDate before tvDay or the two texts swap
    // silently.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @NonNull
  public static AdapterHomeDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the row unattached while still taking root's layout parameters, as
    // a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeDateItemBinding>inflateInternal(inflater, R.layout.adapter_home_date_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's XML layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<AdapterHomeDateItemBinding>inflateInternal(inflater, R.layout.adapter_home_date_item, null, false, component);
  }

  public static AdapterHomeDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of adapter_home_date_item, since that id chooses the binding
    // class before the cast.
    return (AdapterHomeDateItemBinding)bind(component, view, R.layout.adapter_home_date_item);
  }
}
