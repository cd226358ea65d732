/*
 * Declares the view fields of the past-present-future layout, namely three card images, a divider
 * and three text views, along with the static factories that inflate or bind
 * R.layout.fragment_past_present_future. Each factory reaches ViewDataBinding through
 * inflateInternal or bind, which produces the concrete subclass. The overloads that lack a
 * component argument supply DataBindingUtil's default one. Fields are final and set once by the
 * constructor, so callers read views directly from the binding.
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

public abstract class FragmentPastPresentFutureBinding extends ViewDataBinding {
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
  public final ImageView secondCardImage;

  @NonNull
  public final ImageView thirdCardImage;

  /**
   * The subclass passes views in this parameter order, which is alphabetical by field name rather
   * than layout order, so adding a view shifts every later argument.
   */
  protected FragmentPastPresentFutureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView cardDayDescriptionTextView,
      CustomTextView cardDayTitleDescriptionTextView, CustomTextView cardDayTitleTextView,
      ImageView cardOfTheDayDivider, ImageView firstCardImage, ImageView secondCardImage,
      ImageView thirdCardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDayDescriptionTextView = cardDayDescriptionTextView;
    this.cardDayTitleDescriptionTextView = cardDayTitleDescriptionTextView;
    this.cardDayTitleTextView = cardDayTitleTextView;
    this.cardOfTheDayDivider = cardOfTheDayDivider;
    this.firstCardImage = firstCardImage;
    this.secondCardImage = secondCardImage;
    this.thirdCardImage = thirdCardImage;
  }

  @NonNull
  public static FragmentPastPresentFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPastPresentFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, which is cast back to this
    // type.
    return (FragmentPastPresentFutureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_past_present_future, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastPresentFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPastPresentFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPastPresentFutureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_past_present_future, null, false, component);
  }

  public static FragmentPastPresentFutureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastPresentFutureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the view's layout being
    // fragment_past_present_future.
    return (FragmentPastPresentFutureBinding)bind(component, view, R.layout.fragment_past_present_future);
  }
}
