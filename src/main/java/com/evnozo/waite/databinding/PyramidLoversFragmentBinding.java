/*
 * Keeps final references to eight views of pyramid_lovers_fragment, four card ImageViews, a
 * divider ImageView and three CustomTextViews, and exposes static inflate and bind factories for
 * that layout. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.pyramid_lovers_fragment. The undeprecated overloads only add DataBindingUtil's default
 * component. A subclass locates the views and calls the constructor, after which the fields stay
 * fixed.
 */
package com.evnozo.waite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnozo.waite.R;
import com.evnozo.waite.common.view.CustomTextView;

/**
 * Binding for pyramid_lovers_fragment: the four-card pyramid of lovers spread. Constructor
 * parameters follow the field names alphabetically.
 */
public abstract class PyramidLoversFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cardDayDescriptionTextView;

  @NonNull
  public final CustomTextView cardDayTitleDescriptionTextView;

  @NonNull
  public final CustomTextView cardDayTitleTextView;

  @NonNull
  public final ImageView cardOfTheDayDivider;

  @NonNull
  public final ImageView firstCardImage;

  @NonNull
  public final ImageView fourCardImage;

  @NonNull
  public final ImageView secondCardImage;

  @NonNull
  public final ImageView thirdCardImage;

  /**
   * The five ImageViews and the three CustomTextViews are each interchangeable by type, so a
   * caller that passes secondCardImage where thirdCardImage belongs compiles but swaps the cards;
   * parameters follow the alphabetical field order.
   */
  protected PyramidLoversFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cardDayDescriptionTextView, CustomTextView cardDayTitleDescriptionTextView,
      CustomTextView cardDayTitleTextView, ImageView cardOfTheDayDivider, ImageView firstCardImage,
      ImageView fourCardImage, ImageView secondCardImage, ImageView thirdCardImage) {
    // _localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDayDescriptionTextView = cardDayDescriptionTextView;
    this.cardDayTitleDescriptionTextView = cardDayTitleDescriptionTextView;
    this.cardDayTitleTextView = cardDayTitleTextView;
    this.cardOfTheDayDivider = cardOfTheDayDivider;
    this.firstCardImage = firstCardImage;
    this.fourCardImage = fourCardImage;
    this.secondCardImage = secondCardImage;
    this.thirdCardImage = thirdCardImage;
  }

  @NonNull
  public static PyramidLoversFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PyramidLoversFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, and the binding, not the parent, is
    // returned.
    return ViewDataBinding.<PyramidLoversFragmentBinding>inflateInternal(inflater, R.layout.pyramid_lovers_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PyramidLoversFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PyramidLoversFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<PyramidLoversFragmentBinding>inflateInternal(inflater, R.layout.pyramid_lovers_fragment, null, false, component);
  }

  public static PyramidLoversFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PyramidLoversFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated elsewhere; the cast relies on the mapper returning a subtype of this
    // class for pyramid_lovers_fragment.
    return (PyramidLoversFragmentBinding)bind(component, view, R.layout.pyramid_lovers_fragment);
  }
}
