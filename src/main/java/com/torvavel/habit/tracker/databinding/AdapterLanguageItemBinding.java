/*
 * Gives typed access to the check icon, thumbnail and name text of the adapter_language_item
 * layout. A caller either inflates the layout or binds an existing root. The static factories all
 * delegate to ViewDataBinding with R.layout.adapter_language_item. Component-less overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class AdapterLanguageItemBinding extends ViewDataBinding {
  /**
   * Final fields assigned once by the constructor, so a cached binding keeps referring to the same
   * row views.
   */
  @NonNull
  public final AppCompatImageView icCheckBox;

  /**
   * ivThumb is an ImageFilterView rather than a plain image view like icCheckBox, so the two are
   * not interchangeable as constructor arguments.
   */
  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final AppCompatTextView tvName;

  protected AdapterLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icCheckBox, ImageFilterView ivThumb, AppCompatTextView tvName) {
    // The local field count is handed to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheckBox = icCheckBox;
    this.ivThumb = ivThumb;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a real parent yields correct layout parameters and leaves attaching
    // to the caller, typically a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterLanguageItemBinding>inflateInternal(inflater, R.layout.adapter_language_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment is used, so the root's layout parameters are not applied to
    // any container.
    return ViewDataBinding.<AdapterLanguageItemBinding>inflateInternal(inflater, R.layout.adapter_language_item, null, false, component);
  }

  public static AdapterLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_language_item, since that layout id decides
    // which binding is built.
    return (AdapterLanguageItemBinding)bind(component, view, R.layout.adapter_language_item);
  }
}
