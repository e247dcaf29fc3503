/*
 * Gives typed access to the five views of the activity_alarm layout: two LinearLayoutCompat rows
 * and three text views. The static inflate methods create the layout, and bind attaches to an
 * existing tree. In both cases the ViewDataBinding helpers build the concrete subclass, which
 * fills the final fields once through the protected constructor.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSnooze;

  @NonNull
  public final LinearLayoutCompat llStop;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The parameter order must line up with the subclass's casts. tvDate, tvName and tvTime share a
   * type, so a swap would compile and bind the wrong text view.
   */
  protected ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llSnooze, LinearLayoutCompat llStop, AppCompatTextView tvDate,
      AppCompatTextView tvName, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSnooze = llSnooze;
    this.llStop = llStop;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Uses DataBindingUtil's default component and R.layout.activity_alarm; attachToRoot decides
   * whether the new tree is added to root.
   */
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_alarm instead of inflating a new one.
   */
  public static ActivityAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the base bind selects the binding class, which is why the cast
    // holds.
    return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
  }
}
