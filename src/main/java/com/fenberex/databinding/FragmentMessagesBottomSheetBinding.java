/*
 * Declares the view references and bindable variables of the messages bottom sheet layout and
 * leaves both setters to a subclass. The static inflate and bind methods are the entry points. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those ask ViewDataBinding to inflate or bind R.layout.fragment_messages_bottom_sheet and cast
 * the result to this type. Callers then supply physicianName and viewModel through the abstract
 * setters.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.bottomsheetviewmodel.MessageBottomSheetViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMessagesBottomSheetBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final CircleImageView imgProfilePic;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final RelativeLayout rltBottom;

  @NonNull
  public final TextView txtPhysicianName;

  @NonNull
  public final EditText txtWriteMessage;

  /**
   * mPhysicianName and mViewModel are written only by subclass setters, and the getters below
   * return them as stored, which is null until set.
   */
  @Bindable
  protected String mPhysicianName;

  @Bindable
  protected MessageBottomSheetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast by the subclass from its mapped bindings array.
   */
  protected FragmentMessagesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDownArrow, ImageView imgPlus,
      CircleImageView imgProfilePic, ImageView imgSend, RecyclerView recyclerViewMessages,
      RelativeLayout rltBottom, TextView txtPhysicianName, EditText txtWriteMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDownArrow = imgDownArrow;
    this.imgPlus = imgPlus;
    this.imgProfilePic = imgProfilePic;
    this.imgSend = imgSend;
    this.recyclerViewMessages = recyclerViewMessages;
    this.rltBottom = rltBottom;
    this.txtPhysicianName = txtPhysicianName;
    this.txtWriteMessage = txtWriteMessage;
  }

  public abstract void setPhysicianName(@Nullable String physicianName);

  @Nullable
  public String getPhysicianName() {
    return mPhysicianName;
  }

  public abstract void setViewModel(@Nullable MessageBottomSheetViewModel viewModel);

  @Nullable
  public MessageBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentMessagesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_messages_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and has no parent layout params.
    return ViewDataBinding.<FragmentMessagesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_messages_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentMessagesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_messages_bottom_sheet layout, and the library
    // result is cast to this type.
    return (FragmentMessagesBottomSheetBinding)bind(component, view, R.layout.fragment_messages_bottom_sheet);
  }
}
