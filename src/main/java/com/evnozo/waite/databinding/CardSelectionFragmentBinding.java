/*
 * Binding class for the card_selection_fragment layout, holding its RecyclerView of cards and its
 * title and subtitle CustomTextViews. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated explicit-component versions.
 */
package com.evnozo.waite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnozo.waite.R;
import com.evnozo.waite.common.view.CustomTextView;

public abstract class CardSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final CustomTextView selectionSubTitleLabel;

  @NonNull
  public final CustomTextView selectionTitleLabel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the three views are
   * stored as given.
   */
  protected CardSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardsList, CustomTextView selectionSubTitleLabel,
      CustomTextView selectionTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsList = cardsList;
    this.selectionSubTitleLabel = selectionSubTitleLabel;
    this.selectionTitleLabel = selectionTitleLabel;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true, the
   * inflated layout is added to root as a child.
   */
  @NonNull
  public static CardSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSelectionFragmentBinding>inflateInternal(inflater, R.layout.card_selection_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
   */
  @NonNull
  public static CardSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardSelectionFragmentBinding>inflateInternal(inflater, R.layout.card_selection_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from card_selection_fragment and returns its binding using the default
   * component.
   */
  public static CardSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id given maps to this binding type.
    return (CardSelectionFragmentBinding)bind(component, view, R.layout.card_selection_fragment);
  }
}
