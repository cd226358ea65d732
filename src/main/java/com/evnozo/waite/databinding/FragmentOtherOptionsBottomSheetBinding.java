/*
 * Declares the view fields of the other-options bottom sheet layout and the static entry points
 * that create a binding for it. The inflate overloads inflate
 * R.layout.fragment_other_options_bottom_sheet through the data binding library, which builds the
 * concrete subclass and returns it cast to this type. bind wraps an existing view of that layout.
 * The overloads without a component pass the library's default component.
 */
package com.evnozo.waite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnozo.waite.R;
import com.evnozo.waite.common.view.CustomTextView;

public abstract class FragmentOtherOptionsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final CustomTextView errorRewardedTextView;

  @NonNull
  public final TextView playADLabel;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Takes each view already resolved by the subclass. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected FragmentOtherOptionsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView customTextView, CustomTextView customTextView3,
      CustomTextView errorRewardedTextView, TextView playADLabel, ImageView playButton,
      ProgressBar progressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextView = customTextView;
    this.customTextView3 = customTextView3;
    this.errorRewardedTextView = errorRewardedTextView;
    this.playADLabel = playADLabel;
    this.playButton = playButton;
    this.progressBar2 = progressBar2;
  }

  @NonNull
  public static FragmentOtherOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root
    // still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOtherOptionsBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_options_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view gets no layout params from a parent and is not
    // attached anywhere.
    return (FragmentOtherOptionsBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_options_bottom_sheet, null, false, component);
  }

  public static FragmentOtherOptionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherOptionsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view against this layout id. The cast assumes the view
    // was inflated from this layout.
    return (FragmentOtherOptionsBottomSheetBinding)bind(component, view, R.layout.fragment_other_options_bottom_sheet);
  }
}
