/*
 * Declares the chat-after-call screen's binding: final references to its views, a bindable
 * view-model slot, and static helpers that either inflate the layout or bind an existing view. A
 * subclass supplies setViewModel and the view wiring. Every helper ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_chat_after_call, and the overloads without a
 * component use DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.ChatAfterCallViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each view field is final and is set once by the constructor from the views the subclass has
 * already located.
 */
public abstract class ActivityChatAfterCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final CircleImageView imgProfilePic;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RelativeLayout msgSendBox;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final RelativeLayout rltBottom;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtChatDisable;

  @NonNull
  public final TextView txtPhysicianName;

  @NonNull
  public final EditText txtWriteMessage;

  /**
   * Holds the current view model and may be null until one is set. The setter stores into it and
   * getViewModel reads it back.
   */
  @Bindable
  protected ChatAfterCallViewModel mViewModel;

  /**
   * Receives the located views and passes the count of observed local fields on to the base class.
   */
  protected ActivityChatAfterCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDownArrow, ImageView imgPlus, CircleImageView imgProfilePic, ImageView imgSend,
      RelativeLayout msgSendBox, RecyclerView recyclerViewMessages, RelativeLayout rltBottom,
      ConstraintLayout rootView, TextView txtChatDisable, TextView txtPhysicianName,
      EditText txtWriteMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDownArrow = imgDownArrow;
    this.imgPlus = imgPlus;
    this.imgProfilePic = imgProfilePic;
    this.imgSend = imgSend;
    this.msgSendBox = msgSendBox;
    this.recyclerViewMessages = recyclerViewMessages;
    this.rltBottom = rltBottom;
    this.rootView = rootView;
    this.txtChatDisable = txtChatDisable;
    this.txtPhysicianName = txtPhysicianName;
    this.txtWriteMessage = txtWriteMessage;
  }

  /**
   * The Impl subclass stores the model in mViewModel and then schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChatAfterCallViewModel viewModel);

  @Nullable
  public ChatAfterCallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout without a parent.
   */
  @NonNull
  public static ActivityChatAfterCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatAfterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is attached nowhere, so the caller adds
    // getRoot() itself.
    return ViewDataBinding.<ActivityChatAfterCallBinding>inflateInternal(inflater, R.layout.activity_chat_after_call, null, false, component);
  }

  /**
   * Lets the caller choose the parent used for layout params and whether the tree is attached to
   * it.
   */
  @NonNull
  public static ActivityChatAfterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatAfterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatAfterCallBinding>inflateInternal(inflater, R.layout.activity_chat_after_call, parent, attachToParent, component);
  }

  /**
   * Wraps a root view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityChatAfterCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatAfterCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's bind result to this binding type.
    return (ActivityChatAfterCallBinding)bind(component, view, R.layout.activity_chat_after_call);
  }
}
