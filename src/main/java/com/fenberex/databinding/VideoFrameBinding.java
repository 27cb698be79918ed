/*
 * Exposes the views of a participant tile (name labels, profile picture, mute icon and frame
 * containers) as typed fields, together with the UserInfo the tile shows. A subclass receives the
 * views through the protected constructor and implements setUserInfo. Callers obtain the binding
 * by inflating R.layout.video_frame or by binding an existing root. Variants without a component
 * use DataBindingUtil's default one.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.appointmentmodels.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed access to the views of R.layout.video_frame, one participant's tile in a video visit,
 * plus the bindable UserInfo it shows.
 */
public abstract class VideoFrameBinding extends ViewDataBinding {

    /**
     * The icon shown on the tile when the participant is muted.
     */
    @NonNull
    public final ImageView imgOpponentMuted;

    @NonNull
    public final CircleImageView imgOpponentProfilePic;

    /**
     * Holds the participant's video.
     */
    @NonNull
    public final RelativeLayout opponentFrame;

    /**
     * The ConstraintLayout around the frame, exposed separately so its layout can be changed apart
     * from the video area.
     */
    @NonNull
    public final ConstraintLayout opponentFrameParent;

    /**
     * A second name label, separate from txtOpponentName.
     */
    @NonNull
    public final TextView opponentNameBelow;

    @NonNull
    public final TextView txtOpponentName;

    @Bindable
    protected UserInfo mUserInfo;

    /**
     * The subclass must pass the six views in this order; a mismatch puts the wrong view in a
     * field.
     */
    protected VideoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgOpponentMuted, CircleImageView imgOpponentProfilePic,
        RelativeLayout opponentFrame, ConstraintLayout opponentFrameParent,
        TextView opponentNameBelow, TextView txtOpponentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOpponentMuted = imgOpponentMuted;
        this.imgOpponentProfilePic = imgOpponentProfilePic;
        this.opponentFrame = opponentFrame;
        this.opponentFrameParent = opponentFrameParent;
        this.opponentNameBelow = opponentNameBelow;
        this.txtOpponentName = txtOpponentName;
    }

    /**
     * Subclasses store the value and decide whether to request a rebind.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        // Null until a UserInfo has been set.
        return mUserInfo;
    }

    @NonNull
    public static VideoFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is added to root only when attachToRoot is true.
        return ViewDataBinding.<VideoFrameBinding>inflateInternal(inflater, R.layout.video_frame, root, attachToRoot, component);
    }

    @NonNull
    public static VideoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned view.
        return ViewDataBinding.<VideoFrameBinding>inflateInternal(inflater, R.layout.video_frame, null, false, component);
    }

    public static VideoFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a video_frame inflation.
        return (VideoFrameBinding)bind(component, view, R.layout.video_frame);
    }
}
