/*
 * Keeps final references to nine views of fragment_fortune_menu, six CustomTextView entries and
 * three ImageView lock icons, and exposes static inflate and bind factories for that layout. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_fortune_menu. The
 * undeprecated ones only add DataBindingUtil's default component. FragmentFortuneMenuBindingImpl
 * looks up the views and passes them to the constructor, after which the fields stay fixed.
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
 * Binding for fragment_fortune_menu: the fortune menu: six entries and the lock icons of the three
 * locked ones. Constructor parameters follow the field names alphabetically.
 */
public abstract class FragmentFortuneMenuBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cardDayTextView;

  @NonNull
  public final ImageView gypsyAlignmentLockedImage;

  @NonNull
  public final CustomTextView gypsyAlignmentTextView;

  @NonNull
  public final ImageView moneyAlignmentLockedImage;

  @NonNull
  public final CustomTextView moneyAlignmentTextView;

  @NonNull
  public final ImageView relationshipLockedImage;

  @NonNull
  public final CustomTextView relationshipTextView;

  @NonNull
  public final CustomTextView situationTextView;

  @NonNull
  public final CustomTextView yesNoTextView;

  /**
   * The argument order must match the subclass call exactly; the three ImageViews and the six
   * CustomTextViews are each interchangeable by type, so passing relationshipLockedImage where
   * moneyAlignmentLockedImage belongs would compile but show or hide the wrong lock.
   */
  protected FragmentFortuneMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cardDayTextView, ImageView gypsyAlignmentLockedImage,
      CustomTextView gypsyAlignmentTextView, ImageView moneyAlignmentLockedImage,
      CustomTextView moneyAlignmentTextView, ImageView relationshipLockedImage,
      CustomTextView relationshipTextView, CustomTextView situationTextView,
      CustomTextView yesNoTextView) {
    // _localFieldCount sizes the base class's table of observed fields;
    // FragmentFortuneMenuBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDayTextView = cardDayTextView;
    this.gypsyAlignmentLockedImage = gypsyAlignmentLockedImage;
    this.gypsyAlignmentTextView = gypsyAlignmentTextView;
    this.moneyAlignmentLockedImage = moneyAlignmentLockedImage;
    this.moneyAlignmentTextView = moneyAlignmentTextView;
    this.relationshipLockedImage = relationshipLockedImage;
    this.relationshipTextView = relationshipTextView;
    this.situationTextView = situationTextView;
    this.yesNoTextView = yesNoTextView;
  }

  @NonNull
  public static FragmentFortuneMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which stays null unless
    // the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFortuneMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and the returned object is
    // still this binding, not the parent.
    return ViewDataBinding.<FragmentFortuneMenuBinding>inflateInternal(inflater, R.layout.fragment_fortune_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFortuneMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFortuneMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentFortuneMenuBinding>inflateInternal(inflater, R.layout.fragment_fortune_menu, null, false, component);
  }

  public static FragmentFortuneMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortuneMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated elsewhere; the cast relies on the mapper returning a subtype of this
    // class for this layout id.
    return (FragmentFortuneMenuBinding)bind(component, view, R.layout.fragment_fortune_menu);
  }
}
