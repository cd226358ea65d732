/*
 * Keeps final references to the seven views with ids in fragment_main, three CustomTextView
 * entries and four ImageView dividers, and offers static factories to inflate that layout or bind
 * an already inflated view. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_main. The undeprecated overloads only add DataBindingUtil's default component.
 * A subclass locates the views and calls the constructor, after which the fields stay fixed.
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
 * Binding for fragment_main: the main menu: three entries with their dividers. Constructor
 * parameters follow the field names alphabetically.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guessDivider;

  @NonNull
  public final CustomTextView guessTextView;

  @NonNull
  public final ImageView readAboutTarotCardsDivider;

  @NonNull
  public final CustomTextView readAboutTarotCardsTextView;

  @NonNull
  public final ImageView tarotCardGalleryBottomDivider;

  @NonNull
  public final CustomTextView tarotCardGalleryTextView;

  @NonNull
  public final ImageView tarotCardGalleryTopDivider;

  /**
   * The four ImageView dividers are interchangeable by type, so passing tarotCardGalleryTopDivider
   * where tarotCardGalleryBottomDivider belongs compiles but swaps them; parameters follow the
   * alphabetical field order.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guessDivider, CustomTextView guessTextView, ImageView readAboutTarotCardsDivider,
      CustomTextView readAboutTarotCardsTextView, ImageView tarotCardGalleryBottomDivider,
      CustomTextView tarotCardGalleryTextView, ImageView tarotCardGalleryTopDivider) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is handed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.guessDivider = guessDivider;
    this.guessTextView = guessTextView;
    this.readAboutTarotCardsDivider = readAboutTarotCardsDivider;
    this.readAboutTarotCardsTextView = readAboutTarotCardsTextView;
    this.tarotCardGalleryBottomDivider = tarotCardGalleryBottomDivider;
    this.tarotCardGalleryTextView = tarotCardGalleryTextView;
    this.tarotCardGalleryTopDivider = tarotCardGalleryTopDivider;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root, and the returned object is still this
    // binding.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated elsewhere; the cast relies on the mapper giving a subtype of this class
    // for fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
