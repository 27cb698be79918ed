/*
 * Holds typed references to the views of the custom_info_contents layout: a profile image, an
 * online dot, a rating bar, several text views, two dividers and the root ConstraintLayout. It
 * also offers the static ways to obtain an instance. Every inflate and bind overload ends in a
 * library call that takes the layout id and a binding component, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent(). CustomInfoContentsBindingImpl extends this class and
 * passes each located view to the constructor here, so the public final fields are set once.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CustomInfoContentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOnlineDot;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final RatingBar ratingBarPhysician;

  /**
   * The layout's root view itself, taken from slot 0 by the implementation, not a child of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPhysicianLocation;

  @NonNull
  public final TextView txtPhysicianName;

  @NonNull
  public final TextView txtPhysicianSpeciality;

  @NonNull
  public final TextView txtVisitFees;

  @NonNull
  public final TextView txtVisitingFeesValue;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerHorizontal;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive already
   * cast, in alphabetical name order. Several share the TextView or View type, so swapping two
   * arguments still compiles but wires the wrong view to a field.
   */
  protected CustomInfoContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOnlineDot, CircleImageView imgProfile, RatingBar ratingBarPhysician,
      ConstraintLayout rootView, TextView txtPhysicianLocation, TextView txtPhysicianName,
      TextView txtPhysicianSpeciality, TextView txtVisitFees, TextView txtVisitingFeesValue,
      View viewDivider, View viewDividerHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOnlineDot = imgOnlineDot;
    this.imgProfile = imgProfile;
    this.ratingBarPhysician = ratingBarPhysician;
    this.rootView = rootView;
    this.txtPhysicianLocation = txtPhysicianLocation;
    this.txtPhysicianName = txtPhysicianName;
    this.txtPhysicianSpeciality = txtPhysicianSpeciality;
    this.txtVisitFees = txtVisitFees;
    this.txtVisitingFeesValue = txtVisitingFeesValue;
    this.viewDivider = viewDivider;
    this.viewDividerHorizontal = viewDividerHorizontal;
  }

  @NonNull
  public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root supplies layout parameters for the
    // inflated root, and attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.custom_info_contents and returns the binding made for it,
    // cast through the type argument; component may be null.
    return ViewDataBinding.<CustomInfoContentsBinding>inflateInternal(inflater, R.layout.custom_info_contents, root, attachToRoot, component);
  }

  @NonNull
  public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container layout parameters and stays detached
    // until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomInfoContentsBinding>inflateInternal(inflater, R.layout.custom_info_contents, null, false, component);
  }

  @NonNull
  public static CustomInfoContentsBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static CustomInfoContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on view; the cast assumes view really came from
    // custom_info_contents.
    return (CustomInfoContentsBinding)bind(component, view, R.layout.custom_info_contents);
  }
}
