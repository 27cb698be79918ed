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
import com.fenberex.models.TwoButtonBottomSheetModel;
import com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithMessageBottomSheetViewModel;

/**
 * Typed access to the views of R.layout.fragment_two_button_with_message. dataModel supplies the
 * four texts and viewModel receives the clicks.
 */
public abstract class FragmentTwoButtonWithMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  /**
   * txtBottom and txtTop are buttons, despite their prefix. The subclass sets their text from
   * dataModel.
   */
  @NonNull
  public final AppCompatButton txtBottom;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatButton txtTop;

  /**
   * A null value, as in setDataModel(null), clears all four texts on the next rebind.
   */
  @Bindable
  protected TwoButtonBottomSheetModel mDataModel;

  /**
   * While this is null, FragmentTwoButtonWithMessageBindingImpl drops every click.
   */
  @Bindable
  protected TwoButtonWithMessageBottomSheetViewModel mViewModel;

  protected FragmentTwoButtonWithMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTop, AppCompatButton txtBottom, TextView txtDescription,
      TextView txtTitle, AppCompatButton txtTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.txtBottom = txtBottom;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.txtTop = txtTop;
  }

  public abstract void setDataModel(@Nullable TwoButtonBottomSheetModel dataModel);

  @Nullable
  public TwoButtonBottomSheetModel getDataModel() {
    return mDataModel;
  }

  public abstract void setViewModel(
      @Nullable TwoButtonWithMessageBottomSheetViewModel viewModel);

  @Nullable
  public TwoButtonWithMessageBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTwoButtonWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementaion for two way data binding and Binding adapters attached in xml file
   */
  @NonNull
  @Deprecated
  public static FragmentTwoButtonWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class comes back. The cast holds only for this layout.
    return ViewDataBinding.<FragmentTwoButtonWithMessageBinding>inflateInternal(inflater, R.layout.fragment_two_button_with_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoButtonWithMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementaion for two way data binding and Binding adapters attached in xml file
   */
  @NonNull
  @Deprecated
  public static FragmentTwoButtonWithMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false. The caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentTwoButtonWithMessageBinding>inflateInternal(inflater, R.layout.fragment_two_button_with_message, null, false, component);
  }

  public static FragmentTwoButtonWithMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom implementaion for two way data binding and Binding adapters attached in xml file
   */
  @Deprecated
  public static FragmentTwoButtonWithMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of fragment_two_button_with_message.
    return (FragmentTwoButtonWithMessageBinding)bind(component, view, R.layout.fragment_two_button_with_message);
  }
}
