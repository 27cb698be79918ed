/*
 * Binds the video-call screen's views to its variables. Each setter records a dirty bit and asks
 * for a rebind, and executeBindings later reads those bits to update only the affected views.
 * Three included video_frame bindings are kept as observed children: invalidation, pending checks
 * and the lifecycle owner are passed down to them, and their pending work is flushed at the end of
 * every pass. Visibility comes from booleans and from each UserInfo's isStreaming(). Eight click
 * listeners share one dispatcher that forwards each click to the view model's onClick.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Implements the click-callback listener interface so that each wrapped OnClickListener can route
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    /**
     * Marks which slots of the 24-entry binding array are filled by included layouts, so
     * mapBindings creates child bindings there instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get fixed slots 18 to 23, so mapBindings can
     * still place them in the array for the base class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The view at slot 1 includes one video_frame layout, whose binding goes into slot 17.
        sIncludes.setIncludes(1, 
            new String[] {"video_frame"},
            new int[] {17},
            new int[] {com.fenberex.R.layout.video_frame});
        // The LinearLayout at slot 2 includes two video_frame layouts, stored in slots 15 and 16;
        // executeBindings sets its visibility from oneUserInfo and threeUserInfo.
        sIncludes.setIncludes(2, 
            new String[] {"video_frame", "video_frame"},
            new int[] {15, 16},
            new int[] {com.fenberex.R.layout.video_frame,
                com.fenberex.R.layout.video_frame});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtCenterLabel, 18);
        sViewsWithIds.put(R.id.txtSelfName, 19);
        sViewsWithIds.put(R.id.lnrTopOptions, 20);
        sViewsWithIds.put(R.id.imgDot, 21);
        sViewsWithIds.put(R.id.cardViewScreenShot, 22);
        sViewsWithIds.put(R.id.imgScreenShotView, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The view in slot 5; its visibility follows isOptionsVisible together with imgMore,
     * lnrBottomOptions and rlTopOptions.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each callback field wraps this object with a fixed source id from 1 to 8 (mCallback103 is 1,
     * up to mCallback110 as 8), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    /**
     * Walks the inflated tree once with mapBindings, filling a 24-entry array by slot index (ids
     * from sViewsWithIds, included bindings from sIncludes), then hands that array to the private
     * constructor.
     */
    public ActivityVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange. Each cast takes a view or child binding from a fixed slot, so these slot
        // numbers must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (com.fenberex.databinding.VideoFrameBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.fenberex.databinding.VideoFrameBinding) bindings[16]
            , (com.fenberex.databinding.VideoFrameBinding) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag that each bound view carried for mapping, leaving the view tags free.
        this.imgCallDecline.setTag(null);
        this.imgMessage.setTag(null);
        this.imgMic.setTag(null);
        this.imgMore.setTag(null);
        this.imgScreenshot.setTag(null);
        this.imgSelfProfilePic.setTag(null);
        this.imgSpeaker.setTag(null);
        this.imgVideo.setTag(null);
        this.lnrBottomOptions.setTag(null);
        this.mainScreenFrame.setTag(null);
        // Views 2 and 5 have no field in the base class, so they are kept here privately for
        // executeBindings to set their visibility.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Links each included frame binding to this one as its container.
        setContainedBinding(this.oneFrame);
        this.rlTopOptions.setTag(null);
        this.rootView.setTag(null);
        this.selfFrame.setTag(null);
        setContainedBinding(this.threeFrame);
        setContainedBinding(this.twoFrame);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        // Listeners are created once here and attached only on a full rebind (bit 0x800), so the
        // same instances stay on the views.
        mCallback108 = new com.fenberex.generated.callback.OnClickListener(this, 6);
        mCallback105 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback109 = new com.fenberex.generated.callback.OnClickListener(this, 7);
        mCallback106 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        mCallback110 = new com.fenberex.generated.callback.OnClickListener(this, 8);
        mCallback107 = new com.fenberex.generated.callback.OnClickListener(this, 5);
        mCallback103 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings pass fills every view;
        // this also replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Marks a full rebind. Bit 0x800 is contained in every mask that executeBindings tests on the
     * stored flags, so all views and listeners are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single-variable bits, because the
                // full-rebind bit already covers them.
                mDirtyFlags = 0x800L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of the pass
        // redo their views as well.
        oneFrame.invalidateAll();
        threeFrame.invalidateAll();
        twoFrame.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or any of the three frames has dirty flags; the
     * frames are checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oneFrame.hasPendingBindings()) {
            return true;
        }
        if (threeFrame.hasPendingBindings()) {
            return true;
        }
        if (twoFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching typed setter, for example id 28 to
     * setIsOptionsVisible; an object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setIsOptionsVisible((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setIsEnablePIP((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setIsSelfVideoOn((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setTwoUserInfo((com.fenberex.models.appointmentmodels.UserInfo) variable);
        }
        else if (74 == variableId) {
            setThreeUserInfo((com.fenberex.models.appointmentmodels.UserInfo) variable);
        }
        else if (55 == variableId) {
            setOneUserInfo((com.fenberex.models.appointmentmodels.UserInfo) variable);
        }
        else if (68 == variableId) {
            setSelfUrl((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.VideoCallActivityViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false, telling the caller that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter like this one stores the value, sets its own dirty bit under the lock, notifies
     * observers of the property, then asks for a rebind; the view work waits for executeBindings.
     */
    @Override
    public void setIsOptionsVisible(@Nullable java.lang.Boolean IsOptionsVisible) {
        this.mIsOptionsVisible = IsOptionsVisible;
        synchronized(this) {
            // Bit 0x8 joins 0x800 in mask 0x808, which selects the options-visibility block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit, notification or rebind follows, and executeBindings
     * never reads this field.
     */
    @Override
    public void setIsEnablePIP(@Nullable java.lang.Boolean IsEnablePIP) {
        this.mIsEnablePIP = IsEnablePIP;
    }
    @Override
    public void setIsSelfVideoOn(@Nullable java.lang.Boolean IsSelfVideoOn) {
        this.mIsSelfVideoOn = IsSelfVideoOn;
        synchronized(this) {
            // Bit 0x20 selects the self-frame visibility block through mask 0x820.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTwoUserInfo(@Nullable com.fenberex.models.appointmentmodels.UserInfo TwoUserInfo) {
        this.mTwoUserInfo = TwoUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setThreeUserInfo(@Nullable com.fenberex.models.appointmentmodels.UserInfo ThreeUserInfo) {
        this.mThreeUserInfo = ThreeUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setOneUserInfo(@Nullable com.fenberex.models.appointmentmodels.UserInfo OneUserInfo) {
        this.mOneUserInfo = OneUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSelfUrl(@Nullable java.lang.String SelfUrl) {
        this.mSelfUrl = SelfUrl;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x400. The click dispatcher reads mViewModel at click
     * time, so a new view model takes effect without any view update.
     */
    @Override
    public void setViewModel(@Nullable com.fenberex.viewModel.VideoCallActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down to the three included frames so their bindings observe with
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        oneFrame.setLifecycleOwner(lifecycleOwner);
        threeFrame.setLifecycleOwner(lifecycleOwner);
        twoFrame.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the observed local field to the frame that reported a change: 0 is oneFrame, 1
     * threeFrame and 2 twoFrame.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOneFrame((com.fenberex.databinding.VideoFrameBinding) object, fieldId);
            case 1 :
                return onChangeThreeFrame((com.fenberex.databinding.VideoFrameBinding) object, fieldId);
            case 2 :
                return onChangeTwoFrame((com.fenberex.databinding.VideoFrameBinding) object, fieldId);
        }
        // Any other localFieldId is not observed here and reports no change.
        return false;
    }
    /**
     * Only a change reported with field id 0 sets bit 0x1 and returns true. No mask in
     * executeBindings tests that bit, so its effect here is to make hasPendingBindings report
     * true.
     */
    private boolean onChangeOneFrame(com.fenberex.databinding.VideoFrameBinding OneFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreeFrame(com.fenberex.databinding.VideoFrameBinding ThreeFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoFrame(com.fenberex.databinding.VideoFrameBinding TwoFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and fields, derives visibilities from them, then applies only
     * the updates whose masks match; each mask is one variable's bit plus the full-rebind bit
     * 0x800.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter running during this pass sets a
        // fresh bit that the next pass handles, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every step of this pass sees the same values even if
        // a setter changes them meanwhile.
        java.lang.Boolean isOptionsVisible = mIsOptionsVisible;
        java.lang.Boolean isSelfVideoOn = mIsSelfVideoOn;
        com.fenberex.models.appointmentmodels.UserInfo twoUserInfo = mTwoUserInfo;
        com.fenberex.models.appointmentmodels.UserInfo threeUserInfo = mThreeUserInfo;
        com.fenberex.models.appointmentmodels.UserInfo oneUserInfo = mOneUserInfo;
        java.lang.String selfUrl = mSelfUrl;
        int optionsVisibility = 0;
        int selfFrameVisibility = 0;
        int twoFrameRootVISIBLEGONE = 0;
        int threeFrameRootVISIBLEGONE = 0;
        int oneFrameRootVISIBLEGONE = 0;
        int boundView2VISIBLEGONE = 0;
        boolean isOptionsVisibleBoolean = false;
        boolean isSelfVideoOnBoolean = false;
        boolean twoUserInfoIsStreaming = false;
        boolean threeUserInfoIsStreaming = false;
        boolean oneUserInfoIsStreaming = false;
        boolean anyUserInfoIsStreaming = false;

        if ((dirtyFlags & 0x808L) != 0) {

                // safeUnbox turns a null Boolean into false, so a null isOptionsVisible hides the
                // option views (GONE).
                isOptionsVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isOptionsVisible);
            // The branch bits such as 0x4000 and 0x8000 are added only to the local copy; of
            // these, only 0x100000 is tested later in this method.
            if((dirtyFlags & 0x808L) != 0) {
                if(isOptionsVisibleBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read isOptionsVisible ? View.VISIBLE : View.GONE
                optionsVisibility = ((isOptionsVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setIsSelfVideoOn(true) leaves 0x20, 0x20 & 0x820 is nonzero, and selfFrame
        // becomes VISIBLE further down.
        if ((dirtyFlags & 0x820L) != 0) {

                isSelfVideoOnBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelfVideoOn);
            if((dirtyFlags & 0x820L) != 0) {
                if(isSelfVideoOnBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read isSelfVideoOn ? View.VISIBLE : View.GONE
                selfFrameVisibility = ((isSelfVideoOnBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x840L) != 0) {

                // A null UserInfo counts as not streaming, so its frame is hidden.
                if (twoUserInfo != null) {
                    // read twoUserInfo.isStreaming()
                    twoUserInfoIsStreaming = twoUserInfo.isStreaming();
                }
            if((dirtyFlags & 0x840L) != 0) {
                if(twoUserInfoIsStreaming) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read twoUserInfo.isStreaming() ? View.VISIBLE : View.GONE
                twoFrameRootVISIBLEGONE = ((twoUserInfoIsStreaming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // threeUserInfoIsStreaming is computed here only when threeUserInfo or a full rebind is
        // dirty; otherwise it stays false until the read below.
        if ((dirtyFlags & 0x880L) != 0) {

                if (threeUserInfo != null) {
                    // read threeUserInfo.isStreaming()
                    threeUserInfoIsStreaming = threeUserInfo.isStreaming();
                }
            if((dirtyFlags & 0x880L) != 0) {
                if(threeUserInfoIsStreaming) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read threeUserInfo.isStreaming() ? View.VISIBLE : View.GONE
                threeFrameRootVISIBLEGONE = ((threeUserInfoIsStreaming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x980 also includes threeUserInfo's bit because the slot-2 container depends on
        // both users, while the oneFrame visibility inside is limited to 0x900.
        if ((dirtyFlags & 0x980L) != 0) {

                if (oneUserInfo != null) {
                    // read oneUserInfo.isStreaming()
                    oneUserInfoIsStreaming = oneUserInfo.isStreaming();
                }
            if((dirtyFlags & 0x980L) != 0) {
                if(oneUserInfoIsStreaming) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Runs only when oneUserInfo itself or a full rebind is dirty, so a change to
            // threeUserInfo alone leaves oneFrame untouched.
            if((dirtyFlags & 0x900L) != 0) {
                if(oneUserInfoIsStreaming) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            if((dirtyFlags & 0x900L) != 0) {

                // read oneUserInfo.isStreaming() ? View.VISIBLE : View.GONE
                oneFrameRootVISIBLEGONE = ((oneUserInfoIsStreaming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // threeUserInfo is only consulted for mboundView2 when oneUserInfo is not streaming
        if ((dirtyFlags & 0x100000L) != 0) {

                // This read is needed when only oneUserInfo changed, because the 0x880 block was
                // skipped and threeUserInfoIsStreaming would still be false. Example: oneUserInfo
                // set to not streaming while threeUserInfo streams gives flags 0x100; this read
                // yields true and the slot-2 container stays VISIBLE.
                if (threeUserInfo != null) {
                    // read threeUserInfo.isStreaming()
                    threeUserInfoIsStreaming = threeUserInfo.isStreaming();
                }
            if((dirtyFlags & 0x880L) != 0) {
                if(threeUserInfoIsStreaming) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Acts as a short-circuit OR: if oneUserInfo streams the result is true at once, and
        // threeUserInfo is only consulted otherwise.
        if ((dirtyFlags & 0x980L) != 0) {

                // read oneUserInfo.isStreaming() ? true : threeUserInfo.isStreaming()
                anyUserInfoIsStreaming = ((oneUserInfoIsStreaming) ? (true) : (threeUserInfoIsStreaming));
            if((dirtyFlags & 0x980L) != 0) {
                if(anyUserInfoIsStreaming) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read (oneUserInfo.isStreaming() || threeUserInfo.isStreaming()) ? View.VISIBLE : View.GONE
                boundView2VISIBLEGONE = ((anyUserInfoIsStreaming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the options visibility to four views at once, so they always show or hide
        // together.
        if ((dirtyFlags & 0x808L) != 0) {

            this.imgMore.setVisibility(optionsVisibility);
            this.lnrBottomOptions.setVisibility(optionsVisibility);
            this.mboundView5.setVisibility(optionsVisibility);
            this.rlTopOptions.setVisibility(optionsVisibility);
        }
        // Listeners are attached only on a full rebind; later single-variable passes leave them in
        // place.
        if ((dirtyFlags & 0x800L) != 0) {

            this.imgCallDecline.setOnClickListener(mCallback110);
            this.imgMessage.setOnClickListener(mCallback107);
            this.imgMic.setOnClickListener(mCallback108);
            this.imgMore.setOnClickListener(mCallback104);
            this.imgScreenshot.setOnClickListener(mCallback106);
            this.imgSpeaker.setOnClickListener(mCallback105);
            this.imgVideo.setOnClickListener(mCallback109);
            this.mainScreenFrame.setOnClickListener(mCallback103);
        }
        // Mask 0xa00 covers selfUrl and the full rebind; the URL, null included, goes to
        // loadImageFromXml with the self profile image view.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.fenberex.utils.CommonUtilsKt.loadImageFromXml(this.imgSelfProfilePic, selfUrl);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            this.mboundView2.setVisibility(boundView2VISIBLEGONE);
        }
        // Sets the frame's visibility and passes the user to the frame binding; that frame's own
        // views update when executeBindingsOn runs below.
        if ((dirtyFlags & 0x900L) != 0) {

            this.oneFrame.getRoot().setVisibility(oneFrameRootVISIBLEGONE);
            this.oneFrame.setUserInfo(oneUserInfo);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.selfFrame.setVisibility(selfFrameVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.threeFrame.getRoot().setVisibility(threeFrameRootVISIBLEGONE);
            this.threeFrame.setUserInfo(threeUserInfo);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.twoFrame.getRoot().setVisibility(twoFrameRootVISIBLEGONE);
            this.twoFrame.setUserInfo(twoUserInfo);
        }
        // Flushes the children's pending bindings in this same pass, so the values handed over
        // with setUserInfo above are shown now.
        executeBindingsOn(oneFrame);
        executeBindingsOn(threeFrame);
        executeBindingsOn(twoFrame);
    }

    /**
     * Handles clicks from all eight listeners. mViewModel is read once into a local, and every
     * source id calls viewModel.onClick with the clicked view, so the view model must tell the
     * buttons apart by the view it receives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenberex.viewModel.VideoCallActivityViewModel viewModel = mViewModel;



        // All eight cases do the same thing; an unknown id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model has been set, the click is dropped silently.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oneFrame
        flag 1 (0x2L): threeFrame
        flag 2 (0x4L): twoFrame
        flag 3 (0x8L): isOptionsVisible
        flag 5 (0x20L): isSelfVideoOn
        flag 6 (0x40L): twoUserInfo
        flag 7 (0x80L): threeUserInfo
        flag 8 (0x100L): oneUserInfo
        flag 9 (0x200L): selfUrl
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): full rebind
        flag 12 (0x1000L): threeUserInfo not streaming
        flag 13 (0x2000L): threeUserInfo streaming
        flag 14 (0x4000L): isOptionsVisible false
        flag 15 (0x8000L): isOptionsVisible true
        flag 16 (0x10000L): twoUserInfo not streaming
        flag 17 (0x20000L): twoUserInfo streaming
        flag 18 (0x40000L): isSelfVideoOn false
        flag 19 (0x80000L): isSelfVideoOn true
        flag 20 (0x100000L): oneUserInfo not streaming
        flag 21 (0x200000L): oneUserInfo streaming
        flag 22 (0x400000L): oneUserInfo not streaming (oneFrame)
        flag 23 (0x800000L): oneUserInfo streaming (oneFrame)
        flag 24 (0x1000000L): neither oneUserInfo nor threeUserInfo streaming
        flag 25 (0x2000000L): oneUserInfo or threeUserInfo streaming
    flag mapping end*/
}
