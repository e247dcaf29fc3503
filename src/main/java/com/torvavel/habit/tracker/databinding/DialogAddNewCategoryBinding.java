/*
 * Holds final references to the thirteen views of the dialog_add_new_category layout, named for a
 * title, a cancel image, a category-name edit field, icon and colour selection rows with their
 * preview images and labels, and a save row. Callers get an instance only through the static
 * inflate or bind factories. The overloads without a component look up DataBindingUtil's default
 * component and delegate to the @Deprecated overloads, which name the layout id for
 * ViewDataBinding. The fields are assigned once in the constructor, so callers set text, listeners
 * or images on them directly after creation.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class DialogAddNewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatEditText edCategoryName;

  /**
   * In the implementing class this is slot 0 of the mapped bindings, which is the layout's root
   * view rather than a child.
   */
  @NonNull
  public final FrameLayout fvDialog;

  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final ImageFilterView ivColor;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final LinearLayout selectColor;

  @NonNull
  public final LinearLayout selectIcon;

  @NonNull
  public final AppCompatTextView tvChangeColor;

  @NonNull
  public final AppCompatTextView tvChangeIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match what the subclass passes from its bindings array. Several
   * parameters share a type, such as the three AppCompatTextView labels or the two
   * ImageFilterViews. Swapping two of them would still compile but would wire the wrong views to
   * the fields.
   */
  protected DialogAddNewCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      AppCompatEditText edCategoryName, FrameLayout fvDialog, ImageFilterView ivCancel,
      ImageFilterView ivColor, AppCompatImageView ivIcon, LinearLayoutCompat llSave,
      LinearLayout selectColor, LinearLayout selectIcon, AppCompatTextView tvChangeColor,
      AppCompatTextView tvChangeIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.edCategoryName = edCategoryName;
    this.fvDialog = fvDialog;
    this.ivCancel = ivCancel;
    this.ivColor = ivColor;
    this.ivIcon = ivIcon;
    this.llSave = llSave;
    this.selectColor = selectColor;
    this.selectIcon = selectIcon;
    this.tvChangeColor = tvChangeColor;
    this.tvChangeIcon = tvChangeIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogAddNewCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_new_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is returned detached, and the caller must add it, for example as a
    // dialog's content view.
    return ViewDataBinding.<DialogAddNewCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_new_category, null, false, component);
  }

  @NonNull
  public static DialogAddNewCategoryBinding bind(@NonNull View view) {
    // Convenience form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddNewCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_add_new_category.
    return (DialogAddNewCategoryBinding)bind(component, view, R.layout.dialog_add_new_category);
  }
}
