/*
 * Binds the physician screen layout to a PhysicianFragmentViewModel and an isPhysician flag. Each
 * setter stores its value, sets a bit in mDirtyFlags (0x1 for isPhysician, 0x2 for the view model,
 * 0x4 for everything) and requests a rebind. executeBindings takes and clears those bits under the
 * lock and updates only the views they affect. isPhysician switches two views' visibility in
 * opposite directions. The search field's text and editor actions, and clicks on the two filter
 * images, reach the view model through AfterTextChangedImpl and the callbacks mCallback15 to
 * mCallback17.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class FragmentPhysicianBindingImpl extends FragmentPhysicianBinding implements com.fenberex.generated.callback.OnClickListener.Listener, com.fenberex.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five ids fill slots 6 to 10, which go only to the base constructor;
        // executeBindings never touches them.
        sViewsWithIds.put(R.id.physicianScrollView, 6);
        sViewsWithIds.put(R.id.txtSpecialities, 7);
        sViewsWithIds.put(R.id.recyclerViewSpecialities, 8);
        sViewsWithIds.put(R.id.txtPhysician, 9);
        sViewsWithIds.put(R.id.filterDot, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Click callback with source id 3, attached to imgFilter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Editor-action callback with source id 1, attached to edtSearch.
     */
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback17;
    /**
     * Click callback with source id 2, attached to imgFilterBg.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // listeners
    private AfterTextChangedImpl mAfterTextChanged;

    public FragmentPhysicianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 view slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPhysicianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the base constructor, in order: 1 edtSearch, 10 filterDot, 3 imgFilter,
        // 2 imgFilterBg, 6 the scroll view, 4 the physicians list, 8 the specialities list, then 9
        // and 7 for the two text views.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.edtSearch.setTag(null);
        this.imgFilter.setTag(null);
        this.imgFilterBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot-5 ImageView is held only here because the base class has no field for it. Its
        // visibility follows isPhysician.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerViewPhysicians.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.fenberex.generated.callback.OnEditorActionListener(this, 1);
        mCallback16 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which masks 0x5 and 0x6 both include, so the next rebind runs
                // every step, including attaching the three listeners.
                mDirtyFlags = 0x4L;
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
        // Id 31 goes to setIsPhysician and id 82 to setViewModel, and any other id returns false.
        // A value of the wrong type fails with ClassCastException at the cast.
        if (31 == variableId) {
            setIsPhysician((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.PhysicianFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPhysician(@Nullable java.lang.Boolean IsPhysician) {
        this.mIsPhysician = IsPhysician;
        synchronized(this) {
            // Bit 0x1 means isPhysician changed, tested through mask 0x5; in the notes binding the
            // same bit stands for the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.PhysicianFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model changed, tested through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPhysician = mIsPhysician;
        com.fenberex.viewModel.PhysicianFragmentViewModel viewModel = mViewModel;
        AfterTextChangedImpl viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        boolean isPhysicianBoolean = false;
        int isPhysicianViewVISIBLEViewGONE = 0;
        int isPhysicianViewGONEViewVISIBLE = 0;

        // Runs for an isPhysician change or full invalidation. safeUnbox maps a null isPhysician
        // to false.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isPhysician)
                isPhysicianBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPhysician);
            // Example: isPhysician true makes the physicians list VISIBLE and the slot-5 image
            // GONE, while false or null gives the reverse.
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x10 and 0x40 (true) or 0x8 and 0x20 (false) are set only in the local copy
                // and leave mDirtyFlags unchanged.
                if(isPhysicianBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPhysician) ? View.VISIBLE : View.GONE
                isPhysicianViewVISIBLEViewGONE = ((isPhysicianBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPhysician) ? View.GONE : View.VISIBLE
                isPhysicianViewGONEViewVISIBLE = ((isPhysicianBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // One AfterTextChangedImpl is created on first need and reused, repointed by
                // setValue. A null view model leaves the listener null, so setTextWatcher below
                // gets no after-text callback.
                if (viewModel != null) {
                    // read viewModel::afterTextChangedSearch
                    viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mAfterTextChanged == null) ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(viewModel));
                }
        }
        // Only full invalidation attaches the listeners, because the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edtSearch.setOnEditorActionListener(mCallback17);
            this.imgFilter.setOnClickListener(mCallback15);
            this.imgFilterBg.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the after-text callback is supplied; the before-text, on-text and inverse
            // listeners are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView5.setVisibility(isPhysicianViewGONEViewVISIBLE);
            this.recyclerViewPhysicians.setVisibility(isPhysicianViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both click sources call the same viewModel.onClick, so the only difference the view
        // model receives is the clicked view. An id other than 2 or 3 does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.fenberex.viewModel.PhysicianFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was copied to a local first, so a concurrent setViewModel cannot null
                // it between the check and the call. With no view model the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenberex.viewModel.PhysicianFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        com.fenberex.viewModel.PhysicianFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because edtSearch's callback, id 1, is the only editor-action
        // source. Returns false, meaning not handled, when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            return viewModel.onEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return false;
    }

    /**
     * Forwards the search field's after-text event to
     * PhysicianFragmentViewModel.afterTextChangedSearch. setValue returns null for a null view
     * model, so no listener with a null value is handed out.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.fenberex.viewModel.PhysicianFragmentViewModel value;
        public AfterTextChangedImpl setValue(com.fenberex.viewModel.PhysicianFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterTextChangedSearch(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
