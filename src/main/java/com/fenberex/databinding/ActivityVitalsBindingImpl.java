/*
 * Binds the vitals screen: a vital readings model fills the reading and date text views, an
 * onboarding flag shows or hides the next button, and three click listeners pass taps to the view
 * model. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. invalidateAll sets a separate bit that refreshes everything and is
 * the only path that attaches the listeners. Taps go through _internalCallbackOnClick, which reads
 * the current view model when the tap happens and does nothing while it is null.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenberex.R;
import com.fenberex.generated.callback.OnClickListener;
import com.fenberex.models.vitals.VitalViewDataModel;
import com.fenberex.viewModel.VitalsViewModel;

/**
 * Also implements the click-callback interface, so each OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityVitalsBindingImpl extends ActivityVitalsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no bindings to slots 14 to 20. Slots 0 to 13
        // hold the root and the bound views, as cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rltTopTitle, 14);
        sViewsWithIds.put(R.id.txtLastUpdate, 15);
        sViewsWithIds.put(R.id.txtBloodPressure, 16);
        sViewsWithIds.put(R.id.txtPulse, 17);
        sViewsWithIds.put(R.id.txtOxygenSaturation, 18);
        sViewsWithIds.put(R.id.txtWeight, 19);
        sViewsWithIds.put(R.id.txtHeight, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Bound views that get no public field in the parent are kept here, named by their slot in the
     * bindings array: slot 2 takes a click, and slots 3 to 12 show readings and dates.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * One listener per clickable view, each carrying the source id that _internalCallbackOnClick
     * switches on: 1 for the back image, 2 for the view in slot 2, 3 for the next button.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Pending-work bits: 0x1 vital model, 0x2 onboarding flag, 0x4 view model, 0x8 full
     * invalidation. It starts at -1 so every bit is set until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityVitalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count, indexes 0 to 20, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVitalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // slot 14 goes third. The 0 means no observed local fields, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            );
        // Each view taken from slots 0 to 13 has its tag reset to null once it is stored.
        this.btnNext.setTag(null);
        this.imBackSyncVitals.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Must run after the listeners are created, because only the full-invalidation bit makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of ORing them. 0x8 alone passes all three masks in
                // executeBindings (0x9, 0xa and 0x8), so every view is refreshed.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter; each setter sends the same id to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast. An
     * unknown id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setVitalModel((VitalViewDataModel) variable);
        }
        else if (50 == variableId) {
            setOnBoarding((Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((VitalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVitalModel(@Nullable VitalViewDataModel VitalModel) {
        this.mVitalModel = VitalModel;
        synchronized(this) {
            // ORing keeps bits set by other setters that are not yet bound, so several changes
            // made before one rebind are all applied.
            mDirtyFlags |= 0x1L;
        }
        // The field is written before the bit is set. A pass that clears the flags and then reads
        // the field sees this value.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setOnBoarding(@Nullable Boolean OnBoarding) {
        this.mOnBoarding = OnBoarding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VitalsViewModel ViewModel) {
        // Bit 0x4 is never tested in executeBindings. Clicks read mViewModel when they fire, so a
        // new view model takes effect without re-attaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so every view in this pass uses the same values.
        VitalViewDataModel vitalModel = mVitalModel;
        Boolean onBoarding = mOnBoarding;
        String vitalModelHeight = null;
        String vitalModelOxygenSaturation = null;
        String vitalModelBloodPressureSystolic = null;
        String vitalModelCurrentDate = null;
        String vitalModelWeight = null;
        String vitalModelBloodDiastolic = null;
        String vitalModelHeartRate = null;
        String bloodPressureText = null;
        int onBoardingVisibility = 0;

        // Runs when the vital model changed or on full invalidation. A null model leaves every
        // value null, so each reading falls back to no_data below. The current date has no
        // fallback and is set to null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (vitalModel != null) {
                    // read vitalModel.height
                    vitalModelHeight = vitalModel.getHeight();
                    // read vitalModel.oxygenSaturation
                    vitalModelOxygenSaturation = vitalModel.getOxygenSaturation();
                    // read vitalModel.bloodPressureSystolic
                    vitalModelBloodPressureSystolic = vitalModel.getBloodPressureSystolic();
                    // read vitalModel.currentDate
                    vitalModelCurrentDate = vitalModel.getCurrentDate();
                    // read vitalModel.weight
                    vitalModelWeight = vitalModel.getWeight();
                    // read vitalModel.bloodDiastolic
                    vitalModelBloodDiastolic = vitalModel.getBloodDiastolic();
                    // read vitalModel.heartRate
                    vitalModelHeartRate = vitalModel.getHeartRate();
                }

                // missing values are shown as "no data"
                if (vitalModelHeartRate == null) {
                    // The no_data string is read through the resources of the view that will show
                    // it.
                    vitalModelHeartRate = mboundView6.getResources().getString(R.string.no_data);
                }
                if (vitalModelWeight == null) {
                    vitalModelWeight = mboundView10.getResources().getString(R.string.no_data);
                }
                if (vitalModelOxygenSaturation == null) {
                    vitalModelOxygenSaturation = mboundView8.getResources().getString(R.string.no_data);
                }
                if (vitalModelHeight == null) {
                    vitalModelHeight = mboundView12.getResources().getString(R.string.no_data);
                }
                // Both parts are required. For example, systolic "120" and diastolic "80" give
                // "120/80 mm Hg". If either is null, no_data is shown.
                if (vitalModelBloodPressureSystolic != null && vitalModelBloodDiastolic != null) {
                    bloodPressureText = vitalModelBloodPressureSystolic + "/" + vitalModelBloodDiastolic + " mm Hg";
                }
                else {
                    bloodPressureText = mboundView4.getResources().getString(R.string.no_data);
                }
        }

        // Example: setOnBoarding(true) sets only 0x2. Since 0x2 & 0x9 is 0, the text views are
        // untouched; since 0x2 & 0xa is non-zero, visibility is recomputed. A null flag unboxes to
        // false and hides the button.
        if ((dirtyFlags & 0xaL) != 0) {
                // the next button is only shown during onboarding
                onBoardingVisibility = ViewDataBinding.safeUnbox(onBoarding) ? View.VISIBLE : View.GONE;
        }

        // Listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnNext.setOnClickListener(mCallback3);
            this.imBackSyncVitals.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnNext.setVisibility(onBoardingVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, vitalModelWeight);
            // The same current date goes to five views, in slots 3, 5, 7, 9 and 11.
            TextViewBindingAdapter.setText(this.mboundView11, vitalModelCurrentDate);
            TextViewBindingAdapter.setText(this.mboundView12, vitalModelHeight);
            TextViewBindingAdapter.setText(this.mboundView3, vitalModelCurrentDate);
            TextViewBindingAdapter.setText(this.mboundView4, bloodPressureText);
            TextViewBindingAdapter.setText(this.mboundView5, vitalModelCurrentDate);
            TextViewBindingAdapter.setText(this.mboundView6, vitalModelHeartRate);
            TextViewBindingAdapter.setText(this.mboundView7, vitalModelCurrentDate);
            TextViewBindingAdapter.setText(this.mboundView8, vitalModelOxygenSaturation);
            TextViewBindingAdapter.setText(this.mboundView9, vitalModelCurrentDate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VitalsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case uses the view model read at the top and ignores the tap while it is null. For
        // example, with no view model set, tapping the back image (source 1) does nothing. Source
        // ids other than 1 to 3 fall through with no action.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshButtonClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
