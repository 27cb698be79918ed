/*
 * Binds one UserInfo to the six views of its layout. setUserInfo stores the model, sets dirty bit
 * 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings runs later.
 * It takes and clears the dirty bits under the instance lock, reads video, audio, name and image
 * once, derives every visibility from them and writes all views in one pass. The dirty bits are
 * the only state shared between the setters and the bind pass.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenberex.utils.CommonUtilsKt;

public class VideoFrameBindingImpl extends VideoFrameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VideoFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into an array of six slots. Both lookup tables
        // are null, so no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to fields by index, so each cast must agree with the layout: slot 0 is
        // the ConstraintLayout, slot 1 the RelativeLayout, and so on. A mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each view's tag once mapBindings has located the view.
        this.imgOpponentMuted.setTag(null);
        this.imgOpponentProfilePic.setTag(null);
        this.opponentFrame.setTag(null);
        this.opponentFrameParent.setTag(null);
        this.opponentNameBelow.setTag(null);
        this.txtOpponentName.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone is enough: executeBindings redoes
                // everything when either low bit (mask 0x3) is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 78 is accepted, the same id setUserInfo announces. Any other id leaves the state
        // untouched and returns false. With id 78, a value that is not a UserInfo throws
        // ClassCastException at the cast.
        if (78 == variableId) {
            setUserInfo((com.fenberex.models.appointmentmodels.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.fenberex.models.appointmentmodels.UserInfo UserInfo) {
        // Only the dirty bits are guarded by the lock; the model field is written outside it.
        // Listeners for id 78 are notified before the rebind is requested.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a UserInfo that is already set do
        // not trigger a rebind. Only a fresh setUserInfo call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setUserInfo arriving during this pass then sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.models.appointmentmodels.UserInfo userInfo = mUserInfo;
        // These defaults are what a null userInfo binds: video and audio off, no name and no
        // image.
        boolean userInfoIsVideoOn = false;
        boolean userInfoIsAudioOn = false;
        java.lang.String userInfoName = null;
        java.lang.String userInfoImage = null;
        int imgOpponentMutedVisibility = 0;
        int opponentFrameVisibility = 0;
        int profilePicImageVisibility = 0;
        int nameInitialImageVisibility = 0;
        int imgOpponentProfilePicVisibility = 0;
        int txtOpponentNameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (userInfo != null) {
                    userInfoIsVideoOn = userInfo.isVideoOn();
                    userInfoIsAudioOn = userInfo.isAudioOn();
                    userInfoName = userInfo.getName();
                    userInfoImage = userInfo.getImage();
                }

                // Bits ORed in here live only in the local copy and decide which image blocks
                // below run. Video off adds 0x4 and 0x100, which enables both blocks; video on
                // adds neither.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(userInfoIsVideoOn) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(userInfoIsAudioOn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // The muted icon shows when audio is off, and the frame shows when video is on.
                imgOpponentMutedVisibility = ((userInfoIsAudioOn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                opponentFrameVisibility = ((userInfoIsVideoOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // profile picture is shown only when an image is present
        if ((dirtyFlags & 0x100L) != 0) {
                boolean userInfoImageNotNull = userInfoImage != null;
                if ((dirtyFlags & 0x100L) != 0) {
                    if(userInfoImageNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                profilePicImageVisibility = ((userInfoImageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // name initial is shown only when there is no image
        if ((dirtyFlags & 0x4L) != 0) {
                boolean userInfoImageNull = userInfoImage == null;
                if ((dirtyFlags & 0x4L) != 0) {
                    if(userInfoImageNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                nameInitialImageVisibility = ((userInfoImageNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // When video is on, the initial and the picture are both hidden whatever the
                // image. Example: video off, audio on, image null. This adds 0x4, 0x10, 0x100 and
                // 0x800, so the picture is GONE, the initial VISIBLE, the muted icon GONE and the
                // frame GONE.
                txtOpponentNameVisibility = ((userInfoIsVideoOn) ? (android.view.View.GONE) : (nameInitialImageVisibility));
                imgOpponentProfilePicVisibility = ((userInfoIsVideoOn) ? (android.view.View.GONE) : (profilePicImageVisibility));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgOpponentMuted.setVisibility(imgOpponentMutedVisibility);
            // All seven writes run whenever either low bit is set, even if only one value changed.
            // When userInfo is null, both helpers receive null.
            CommonUtilsKt.loadImageFromXml(this.imgOpponentProfilePic, userInfoImage);
            this.imgOpponentProfilePic.setVisibility(imgOpponentProfilePicVisibility);
            this.opponentFrame.setVisibility(opponentFrameVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.opponentNameBelow, userInfoName);
            CommonUtilsKt.userNameFirstChar(this.txtOpponentName, userInfoName);
            this.txtOpponentName.setVisibility(txtOpponentNameVisibility);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor body runs.
     * The constructor's invalidateAll then replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
