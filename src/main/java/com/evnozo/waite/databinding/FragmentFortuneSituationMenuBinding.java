/*
 * Keeps final references to the four CustomTextView entries of fragment_fortune_situation_menu and
 * exposes static inflate and bind factories for that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_fortune_situation_menu, and the
 * undeprecated ones fill in DataBindingUtil's default component.
 * FragmentFortuneSituationMenuBindingImpl locates the views and calls the constructor once, after
 * which the fields stay fixed.
 */
package com.evnozo.waite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnozo.waite.R;
import com.evnozo.waite.common.view.CustomTextView;

/**
 * Binding for fragment_fortune_situation_menu: the situation menu and its four spreads. Constructor
 * parameters follow the field names alphabetically.
 */
public abstract class FragmentFortuneSituationMenuBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView analysisSituationTextView;

  @NonNull
  public final CustomTextView oneCardSituationTextView;

  @NonNull
  public final CustomTextView pastPresentFutureTextView;

  @NonNull
  public final CustomTextView threeCardsTextView;

  /**
   * All four views share one type, so any mix-up in the caller's argument order compiles but binds
   * the wrong entry; the order here is alphabetical by field name.
   */
  protected FragmentFortuneSituationMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView analysisSituationTextView,
      CustomTextView oneCardSituationTextView, CustomTextView pastPresentFutureTextView,
      CustomTextView threeCardsTextView) {
    // FragmentFortuneSituationMenuBindingImpl passes 0 as the local field count, so the base class
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisSituationTextView = analysisSituationTextView;
    this.oneCardSituationTextView = oneCardSituationTextView;
    this.pastPresentFutureTextView = pastPresentFutureTextView;
    this.threeCardsTextView = threeCardsTextView;
  }

  @NonNull
  public static FragmentFortuneSituationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFortuneSituationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root, and the binding is still what is
    // returned.
    return ViewDataBinding.<FragmentFortuneSituationMenuBinding>inflateInternal(inflater, R.layout.fragment_fortune_situation_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFortuneSituationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFortuneSituationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentFortuneSituationMenuBinding>inflateInternal(inflater, R.layout.fragment_fortune_situation_menu, null, false, component);
  }

  public static FragmentFortuneSituationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortuneSituationMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view inflated elsewhere; the cast relies on the mapper returning a subtype of this
    // class for this layout id.
    return (FragmentFortuneSituationMenuBinding)bind(component, view, R.layout.fragment_fortune_situation_menu);
  }
}
