/*
 * Declares typed handles for the video-call layout's views and eight bindable variables: a view
 * model, three UserInfo records, a self URL string and three Boolean flags. Among the handles are
 * three VideoFrameBinding instances for the included frames. Views are passed to the constructor
 * already located and stay final for the life of the binding. The variables live in protected
 * fields that a subclass setter fills, and the getters only return the last stored value. The
 * inflate and bind overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which name the activity_video_call layout.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.appointmentmodels.UserInfo;
import com.fenberex.viewModel.VideoCallActivityViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewScreenShot;

  @NonNull
  public final ImageView imgCallDecline;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgScreenShotView;

  @NonNull
  public final ImageView imgScreenshot;

  @NonNull
  public final CircleImageView imgSelfProfilePic;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout lnrBottomOptions;

  @NonNull
  public final LinearLayout lnrTopOptions;

  @NonNull
  public final LinearLayout mainScreenFrame;

  /**
   * Not a view but the binding of an included layout, so its views are reached through its own
   * fields; oneFrame, twoFrame and threeFrame are separate instances of the same binding type.
   */
  @NonNull
  public final VideoFrameBinding oneFrame;

  @NonNull
  public final RelativeLayout rlTopOptions;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout selfFrame;

  @NonNull
  public final VideoFrameBinding threeFrame;

  @NonNull
  public final VideoFrameBinding twoFrame;

  @NonNull
  public final TextView txtCenterLabel;

  @NonNull
  public final TextView txtSelfName;

  /**
   * Boxed Boolean, so a value never set is null; unboxing it directly throws NullPointerException
   * rather than reading as false.
   */
  @Bindable
  protected Boolean mIsEnablePIP;

  @Bindable
  protected String mSelfUrl;

  @Bindable
  protected Boolean mIsOptionsVisible;

  @Bindable
  protected Boolean mIsSelfVideoOn;

  /**
   * The three UserInfo fields are independent, and each stays null until its setter stores a
   * value.
   */
  @Bindable
  protected UserInfo mOneUserInfo;

  @Bindable
  protected UserInfo mThreeUserInfo;

  @Bindable
  protected UserInfo mTwoUserInfo;

  @Bindable
  protected VideoCallActivityViewModel mViewModel;

  /**
   * Views are passed by position in alphabetical order of the field names, so adding a view means
   * inserting it at the matching position both here and in every caller.
   */
  protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewScreenShot, ImageView imgCallDecline, ImageView imgDot, ImageView imgMessage,
      ImageView imgMic, ImageView imgMore, ImageView imgScreenShotView, ImageView imgScreenshot,
      CircleImageView imgSelfProfilePic, ImageView imgSpeaker, ImageView imgVideo,
      LinearLayout lnrBottomOptions, LinearLayout lnrTopOptions, LinearLayout mainScreenFrame,
      VideoFrameBinding oneFrame, RelativeLayout rlTopOptions, ConstraintLayout rootView,
      RelativeLayout selfFrame, VideoFrameBinding threeFrame, VideoFrameBinding twoFrame,
      TextView txtCenterLabel, TextView txtSelfName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewScreenShot = cardViewScreenShot;
    this.imgCallDecline = imgCallDecline;
    this.imgDot = imgDot;
    this.imgMessage = imgMessage;
    this.imgMic = imgMic;
    this.imgMore = imgMore;
    this.imgScreenShotView = imgScreenShotView;
    this.imgScreenshot = imgScreenshot;
    this.imgSelfProfilePic = imgSelfProfilePic;
    this.imgSpeaker = imgSpeaker;
    this.imgVideo = imgVideo;
    this.lnrBottomOptions = lnrBottomOptions;
    this.lnrTopOptions = lnrTopOptions;
    this.mainScreenFrame = mainScreenFrame;
    this.oneFrame = oneFrame;
    this.rlTopOptions = rlTopOptions;
    this.rootView = rootView;
    this.selfFrame = selfFrame;
    this.threeFrame = threeFrame;
    this.twoFrame = twoFrame;
    this.txtCenterLabel = txtCenterLabel;
    this.txtSelfName = txtSelfName;
  }

  /**
   * Abstract like the other seven setters; this class sets no rule for how a stored value reaches
   * the views.
   */
  public abstract void setIsEnablePIP(@Nullable Boolean isEnablePIP);

  @Nullable
  public Boolean getIsEnablePIP() {
    return mIsEnablePIP;
  }

  public abstract void setSelfUrl(@Nullable String selfUrl);

  @Nullable
  public String getSelfUrl() {
    return mSelfUrl;
  }

  public abstract void setIsOptionsVisible(@Nullable Boolean isOptionsVisible);

  @Nullable
  public Boolean getIsOptionsVisible() {
    return mIsOptionsVisible;
  }

  public abstract void setIsSelfVideoOn(@Nullable Boolean isSelfVideoOn);

  @Nullable
  public Boolean getIsSelfVideoOn() {
    return mIsSelfVideoOn;
  }

  public abstract void setOneUserInfo(@Nullable UserInfo oneUserInfo);

  @Nullable
  public UserInfo getOneUserInfo() {
    return mOneUserInfo;
  }

  public abstract void setThreeUserInfo(@Nullable UserInfo threeUserInfo);

  @Nullable
  public UserInfo getThreeUserInfo() {
    return mThreeUserInfo;
  }

  public abstract void setTwoUserInfo(@Nullable UserInfo twoUserInfo);

  @Nullable
  public UserInfo getTwoUserInfo() {
    return mTwoUserInfo;
  }

  public abstract void setViewModel(@Nullable VideoCallActivityViewModel viewModel);

  @Nullable
  public VideoCallActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // hierarchy is also added to root.
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout attributes have no parent to be resolved against,
    // and the result is not attached anywhere.
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, component);
  }

  public static ActivityVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_call.
    return (ActivityVideoCallBinding)bind(component, view, R.layout.activity_video_call);
  }
}
