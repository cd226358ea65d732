/*
 * Binding class for the card_of_the_day_fragment layout, holding five views: three CustomTextViews
 * for a title, a title description and a description, a divider image and the card image. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). CardOfTheDayFragmentBindingImpl locates the views and
 * calls the protected constructor.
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

public abstract class CardOfTheDayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cardDayDescriptionTextView;

  @NonNull
  public final CustomTextView cardDayTitleDescriptionTextView;

  @NonNull
  public final CustomTextView cardDayTitleTextView;

  @NonNull
  public final ImageView cardOfTheDayDivider;

  @NonNull
  public final ImageView cardOfTheDayImage;

  /**
   * _localFieldCount is the number of observable fields tracked; CardOfTheDayFragmentBindingImpl
   * passes 0 because the layout declares no variables.
   */
  protected CardOfTheDayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cardDayDescriptionTextView, CustomTextView cardDayTitleDescriptionTextView,
      CustomTextView cardDayTitleTextView, ImageView cardOfTheDayDivider,
      ImageView cardOfTheDayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDayDescriptionTextView = cardDayDescriptionTextView;
    this.cardDayTitleDescriptionTextView = cardDayTitleDescriptionTextView;
    this.cardDayTitleTextView = cardDayTitleTextView;
    this.cardOfTheDayDivider = cardOfTheDayDivider;
    this.cardOfTheDayImage = cardOfTheDayImage;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true, the
   * inflated layout is added to root as a child.
   */
  @NonNull
  public static CardOfTheDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overload that the three-argument inflate delegates to with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static CardOfTheDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardOfTheDayFragmentBinding>inflateInternal(inflater, R.layout.card_of_the_day_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
   */
  @NonNull
  public static CardOfTheDayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardOfTheDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardOfTheDayFragmentBinding>inflateInternal(inflater, R.layout.card_of_the_day_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from card_of_the_day_fragment and returns its binding using the
   * default component.
   */
  public static CardOfTheDayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardOfTheDayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id given maps to this binding type.
    return (CardOfTheDayFragmentBinding)bind(component, view, R.layout.card_of_the_day_fragment);
  }
}
