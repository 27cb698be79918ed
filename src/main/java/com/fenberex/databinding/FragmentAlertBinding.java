/*
 * Binding for fragment_alert that exposes the top image and the message text view, plus two bound
 * values: a view model and a message string. The setters are abstract so FragmentAlertBindingImpl
 * can flag which value changed and schedule a rebind. The getters here just read the protected
 * fields. The static inflate and bind overloads resolve the instance through the library using the
 * layout id.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.bottomsheetviewmodel.AlertFragmentBottomSheetViewModel;

public abstract class FragmentAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView txtMessage;

  @Bindable
  protected AlertFragmentBottomSheetViewModel mViewModel;

  /**
   * Shown in txtMessage on the rebind after it is set; null is allowed.
   */
  @Bindable
  protected String mMessage;

  protected FragmentAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTop, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.txtMessage = txtMessage;
  }

  /**
   * Implementations store the value and mark it dirty; writing mViewModel directly skips both the
   * change event and the rebind.
   */
  public abstract void setViewModel(@Nullable AlertFragmentBottomSheetViewModel viewModel);

  @Nullable
  public AlertFragmentBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    // Returns the last value given to setMessage, or null before any call.
    return mMessage;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, null, false, component);
  }

  @NonNull
  public static FragmentAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static FragmentAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_alert.
    return (FragmentAlertBinding)bind(component, view, R.layout.fragment_alert);
  }
}
