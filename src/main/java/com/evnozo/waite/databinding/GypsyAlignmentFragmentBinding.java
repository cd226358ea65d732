/*
 * Declares the gypsy alignment layout's view fields, namely seven card images, a divider and three
 * text views. It also holds the static factories that inflate R.layout.gypsy_alignment_fragment or
 * bind an existing view of it. Factories go through ViewDataBinding, which builds the concrete
 * subclass that fills the fields. Overloads without a component use DataBindingUtil's default
 * component. The fields are final, so each binding keeps the same views for its lifetime.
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

public abstract class GypsyAlignmentFragmentBinding extends ViewDataBinding {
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
  public final ImageView fiveCardImage;

  @NonNull
  public final ImageView fourCardImage;

  @NonNull
  public final ImageView secondCardImage;

  @NonNull
  public final ImageView sevenCardImage;

  @NonNull
  public final ImageView sixCardImage;

  @NonNull
  public final ImageView thirdCardImage;

  /**
   * Card images arrive in alphabetical parameter order (first, five, four, second, seven, six,
   * third), not in seating order. A subclass must therefore map its slots by name, not by
   * position.
   */
  protected GypsyAlignmentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView cardDayDescriptionTextView,
      CustomTextView cardDayTitleDescriptionTextView, CustomTextView cardDayTitleTextView,
      ImageView cardOfTheDayDivider, ImageView firstCardImage, ImageView fiveCardImage,
      ImageView fourCardImage, ImageView secondCardImage, ImageView sevenCardImage,
      ImageView sixCardImage, ImageView thirdCardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDayDescriptionTextView = cardDayDescriptionTextView;
    this.cardDayTitleDescriptionTextView = cardDayTitleDescriptionTextView;
    this.cardDayTitleTextView = cardDayTitleTextView;
    this.cardOfTheDayDivider = cardOfTheDayDivider;
    this.firstCardImage = firstCardImage;
    this.fiveCardImage = fiveCardImage;
    this.fourCardImage = fourCardImage;
    this.secondCardImage = secondCardImage;
    this.sevenCardImage = sevenCardImage;
    this.sixCardImage = sixCardImage;
    this.thirdCardImage = thirdCardImage;
  }

  @NonNull
  public static GypsyAlignmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GypsyAlignmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the given layout id, and the result is cast from
    // ViewDataBinding to this type.
    return (GypsyAlignmentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gypsy_alignment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GypsyAlignmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GypsyAlignmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from one and stays detached.
    return (GypsyAlignmentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gypsy_alignment_fragment, null, false, component);
  }

  public static GypsyAlignmentFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GypsyAlignmentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is gypsy_alignment_fragment.
    return (GypsyAlignmentFragmentBinding)bind(component, view, R.layout.gypsy_alignment_fragment);
  }
}
