/*
 * Declares the binding for the fragment_image_option layout: two text views, a divider and a
 * bindable ImageOptionBottomSheetViewModel. The inflate overloads that take no component pass the
 * default component, and all of them finish in inflateInternal with
 * R.layout.fragment_image_option. bind wraps a view tree already inflated from that layout.
 * setViewModel is abstract and left to a subclass.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.bottomsheetviewmodel.ImageOptionBottomSheetViewModel;

public abstract class FragmentImageOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGalleryAndDocument;

  @NonNull
  public final View viewDivider;

  /**
   * getViewModel returns this field unchanged, which is null until something assigns it.
   */
  @Bindable
  protected ImageOptionBottomSheetViewModel mViewModel;

  protected FragmentImageOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCamera, TextView txtGalleryAndDocument, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCamera = txtCamera;
    this.txtGalleryAndDocument = txtGalleryAndDocument;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable ImageOptionBottomSheetViewModel viewModel);

  @Nullable
  public ImageOptionBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageOptionBinding>inflateInternal(inflater, R.layout.fragment_image_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentImageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageOptionBinding>inflateInternal(inflater, R.layout.fragment_image_option, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from fragment_image_option instead of inflating a new
   * one.
   */
  public static FragmentImageOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageOptionBinding)bind(component, view, R.layout.fragment_image_option);
  }
}
