/*
 * Abstract binding for the fragment_video_call_more_option layout, exposing its four option
 * TextViews and one bindable view model to the fragment that uses it. Every static inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The returned object is a concrete subclass that implements setViewModel and attaches
 * the click handlers.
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
import com.fenberex.viewModel.bottomsheetviewmodel.VideoCallMoreOptionsViewModel;

public abstract class FragmentVideoCallMoreOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAddDependent;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtShareDocument;

  @NonNull
  public final TextView txtSwitchCamera;

  /**
   * Bindable view model, null until setViewModel runs; the concrete subclass writes it and
   * getViewModel only reads it back.
   */
  @Bindable
  protected VideoCallMoreOptionsViewModel mViewModel;

  /**
   * The views arrive already located by the subclass's constructor; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected FragmentVideoCallMoreOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtAddDependent, TextView txtNotes, TextView txtShareDocument,
      TextView txtSwitchCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddDependent = txtAddDependent;
    this.txtNotes = txtNotes;
    this.txtShareDocument = txtShareDocument;
    this.txtSwitchCamera = txtSwitchCamera;
  }

  public abstract void setViewModel(@Nullable VideoCallMoreOptionsViewModel viewModel);

  @Nullable
  public VideoCallMoreOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoCallMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching the view only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentVideoCallMoreOptionBinding>inflateInternal(inflater, R.layout.fragment_video_call_more_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCallMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params that a parent would supply are
    // not applied to the root view.
    return ViewDataBinding.<FragmentVideoCallMoreOptionBinding>inflateInternal(inflater, R.layout.fragment_video_call_more_option, null, false, component);
  }

  public static FragmentVideoCallMoreOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCallMoreOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view was inflated from this
    // same layout.
    return (FragmentVideoCallMoreOptionBinding)bind(component, view, R.layout.fragment_video_call_more_option);
  }
}
