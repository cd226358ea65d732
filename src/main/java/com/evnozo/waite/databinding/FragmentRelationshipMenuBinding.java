/*
 * Declares the relationship menu layout's view fields and the static factories that create the
 * binding for R.layout.fragment_relationship_menu. The fields are one image plus a divider and a
 * text view for each of three menu entries. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind. The concrete
 * subclass then supplies the views to the constructor. Overloads with no component argument use
 * DataBindingUtil's default component.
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

public abstract class FragmentRelationshipMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView oneCardRelationsDivider;

  @NonNull
  public final CustomTextView oneCardRelationsTextView;

  @NonNull
  public final ImageView pyramidOfLoversDivider;

  @NonNull
  public final CustomTextView pyramidOfLoversTextView;

  @NonNull
  public final ImageView threeCardRelationsDivider;

  @NonNull
  public final CustomTextView threeCardRelationsTextView;

  /**
   * Parameters are ordered alphabetically by field name, and the subclass must pass its slots in
   * the same order.
   */
  protected FragmentRelationshipMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView oneCardRelationsDivider,
      CustomTextView oneCardRelationsTextView, ImageView pyramidOfLoversDivider,
      CustomTextView pyramidOfLoversTextView, ImageView threeCardRelationsDivider,
      CustomTextView threeCardRelationsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.oneCardRelationsDivider = oneCardRelationsDivider;
    this.oneCardRelationsTextView = oneCardRelationsTextView;
    this.pyramidOfLoversDivider = pyramidOfLoversDivider;
    this.pyramidOfLoversTextView = pyramidOfLoversTextView;
    this.threeCardRelationsDivider = threeCardRelationsDivider;
    this.threeCardRelationsTextView = threeCardRelationsTextView;
  }

  @NonNull
  public static FragmentRelationshipMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the root view is added to root as well as being
    // returned in the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRelationshipMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRelationshipMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_relationship_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelationshipMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRelationshipMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return (FragmentRelationshipMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_relationship_menu, null, false, component);
  }

  public static FragmentRelationshipMenuBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationshipMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a relationship menu layout.
    return (FragmentRelationshipMenuBinding)bind(component, view, R.layout.fragment_relationship_menu);
  }
}
