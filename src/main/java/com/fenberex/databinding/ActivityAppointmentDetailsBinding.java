/*
 * Typed view holder for the activity_appointment_details layout. It exposes two cards, two
 * circular profile images, a topic image, a nested scroll view and its content, three
 * AppCompatButtons, several text views, and the included toolbar as its own ToolbarBinding. Four
 * bindable variables back the layout: a nullable Boolean isRemoveButton, an
 * AppointmentDetailsViewModel, and CommonUtilsKt and ConstantsKt instances. Each getter returns
 * its stored field, and each setter is abstract, so a subclass must provide the writes. Instances
 * come from the static inflate overloads, which call ViewDataBinding.inflateInternal on this
 * layout, or from the bind overloads for a view that is already inflated.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.utils.CommonUtilsKt;
import com.fenberex.utils.ConstantsKt;
import com.fenberex.viewModel.AppointmentDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAppointmentDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardDrProfileImage;

    @NonNull
    public final CardView cardGuestDrProfileImage;

    @NonNull
    public final CircleImageView imgGuestProfile;

    @NonNull
    public final CircleImageView imgProfile;

    @NonNull
    public final ImageView imgTopic;

    @NonNull
    public final NestedScrollView nested;

    @NonNull
    public final ConstraintLayout nestedParent;

    @NonNull
    public final LinearLayout relativeCardProfile;

    @NonNull
    public final ConstraintLayout rootAppointmentDetails;

    /**
     * Typed as ToolbarBinding rather than a View, so the included layout's views are reached
     * through that object's own fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatButton txtCancel;

    @NonNull
    public final TextView txtCancelledAppointment;

    @NonNull
    public final AppCompatButton txtCheckIn;

    @NonNull
    public final TextView txtDependentName;

    @NonNull
    public final TextView txtGuestViewProfile;

    @NonNull
    public final TextView txtViewProfile;

    @NonNull
    public final AppCompatButton txtreschedule;

    /**
     * Boxed, so it may be null; getIsRemoveButton returns it as is, and callers must allow for
     * null before unboxing.
     */
    @Bindable
    protected Boolean mIsRemoveButton;

    @Bindable
    protected AppointmentDetailsViewModel mViewModel;

    /**
     * Together with mConstant, this makes a CommonUtilsKt and a ConstantsKt instance reachable as
     * layout variables; both stay null until their setters are called.
     */
    @Bindable
    protected CommonUtilsKt mUtil;

    @Bindable
    protected ConstantsKt mConstant;

    /**
     * Receives sixteen views and the toolbar binding and stores each one unchanged. Several
     * arguments share a type, so a subclass must pass them in exactly this order: swapping the two
     * CardView or the three AppCompatButton arguments would still compile but bind the wrong
     * views.
     */
    protected ActivityAppointmentDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardDrProfileImage, CardView cardGuestDrProfileImage,
        CircleImageView imgGuestProfile, CircleImageView imgProfile, ImageView imgTopic,
        NestedScrollView nested, ConstraintLayout nestedParent,
        LinearLayout relativeCardProfile, ConstraintLayout rootAppointmentDetails,
        ToolbarBinding toolbar, AppCompatButton txtCancel, TextView txtCancelledAppointment,
        AppCompatButton txtCheckIn, TextView txtDependentName, TextView txtGuestViewProfile,
        TextView txtViewProfile, AppCompatButton txtreschedule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDrProfileImage = cardDrProfileImage;
        this.cardGuestDrProfileImage = cardGuestDrProfileImage;
        this.imgGuestProfile = imgGuestProfile;
        this.imgProfile = imgProfile;
        this.imgTopic = imgTopic;
        this.nested = nested;
        this.nestedParent = nestedParent;
        this.relativeCardProfile = relativeCardProfile;
        this.rootAppointmentDetails = rootAppointmentDetails;
        this.toolbar = toolbar;
        this.txtCancel = txtCancel;
        this.txtCancelledAppointment = txtCancelledAppointment;
        this.txtCheckIn = txtCheckIn;
        this.txtDependentName = txtDependentName;
        this.txtGuestViewProfile = txtGuestViewProfile;
        this.txtViewProfile = txtViewProfile;
        this.txtreschedule = txtreschedule;
    }

    /**
     * This class never writes mIsRemoveButton itself; only a subclass's implementation of this
     * setter does.
     */
    public abstract void setIsRemoveButton(@Nullable Boolean isRemoveButton);

    @Nullable
    public Boolean getIsRemoveButton() {
        return mIsRemoveButton;
    }

    public abstract void setViewModel(@Nullable AppointmentDetailsViewModel viewModel);

    @Nullable
    public AppointmentDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUtil(@Nullable CommonUtilsKt util);

    @Nullable
    public CommonUtilsKt getUtil() {
        return mUtil;
    }

    public abstract void setConstant(@Nullable ConstantsKt constant);

    @Nullable
    public ConstantsKt getConstant() {
        return mConstant;
    }

    @NonNull
    public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy joins root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityAppointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_appointment_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the caller places the returned root view itself.
        return ViewDataBinding.<ActivityAppointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_appointment_details, null, false, component);
    }

    public static ActivityAppointmentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppointmentDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the base bind returns a binding made for activity_appointment_details,
        // the layout id passed here.
        return (ActivityAppointmentDetailsBinding)bind(component, view, R.layout.activity_appointment_details);
    }
}
