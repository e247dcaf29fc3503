/*
 * Gives calling code typed, final references to the id-bearing views of the dialog_frequency
 * layout, so it never needs findViewById. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_frequency. The
 * library then builds DialogFrequencyBindingImpl, which finds each view and passes it to the
 * protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Fields are set only in the constructor, so a binding's
 * view references never change after it is created.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;

/**
 * Abstract so that finding the views stays in the subclass, while callers depend only on these
 * public fields and static factories.
 */
public abstract class DialogFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDaysYear;

  @NonNull
  public final ConstraintLayout clRepeatDays;

  @NonNull
  public final AppCompatEditText edPeriodValue;

  @NonNull
  public final AppCompatEditText edRepeat;

  @NonNull
  public final ImageFilterView ivAddDays;

  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final LinearLayoutCompat llPeriod;

  @NonNull
  public final LinearLayoutCompat llSave;

  /**
   * Only the view reference is held here; this binding sets no adapter or selection on the
   * spinner, so callers must do that.
   */
  @NonNull
  public final AppCompatSpinner periodSpinner;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rdDayWeek;

  @NonNull
  public final AppCompatRadioButton rdDayYear;

  @NonNull
  public final AppCompatRadioButton rdEvery;

  @NonNull
  public final AppCompatRadioButton rdPeriod;

  @NonNull
  public final AppCompatRadioButton rdRepeat;

  /**
   * This binding attaches no adapter to either RecyclerView; callers wire rvDaysOfWeek and
   * rvDaysOfYear themselves.
   */
  @NonNull
  public final RecyclerView rvDaysOfWeek;

  @NonNull
  public final RecyclerView rvDaysOfYear;

  @NonNull
  public final AppCompatTextView tvSelectDateInfo;

  /**
   * Parameters follow the fields' alphabetical order, not layout order. Many arguments share a
   * type: two ConstraintLayouts, two edit texts, two ImageFilterViews and five radio buttons.
   * Swapping two of the same type still compiles but binds the wrong view.
   */
  protected DialogFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDaysYear, ConstraintLayout clRepeatDays,
      AppCompatEditText edPeriodValue, AppCompatEditText edRepeat, ImageFilterView ivAddDays,
      ImageFilterView ivCancel, LinearLayoutCompat llPeriod, LinearLayoutCompat llSave,
      AppCompatSpinner periodSpinner, RadioGroup radioGroup, AppCompatRadioButton rdDayWeek,
      AppCompatRadioButton rdDayYear, AppCompatRadioButton rdEvery, AppCompatRadioButton rdPeriod,
      AppCompatRadioButton rdRepeat, RecyclerView rvDaysOfWeek, RecyclerView rvDaysOfYear,
      AppCompatTextView tvSelectDateInfo) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // DialogFrequencyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDaysYear = clDaysYear;
    this.clRepeatDays = clRepeatDays;
    this.edPeriodValue = edPeriodValue;
    this.edRepeat = edRepeat;
    this.ivAddDays = ivAddDays;
    this.ivCancel = ivCancel;
    this.llPeriod = llPeriod;
    this.llSave = llSave;
    this.periodSpinner = periodSpinner;
    this.radioGroup = radioGroup;
    this.rdDayWeek = rdDayWeek;
    this.rdDayYear = rdDayYear;
    this.rdEvery = rdEvery;
    this.rdPeriod = rdPeriod;
    this.rdRepeat = rdRepeat;
    this.rvDaysOfWeek = rvDaysOfWeek;
    this.rvDaysOfYear = rvDaysOfYear;
    this.tvSelectDateInfo = tvSelectDateInfo;
  }

  /**
   * Inflates with no parent and without attaching. The root's XML layout params are therefore not
   * applied until the caller places the view, which suits a dialog that sets its own content view.
   */
  @NonNull
  public static DialogFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_frequency through DataBindingUtil and returns the
    // binding created for its root.
    return ViewDataBinding.<DialogFrequencyBinding>inflateInternal(inflater, R.layout.dialog_frequency, null, false, component);
  }

  /**
   * When a root is given, it supplies layout params; if attachToRoot is true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static DialogFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFrequencyBinding>inflateInternal(inflater, R.layout.dialog_frequency, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from dialog_frequency; the lookup goes through the default
   * component.
   */
  public static DialogFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is dialog_frequency, because the layout id passed
    // here selects the binding class.
    return (DialogFrequencyBinding)bind(component, view, R.layout.dialog_frequency);
  }
}
