/*
 * Completes the scheduled-appointment row binding. It finds thirteen views, passes eleven to the
 * parent constructor, and keeps the root and a status icon for itself. The only bound input is
 * isOnline: setIsOnline stores it, sets bit 0x1 and requests a rebind. executeBindings then picks
 * the online or offline dot drawable and puts it in the status icon. Bit 0x2 marks the initial
 * pass, so the icon is set even if isOnline was never given.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class AdapterScheduledAppointmentBindingImpl extends AdapterScheduledAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 of the bindings array come from these ids; slots 0 and 1 are the root
        // layout and the status icon.
        sViewsWithIds.put(R.id.txtMyPCP, 2);
        sViewsWithIds.put(R.id.rltTopView, 3);
        sViewsWithIds.put(R.id.txtRescheduleLabel, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.txtPhysicianName, 6);
        sViewsWithIds.put(R.id.chatIcon, 7);
        sViewsWithIds.put(R.id.txtTime, 8);
        sViewsWithIds.put(R.id.txtTopicName, 9);
        sViewsWithIds.put(R.id.llCanelReschedule, 10);
        sViewsWithIds.put(R.id.btnReschedule, 11);
        sViewsWithIds.put(R.id.btnCancel, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The status icon (slot 1), whose drawable follows isOnline.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public AdapterScheduledAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterScheduledAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; for example, slot 12
        // becomes btnCancel and slot 11 becomes btnReschedule.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the initial-pass bit, so the first executeBindings sets the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, since 0x3 is the only mask used and it includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id setIsOnline also passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (27 == variableId) {
            setIsOnline((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOnline(@Nullable java.lang.Boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so the next pass recomputes the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags as one locked step, so a concurrent setIsOnline leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOnline = mIsOnline;
        int isOnlineVar = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOnline = false;
        android.graphics.drawable.Drawable isOnlineViewImplMboundView1ContextGetDrawableIsOnlineCom_fenberex_R_drawable_online_dot_white_borderCom_fenberex_R_drawable_offline_dot_white_border = null;

        // Runs when isOnline changed (0x1) or on the initial pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isOnline)
                    androidxDatabindingViewDataBindingSafeUnboxIsOnline = androidx.databinding.ViewDataBinding.safeUnbox(isOnline);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset isOnline selects the
                // offline dot. Bits 0x8 and 0x4 record the branch in the local copy only;
                // mDirtyFlags is not touched.
                if(androidxDatabindingViewDataBindingSafeUnboxIsOnline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isOnline) ? com.fenberex.R.drawable.online_dot_white_border : com.fenberex.R.drawable.offline_dot_white_border
                    isOnlineVar = ((androidxDatabindingViewDataBindingSafeUnboxIsOnline) ? (com.fenberex.R.drawable.online_dot_white_border) : (com.fenberex.R.drawable.offline_dot_white_border));
                    // read AppCompatResources.getDrawable(mboundView1.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(isOnline) ? com.fenberex.R.drawable.online_dot_white_border : com.fenberex.R.drawable.offline_dot_white_border)
                    isOnlineViewImplMboundView1ContextGetDrawableIsOnlineCom_fenberex_R_drawable_online_dot_white_borderCom_fenberex_R_drawable_offline_dot_white_border = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), isOnlineVar);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the computation. Outside it the drawable stays null and the
            // icon is left as it was.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isOnlineViewImplMboundView1ContextGetDrawableIsOnlineCom_fenberex_R_drawable_online_dot_white_borderCom_fenberex_R_drawable_offline_dot_white_border);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOnline
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(isOnline) ? @drawable/online_dot_white_border : @drawable/offline_dot_white_border
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isOnline) ? @drawable/online_dot_white_border : @drawable/offline_dot_white_border
    flag mapping end*/
    //end
}
