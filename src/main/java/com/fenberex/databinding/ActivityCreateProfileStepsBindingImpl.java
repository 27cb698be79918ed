/*
 * Binds the create-profile-steps layout to a user name string, a boolean flag and a
 * CreateProfileStepsViewModel, filling its parent's view fields from a 30-slot array of views
 * found in the inflated tree. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the lock, then updates only the
 * views whose inputs changed. Nine click listeners are built once, each with a source id from 1 to
 * 9, and they all route into _internalCallbackOnClick, which reads the current view model and
 * passes the click to one of its three handlers.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Implementing the callback Listener lets each OnClickListener below call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityCreateProfileStepsBindingImpl extends ActivityCreateProfileStepsBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, covering slots 11 to 29; the
        // constructor's casts read the same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createprofileRoot, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.fillOutInfo, 13);
        sViewsWithIds.put(R.id.frameLayoutProfile, 14);
        sViewsWithIds.put(R.id.imgProfile, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.imgPersonalDetailsCircle, 17);
        sViewsWithIds.put(R.id.imgPersonalDetalsBottomLine, 18);
        sViewsWithIds.put(R.id.imgContactDetailsTopLine, 19);
        sViewsWithIds.put(R.id.imgContactDetailsCircle, 20);
        sViewsWithIds.put(R.id.imgContactDetalsBottomLine, 21);
        sViewsWithIds.put(R.id.imgDoseSpotDetailsTopLine, 22);
        sViewsWithIds.put(R.id.imgDoseSpotDetailsCircle, 23);
        sViewsWithIds.put(R.id.imgDoseDetalsBottomLine, 24);
        sViewsWithIds.put(R.id.imgMedicalHistoryTopLine, 25);
        sViewsWithIds.put(R.id.imgMedicalRecordsCircle, 26);
        sViewsWithIds.put(R.id.imgMedicalHistoryBottomLine, 27);
        sViewsWithIds.put(R.id.imgPaymentDetailsCircle, 28);
        sViewsWithIds.put(R.id.imgDoseVitalsDetailsCircle, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback168;
    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback169;
    private final View.OnClickListener mCallback173;
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback174;
    private final View.OnClickListener mCallback170;
    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback171;

    public ActivityCreateProfileStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 30 views, indices 0 to 29, in the slot
        // order the casts in the next constructor expect.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProfileStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // After mapping, the tags used to locate these views are cleared.
        this.cardViewContactDetails.setTag(null);
        this.cardViewDoseSpotDetails.setTag(null);
        this.cardViewMedicalRecords.setTag(null);
        this.cardViewPaymentDetails.setTag(null);
        this.cardViewPersonalDetails.setTag(null);
        this.cardViewVitals.setTag(null);
        this.editProfile.setTag(null);
        this.imBackSignUp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirstNameLastName.setTag(null);
        this.tvSignOut.setTag(null);
        // Links this binding to the root view so later lookups of the binding from that view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback168 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback172 = new com.fenberex.generated.callback.OnClickListener(this, 7);
        mCallback169 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        mCallback173 = new com.fenberex.generated.callback.OnClickListener(this, 8);
        mCallback166 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback174 = new com.fenberex.generated.callback.OnClickListener(this, 9);
        mCallback170 = new com.fenberex.generated.callback.OnClickListener(this, 5);
        mCallback167 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback171 = new com.fenberex.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings attaches the listeners. Because 0x8 also falls inside the masks 0xc and
        // 0x9, that pass sets the vitals visibility and the name text too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits. That loses nothing,
                // because 0x8 alone makes every branch of executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by a setter after the last binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable isn't part of this layout. A
        // value of the wrong type fails the cast with ClassCastException.
        if (79 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setIsFromMenu((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setCreateProfileStepsViewModel((com.fenberex.viewModel.CreateProfileStepsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite tvFirstNameLastName.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setIsFromMenu(@Nullable java.lang.Boolean IsFromMenu) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mIsFromMenu = IsFromMenu;
    }
    @Override
    public void setCreateProfileStepsViewModel(@Nullable com.fenberex.viewModel.CreateProfileStepsViewModel CreateProfileStepsViewModel) {
        this.mCreateProfileStepsViewModel = CreateProfileStepsViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass recomputes the vitals card
            // visibility from this model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark any binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UserName = mUserName;
        com.fenberex.viewModel.CreateProfileStepsViewModel createProfileStepsViewModel = mCreateProfileStepsViewModel;
        int createProfileStepsViewModelIsFromAddDependentViewGONEViewVISIBLE = 0;
        boolean createProfileStepsViewModelIsFromAddDependent = false;

        // 0xc is 0x4 | 0x8, so visibility is recomputed when the view model changes or on a full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null view model the value stays false, the negation makes it true and the
            // card is VISIBLE. A model whose isFromAddDependent() returns true gives GONE.
            if (createProfileStepsViewModel != null) {
                // read createProfileStepsViewModel.isFromAddDependent()
                createProfileStepsViewModelIsFromAddDependent = createProfileStepsViewModel.isFromAddDependent();
            }

                // read !createProfileStepsViewModel.isFromAddDependent()
                createProfileStepsViewModelIsFromAddDependent = !createProfileStepsViewModelIsFromAddDependent;
            // Records the chosen branch in the local copy only: 0x20 when the card will be visible
            // and 0x10 when it will be gone.
            if((dirtyFlags & 0xcL) != 0) {
                if(createProfileStepsViewModelIsFromAddDependent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read !createProfileStepsViewModel.isFromAddDependent() ? View.VISIBLE : View.GONE
            createProfileStepsViewModelIsFromAddDependentViewGONEViewVISIBLE = ((createProfileStepsViewModelIsFromAddDependent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation. Their callbacks read
        // mCreateProfileStepsViewModel at click time, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardViewContactDetails.setOnClickListener(mCallback169);
            this.cardViewDoseSpotDetails.setOnClickListener(mCallback170);
            this.cardViewMedicalRecords.setOnClickListener(mCallback171);
            this.cardViewPaymentDetails.setOnClickListener(mCallback172);
            this.cardViewPersonalDetails.setOnClickListener(mCallback168);
            this.cardViewVitals.setOnClickListener(mCallback173);
            this.editProfile.setOnClickListener(mCallback167);
            this.imBackSignUp.setOnClickListener(mCallback166);
            this.tvSignOut.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cardViewVitals.setVisibility(createProfileStepsViewModelIsFromAddDependentViewGONEViewVISIBLE);
        }
        // 0x9 is 0x1 | 0x8, so the name is written when it changes or on a full invalidation. A
        // null UserName is passed through to setText unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstNameLastName, UserName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenberex.viewModel.CreateProfileStepsViewModel createProfileStepsViewModel = mCreateProfileStepsViewModel;
        switch(sourceId) {
            // Id 1 comes from imBackSignUp and id 2 from editProfile. Ids 3 to 9, from the six
            // cards and tvSignOut, share onClick, which gets the clicked view to tell them apart.
            case 1: {
                if (createProfileStepsViewModel != null) {
                    createProfileStepsViewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (createProfileStepsViewModel != null) {
                    createProfileStepsViewModel.editProfilePic(callbackArg_0);
                }
                break;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                if (createProfileStepsViewModel != null) {
                    createProfileStepsViewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Ids outside 1 to 9 are ignored, and so are clicks that arrive while no view model is
            // set.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserName
        flag 2 (0x4L): createProfileStepsViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !createProfileStepsViewModel.isFromAddDependent() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !createProfileStepsViewModel.isFromAddDependent() ? View.VISIBLE : View.GONE
      flag mapping end*/
}
