/*
 * Binding class for the analysis_situation_fragment layout, holding its nine views: three
 * CustomTextViews for a title, a title description and a description, a divider image and five
 * card images. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 * AnalysisSituationFragmentBindingImpl is the concrete subclass that locates the views and hands
 * them to the protected constructor.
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

public abstract class AnalysisSituationFragmentBinding extends ViewDataBinding {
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
  public final ImageView thirdCardImage;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * AnalysisSituationFragmentBindingImpl passes 0 because the layout declares no variables.
   */
  protected AnalysisSituationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView cardDayDescriptionTextView,
      CustomTextView cardDayTitleDescriptionTextView, CustomTextView cardDayTitleTextView,
      ImageView cardOfTheDayDivider, ImageView firstCardImage, ImageView fiveCardImage,
      ImageView fourCardImage, ImageView secondCardImage, ImageView thirdCardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDayDescriptionTextView = cardDayDescriptionTextView;
    this.cardDayTitleDescriptionTextView = cardDayTitleDescriptionTextView;
    this.cardDayTitleTextView = cardDayTitleTextView;
    this.cardOfTheDayDivider = cardOfTheDayDivider;
    this.firstCardImage = firstCardImage;
    this.fiveCardImage = fiveCardImage;
    this.fourCardImage = fourCardImage;
    this.secondCardImage = secondCardImage;
    this.thirdCardImage = thirdCardImage;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true, the
   * inflated layout is added to root as a child.
   */
  @NonNull
  public static AnalysisSituationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overload that the non-deprecated three-argument inflate delegates to
   * with the default component.
   */
  @Deprecated
  @NonNull
  public static AnalysisSituationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalysisSituationFragmentBinding>inflateInternal(inflater, R.layout.analysis_situation_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
   */
  @NonNull
  public static AnalysisSituationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnalysisSituationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnalysisSituationFragmentBinding>inflateInternal(inflater, R.layout.analysis_situation_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from analysis_situation_fragment and returns the binding for it using
   * the default component.
   */
  public static AnalysisSituationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalysisSituationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id given maps to this binding type.
    return (AnalysisSituationFragmentBinding)bind(component, view, R.layout.analysis_situation_fragment);
  }
}
