/*
 * Binds the choose-pharmacy screen: it maps the layout's views, installs click and editor-action
 * listeners that forward to ChoosePharmacyViewModel, and keeps view visibility in step with the
 * bound variables. Setters store a variable, set its bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears the flags and updates only the views
 * whose inputs changed. The pharmacy flag toggles the recycler list against a second image, while
 * the view model drives the Next button's visibility and the search field's after-text watcher.
 * Each listener carries a source id that routes its event to the matching view model method.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class ActivityChoosePharmacyBindingImpl extends ActivityChoosePharmacyBinding implements com.fenberex.generated.callback.OnClickListener.Listener, com.fenberex.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions are found by id and put in the bindings array
     * at slots 6 and 7, and sIncludes being null means no included layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.txtTitlePharmacy, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private AfterTextChangedImpl mViewModelAfterTextChangeSearchAnd;

    public ActivityChoosePharmacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, and the private constructor then reads slots 0
        // through 7 and casts each one to the type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePharmacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags on the bound views once they have been located, before setRootTag links
        // this binding to the root view.
        this.btnNext.setTag(null);
        this.imBackSignUp.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.pharmacyRecyclerView.setTag(null);
        this.pharmacySearch.setTag(null);
        this.rootPersonalDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenberex.generated.callback.OnEditorActionListener(this, 2);
        mCallback3 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // invalidateAll assigns (not ORs) flag 0x8, which replaces the initial all-ones value. 0x8
        // alone falls inside the 0x9 and 0xc masks, so the first executeBindings installs the
        // listeners and computes every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id to the typed setter, and an unknown id leaves variableSet
        // false so the caller learns this layout lacks that variable. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (29 == variableId) {
            setIsPharmacy((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setNameOrZip((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.ChoosePharmacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x1 and notifies property id 29, the same id setVariable accepts for this
     * variable.
     */
    public void setIsPharmacy(@Nullable java.lang.Boolean IsPharmacy) {
        this.mIsPharmacy = IsPharmacy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested and executeBindings never
     * reads mNameOrZip.
     */
    public void setNameOrZip(@Nullable java.lang.Boolean nameOrZip) {
        this.mNameOrZip = nameOrZip;
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.ChoosePharmacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * The local field count passed to the base is 0, so no observable fields are tracked and false
     * is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed inside the lock, so a setter that runs during binding sets
        // its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPharmacy = mIsPharmacy;
        int isPharmacyViewVISIBLEViewGONE = 0;
        com.fenberex.viewModel.ChoosePharmacyViewModel viewModel = mViewModel;
        int isPharmacyViewGONEViewVISIBLE = 0;
        int viewModelFromOnBoardingViewVISIBLEViewGONE = 0;
        boolean viewModelFromOnBoarding = false;
        AfterTextChangedImpl viewModelAfterTextChangeSearchAnd = null;

        // Mask 0x9 means isPharmacy changed or a full invalidation. safeUnbox turns a null Boolean
        // into false, so a null or false isPharmacy gives list GONE and mboundView4 VISIBLE, and
        // true swaps them.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read isPharmacy
                    boolean isPharmacy_boolean = androidx.databinding.ViewDataBinding.safeUnbox(isPharmacy);
                    // read isPharmacy ? View.VISIBLE : View.GONE
                    isPharmacyViewVISIBLEViewGONE = ((isPharmacy_boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isPharmacy ? View.GONE : View.VISIBLE
                    isPharmacyViewGONEViewVISIBLE = ((isPharmacy_boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc means viewModel changed or a full invalidation. A null view model keeps the
        // defaults: fromOnBoarding false makes btnNext GONE, and the after-text callback stays
        // null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.fromOnBoarding
                    viewModelFromOnBoarding = viewModel.getFromOnBoarding();
                    // read viewModel::afterTextChangeSearch
                    viewModelAfterTextChangeSearchAnd = (((mViewModelAfterTextChangeSearchAnd == null) ? (mViewModelAfterTextChangeSearchAnd = new AfterTextChangedImpl()) : mViewModelAfterTextChangeSearchAnd).setValue(viewModel));
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelFromOnBoarding) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.fromOnBoarding ? View.VISIBLE : View.GONE
                viewModelFromOnBoardingViewVISIBLEViewGONE = ((viewModelFromOnBoarding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnNext.setVisibility(viewModelFromOnBoardingViewVISIBLEViewGONE);
            // Only the after-text callback is set, and the before-text and on-text callbacks and
            // the inverse listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pharmacySearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangeSearchAnd, (androidx.databinding.InverseBindingListener)null);
        }
        // The listeners are attached only on full invalidation (flag 0x8), because the callback
        // objects are final and never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNext.setOnClickListener(mCallback3);
            this.imBackSignUp.setOnClickListener(mCallback2);
            this.pharmacySearch.setOnEditorActionListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView4.setVisibility(isPharmacyViewGONEViewVISIBLE);
            this.pharmacyRecyclerView.setVisibility(isPharmacyViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.ChoosePharmacyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onEditorAction(textView, _i, event)
        boolean viewModelOnEditorActionTextViewIEvent = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the editor action returns false, so the event is not consumed, and
        // otherwise the view model's result is passed back. sourceId is not checked because this
        // class has only one editor-action listener.
        if (viewModelJavaLangObjectNull) {


            viewModelOnEditorActionTextViewIEvent = viewModel.onEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return viewModelOnEditorActionTextViewIEvent;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 3 is btnNext and forwards to onClick, and case 1 is the back image and forwards to
        // backButtonClick. A click while no view model is bound does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.ChoosePharmacyViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberex.viewModel.ChoosePharmacyViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenberex.viewModel.ChoosePharmacyViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no watcher instead of one pointed
         * at null.
         */
        public AfterTextChangedImpl setValue(com.fenberex.viewModel.ChoosePharmacyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.afterTextChangeSearch(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPharmacy
        flag 1 (0x2L): nameOrZip
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 6 (0x40L): viewModel.fromOnBoarding ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.fromOnBoarding ? View.VISIBLE : View.GONE
    flag mapping end*/
}
