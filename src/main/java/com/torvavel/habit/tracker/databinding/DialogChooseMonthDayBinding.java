/*
 * Holds final references to the four views of the dialog_choose_month_day layout: cancel and OK
 * buttons, a FrameLayout named datePicker and a control row. The static inflate overloads without
 * a component fetch DataBindingUtil's default component and delegate to the @Deprecated overloads,
 * which name R.layout.dialog_choose_month_day. The bind overloads do the same for a view that is
 * already inflated.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class DialogChooseMonthDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * Typed as a FrameLayout, so only container methods are available through this field, not picker
   * methods.
   */
  @NonNull
  public final FrameLayout datePicker;

  @NonNull
  public final LinearLayoutCompat llControl;

  /**
   * The views must arrive in this order. btnCancel and btnOk share a type, so a swap would compile
   * silently.
   */
  protected DialogChooseMonthDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk,
      FrameLayout datePicker, LinearLayoutCompat llControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.datePicker = datePicker;
    this.llControl = llControl;
  }

  @NonNull
  public static DialogChooseMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<DialogChooseMonthDayBinding>inflateInternal(inflater, R.layout.dialog_choose_month_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller must place the returned root itself.
    return ViewDataBinding.<DialogChooseMonthDayBinding>inflateInternal(inflater, R.layout.dialog_choose_month_day, null, false, component);
  }

  @NonNull
  public static DialogChooseMonthDayBinding bind(@NonNull View view) {
    // Convenience form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseMonthDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogChooseMonthDayBinding)bind(component, view, R.layout.dialog_choose_month_day);
  }
}
