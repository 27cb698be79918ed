/*
 * Concrete settings binding. The constructor casts the mapped views and wraps each click in a
 * com.fenberex.generated.callback.OnClickListener tagged with a source id from 1 to 7, then
 * schedules a first pass. executeBindings attaches those seven listeners only when the 0x2 flag is
 * set and never reads the view model. Each click lands in _internalCallbackOnClick, which reads
 * mViewModel at that moment. Because of this, swapping the model needs no rebinding of the views,
 * and clicks made while no model is set do nothing.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Back calls viewModel.backButtonClick; the six option rows call
 * viewModel.settingsOptionClick with their option number, 1 to 6.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views known only by id, so mapBindings finds every
        // view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    /**
     * Each listener is built once in the constructor. The source id passed at construction, not
     * the field name, picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, with index 0 the root and 1 to 7 the tagged views, then
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, so onFieldChange never has a case
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Index 1, the image, gets source id 1 and the back action. Indices 2 to 7 get source ids
        // 2 to 7, which report options 1 to 6.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing the tag removes the layout's binding marker that mapBindings read, which frees
        // the view's tag for app code.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rootView.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later bind on that view
        // finds it again.
        setRootTag(root);
        // listeners
        mCallback217 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback218 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback219 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback220 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        mCallback221 = new com.fenberex.generated.callback.OnClickListener(this, 5);
        mCallback222 = new com.fenberex.generated.callback.OnClickListener(this, 6);
        mCallback223 = new com.fenberex.generated.callback.OnClickListener(this, 7);
        // This must come after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because only the constant-binding bit 0x2 is needed
                // when no view reads the view model. It also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags, and
            // again after any setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only variable id accepted here; any other id is left alone and reported as
        // false.
        if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenberex.viewModel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings only acts on 0x2, so this
            // rebind attaches nothing. Clicks still pick up the new model because they read
            // mViewModel when fired.
            mDirtyFlags |= 0x1L;
        }
        // Tells any observer of this binding that variable 82 changed.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields this always reports false, so no change can mark a flag.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setViewModel that arrives
        // during this pass raises its flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so all seven
        // listeners are attached. A later setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so nothing
        // is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback217);
            this.mboundView2.setOnClickListener(mCallback218);
            this.mboundView3.setOnClickListener(mCallback219);
            this.mboundView4.setOnClickListener(mCallback220);
            this.mboundView5.setOnClickListener(mCallback221);
            this.mboundView6.setOnClickListener(mCallback222);
            this.mboundView7.setOnClickListener(mCallback223);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null model drops the click silently instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.settingsOptionClick(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.settingsOptionClick(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.settingsOptionClick(callbackArg_0, 3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.settingsOptionClick(callbackArg_0, 4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.settingsOptionClick(callbackArg_0, 5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The last row, source id 7, passes option 6, the top of the range.
                    viewModel.settingsOptionClick(callbackArg_0, 6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
