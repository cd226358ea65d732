/*
 * Holds final references to the three views with ids in fragment_ad_bottom_sheet and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_ad_bottom_sheet. So the
 * object returned is whatever binding the data binding mapper gives for that layout id, cast to
 * this type. A subclass finds the views and passes them to the constructor, and after that the
 * fields never change.
 */
package com.evnozo.waite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.evnozo.waite.R;
import com.evnozo.waite.common.view.CustomTextView;

/**
 * Binding for fragment_ad_bottom_sheet: the subscription sheet: its price line, the try button and
 * the other options entry. Constructor parameters follow the field names alphabetically.
 */
public abstract class FragmentAdBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView otherOptionsTextView;

  @NonNull
  public final CustomTextView subscriptionCostLabel;

  @NonNull
  public final MaterialButton tryForFreeButton;

  /**
   * Every parameter after _localFieldCount is a view; two of the same type, such as the two
   * CustomTextViews, could be swapped by a caller and still compile, so the order must match the
   * subclass call exactly.
   */
  protected FragmentAdBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView otherOptionsTextView, CustomTextView subscriptionCostLabel,
      MaterialButton tryForFreeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherOptionsTextView = otherOptionsTextView;
    this.subscriptionCostLabel = subscriptionCostLabel;
    this.tryForFreeButton = tryForFreeButton;
  }

  @NonNull
  public static FragmentAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which stays null unless the app sets one, then
    // uses the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_ad_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_ad_bottom_sheet, null, false, component);
  }

  public static FragmentAdBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated elsewhere; the cast assumes the mapper returns a subtype of this
    // class for this layout id.
    return (FragmentAdBottomSheetBinding)bind(component, view, R.layout.fragment_ad_bottom_sheet);
  }
}
