package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithTitleBottomSheetViewModel;

/**
 * Typed access to the views of R.layout.fragment_two_button_with_title. Only btnTop and btnBottom
 * are wired. Nothing in the binding writes to the images or the texts.
 */
public abstract class FragmentTwoButtonWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBottom;

  @NonNull
  public final AppCompatButton btnTop;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgTopView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * While this is null, FragmentTwoButtonWithTitleBindingImpl drops clicks on both buttons.
   */
  @Bindable
  protected TwoButtonWithTitleBottomSheetViewModel mViewModel;

  protected FragmentTwoButtonWithTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBottom, AppCompatButton btnTop, ImageView imgTop,
      ImageView imgTopView, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.imgTop = imgTop;
    this.imgTopView = imgTopView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable TwoButtonWithTitleBottomSheetViewModel viewModel);

  @Nullable
  public TwoButtonWithTitleBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTwoButtonWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementaion for two way data binding and Binding adapters attached in xml file
   */
  @NonNull
  @Deprecated
  public static FragmentTwoButtonWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class comes back. The cast holds only for this layout.
    return ViewDataBinding.<FragmentTwoButtonWithTitleBinding>inflateInternal(inflater, R.layout.fragment_two_button_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoButtonWithTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementaion for two way data binding and Binding adapters attached in xml file
   */
  @NonNull
  @Deprecated
  public static FragmentTwoButtonWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false. The caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentTwoButtonWithTitleBinding>inflateInternal(inflater, R.layout.fragment_two_button_with_title, null, false, component);
  }

  public static FragmentTwoButtonWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementaion for two way data binding and Binding adapters attached in xml file
   */
  @Deprecated
  public static FragmentTwoButtonWithTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of fragment_two_button_with_title.
    return (FragmentTwoButtonWithTitleBinding)bind(component, view, R.layout.fragment_two_button_with_title);
  }
}
