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
 * Typed access to the views of R.layout.fragment_two_button_with_close_button. The view fields are
 * final and are set once by the subclass constructor. The subclass also supplies setViewModel and
 * the rebinding.
 */
public abstract class FragmentTwoButtonWithCloseButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBottom;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnTop;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView txtDescription;

  /**
   * This is the last value given to setViewModel and may be null.
   * FragmentTwoButtonWithCloseButtonBindingImpl drops clicks while it is null.
   */
  @Bindable
  protected TwoButtonWithTitleBottomSheetViewModel mViewModel;

  protected FragmentTwoButtonWithCloseButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBottom, ImageView btnClose,
      AppCompatButton btnTop, ImageView imgTop, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnClose = btnClose;
    this.btnTop = btnTop;
    this.imgTop = imgTop;
    this.txtDescription = txtDescription;
  }

  public abstract void setViewModel(@Nullable TwoButtonWithTitleBottomSheetViewModel viewModel);

  @Nullable
  public TwoButtonWithTitleBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTwoButtonWithCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, and the return value still
    // refers to this layout's binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementaion for two way data binding and Binding adapters attached in xml file
   */
  @NonNull
  @Deprecated
  public static FragmentTwoButtonWithCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class comes back. The cast holds only for this layout.
    return ViewDataBinding.<FragmentTwoButtonWithCloseButtonBinding>inflateInternal(inflater, R.layout.fragment_two_button_with_close_button, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoButtonWithCloseButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementaion for two way data binding and Binding adapters attached in xml file
   */
  @NonNull
  @Deprecated
  public static FragmentTwoButtonWithCloseButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false. The caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentTwoButtonWithCloseButtonBinding>inflateInternal(inflater, R.layout.fragment_two_button_with_close_button, null, false, component);
  }

  public static FragmentTwoButtonWithCloseButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementaion for two way data binding and Binding adapters attached in xml file
   */
  @Deprecated
  public static FragmentTwoButtonWithCloseButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of fragment_two_button_with_close_button.
    return (FragmentTwoButtonWithCloseButtonBinding)bind(component, view, R.layout.fragment_two_button_with_close_button);
  }
}
