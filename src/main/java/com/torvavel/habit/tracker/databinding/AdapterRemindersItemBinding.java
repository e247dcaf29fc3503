/*
 * Wraps the adapter_reminders_item layout, exposing its remove icon, thumbnail and time text as
 * typed fields. A binding is obtained by inflating the layout or by binding an already inflated
 * root. Every factory ends in ViewDataBinding with R.layout.adapter_reminders_item. Overloads that
 * omit the component pass DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterRemindersItemBinding extends ViewDataBinding {
  /**
   * Final and non-null; callers wire click handling on this icon directly, as there are no binding
   * variables.
   */
  @NonNull
  public final AppCompatImageView icRemove;

  /**
   * icRemove and ivThumb share the AppCompatImageView type, so only their parameter position keeps
   * them apart.
   */
  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvTime;

  protected AdapterRemindersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icRemove, AppCompatImageView ivThumb, AppCompatTextView tvTime) {
    // The local field count goes to ViewDataBinding, which uses it to size observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are stored in parameter order, so a subclass swapping the two image views would
    // compile yet bind the wrong icon.
    this.icRemove = icRemove;
    this.ivThumb = ivThumb;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AdapterRemindersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false gives the row root's layout parameters without adding it,
    // matching how a list adapter attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRemindersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRemindersItemBinding>inflateInternal(inflater, R.layout.adapter_reminders_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRemindersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRemindersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached: root is null, so the top view's XML layout parameters have no parent to
    // resolve against.
    return ViewDataBinding.<AdapterRemindersItemBinding>inflateInternal(inflater, R.layout.adapter_reminders_item, null, false, component);
  }

  public static AdapterRemindersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRemindersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from adapter_reminders_item; the cast relies on that layout id
    // producing this binding type.
    return (AdapterRemindersItemBinding)bind(component, view, R.layout.adapter_reminders_item);
  }
}
