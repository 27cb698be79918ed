/*
 * Declares the binding for the item_manage_dependent layout. It holds a remove button, a profile
 * image, a name/status container and two text views, plus bindable position and
 * ManageDependentViewModel values that a subclass stores through abstract setters. The getters
 * return those protected fields as stored, so either may be null until set. Static inflate and
 * bind overloads return instances; the non-deprecated overloads pass DataBindingUtil's default
 * component to deprecated forms that use R.layout.item_manage_dependent.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.ManageDependentViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterManageDependent extends ViewDataBinding {
    @NonNull
    public final TextView btnRemove;
    @NonNull
    public final CircleImageView imgProfilePic;
    @NonNull
    public final LinearLayout lnrNameStatus;
    @NonNull
    public final TextView txtDependentName;
    @NonNull
    public final TextView txtEmailOrStatus;
    /**
     * Boxed Integer, so it is null until setPosition stores a value.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Nullable view model reference, read only through getViewModel.
     */
    @Bindable
    protected ManageDependentViewModel mViewModel;

    /**
     * Views are stored as given; the subclass must pass them in this order, with btnRemove first
     * and txtEmailOrStatus last.
     */
    protected AdapterManageDependent(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView btnRemove, CircleImageView imgProfilePic, LinearLayout lnrNameStatus,
                                     TextView txtDependentName, TextView txtEmailOrStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.imgProfilePic = imgProfilePic;
        this.lnrNameStatus = lnrNameStatus;
        this.txtDependentName = txtDependentName;
        this.txtEmailOrStatus = txtEmailOrStatus;
    }

    /**
     * Implementations store the position in mPosition and are expected to schedule a rebind.
     */
    public abstract void setPosition(@Nullable Integer Position);

    /**
     * May return null; callers that unbox it must check first.
     */
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Implementations store the view model in mViewModel.
     */
    public abstract void setViewModel(@Nullable ManageDependentViewModel ViewModel);

    public ManageDependentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdapterManageDependent inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and lets attachToRoot decide whether the view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterManageDependent inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterManageDependent>inflateInternal(inflater, R.layout.item_manage_dependent, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterManageDependent inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterManageDependent inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<AdapterManageDependent>inflateInternal(inflater, R.layout.item_manage_dependent, null, false, component);
    }

    public static AdapterManageDependent bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterManageDependent bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type; item_manage_dependent is the layout the view is
        // expected to come from.
        return (AdapterManageDependent) bind(component, view, R.layout.item_manage_dependent);
    }
}
