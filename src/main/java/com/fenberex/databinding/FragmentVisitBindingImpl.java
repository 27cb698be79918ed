/*
 * Concrete binding that drives the empty-state image's visibility from isVisit and forwards search
 * input to the VisitsViewModel, both editor actions and after-text changes. Dirty bits are 0x1 for
 * isVisit, 0x2 for viewModel and 0x4 for a full invalidation. executeBindings tests mask 0x5 for
 * visibility, 0x6 for the text watcher and 0x4 alone for the editor-action listener, so a full
 * invalidation refreshes all three. The watcher object is cached and reused across passes.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class FragmentVisitBindingImpl extends FragmentVisitBinding implements com.fenberex.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerVisit is found by its id and stored at array slot 3, not through a binding tag.
        sViewsWithIds.put(R.id.recyclerVisit, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback74;
    /**
     * Created lazily on the first pass with a non-null view model, then repointed through setValue
     * on later passes.
     */
    @Nullable
    private AfterTextChangedImpl mViewModelAfterTextChanged;

    public FragmentVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 search field, 2 empty-state image, 3 recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtVisitNoData.setTag(null);
        this.visitSearch.setTag(null);
        // recyclerVisit's tag is not cleared here; it is found through sViewsWithIds.
        setRootTag(root);
        // listeners
        mCallback74 = new com.fenberex.generated.callback.OnEditorActionListener(this, 1);
        // Sets 0x4, which falls inside both 0x5 and 0x6, so the first pass sets visibility, the
        // editor listener and the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 39 routes to setIsVisit and id 82 to setViewModel; any other id reports false.
        if (39 == variableId) {
            setIsVisit((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.VisitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisit(@Nullable java.lang.Boolean IsVisit) {
        this.mIsVisit = IsVisit;
        synchronized(this) {
            // Marks isVisit dirty, notifies listeners of property 39, then schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.VisitsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty so the next pass rebuilds the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisit = mIsVisit;
        int txtVisitNoDataAndroidVisibilityVisibleGone = 0;
        com.fenberex.viewModel.VisitsViewModel viewModel = mViewModel;
        AfterTextChangedImpl viewModelAfterTextChangeSearch = null;

        // Example: setIsVisit(true) leaves 0x1; 0x1 & 0x5 is nonzero, so visibility is recomputed,
        // while 0x1 & 0x6 is zero, so the watcher is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isVisit
                boolean viewModelIsVisitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isVisit);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsVisitGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isVisit ? View.GONE : View.VISIBLE
                txtVisitNoDataAndroidVisibilityVisibleGone = ((viewModelIsVisitGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the after-text callback stays null, so no view-model
                // watcher is supplied at the setTextWatcher step.
                if (viewModel != null) {
                    // read viewModel::afterTextChangeSearch
                    viewModelAfterTextChangeSearch = (((mViewModelAfterTextChanged == null) ? (mViewModelAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChanged).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.txtVisitNoData.setVisibility(txtVisitNoDataAndroidVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The editor-action listener is fixed and reads mViewModel at event time, so it is set
            // only on a full invalidation.
            this.visitSearch.setOnEditorActionListener(mCallback74);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Supplies only the after-text callback; the before-text, on-text and inverse-binding
            // arguments are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.visitSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangeSearch
                    , (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.VisitsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onEditorAction(callbackArg_0, callbackArg_1, callbackArg_2)
        boolean viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = false;



        // A missing view model leaves the result false, meaning the editor action is reported as
        // not handled.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The view model's return value decides whether the editor action counts as consumed.
            viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = viewModel.onEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2;
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenberex.viewModel.VisitsViewModel value;
        public AfterTextChangedImpl setValue( com.fenberex.viewModel.VisitsViewModel value) {
            this.value = value;
            // Returns null for a null value, so the caller gets no callback to hand to the text
            // watcher.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to whichever view model setValue last stored.
            this.value.afterTextChangeSearch(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): isVisit is false
        flag 4 (0x10L): isVisit is true
    flag mapping end*/
}
