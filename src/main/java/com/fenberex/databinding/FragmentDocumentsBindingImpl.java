/*
 * Connects the documents search field to the view model through two dirty flags. After
 * construction, 0x2 is set only by invalidateAll and 0x1 only by setViewModel; executeBindings
 * reads and clears both under a lock, then acts. Either flag reinstalls the after-change watcher;
 * only 0x2 installs the editor-action listener that leads to _internalCallbackOnEditorAction. The
 * expected order is construction, which invalidates, then setViewModel, after which the next
 * rebind replaces the null watcher with one holding the model.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * The search field reports editor actions to viewModel.onEditorAction and each change to
 * viewModel.afterTextChangeSearch; the list and the empty image are driven by the fragment.
 */
public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding  implements com.fenberex.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // documentSearch has no entry here: it carries an expression, so mapBindings finds it by
        // its layout tag as slot 1. These two ids take slots 2 and 3 and the root takes slot 0,
        // for 4 entries.
        sViewsWithIds.put(R.id.recyclerDocument, 2);
        sViewsWithIds.put(R.id.txtNotificationNoData, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback227;
    /**
     * A cached watcher reused across rebinds; setValue points it at the current view model instead
     * of a new object being made each time.
     */
    private AfterTextChangedImpl mViewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the layout tag that mapBindings just used to find the search field.
        this.documentSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new com.fenberex.generated.callback.OnEditorActionListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from 0x2 alone, so the first executeBindings sets the editor listener
                // and, with no view model yet, a null after-change watcher.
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
        // Only variable id 82 is accepted and routed to setViewModel; other ids return false, and
        // a value of another type fails the cast.
        if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenberex.viewModel.DocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The flag is set after the field is written, so the rebind that requestRebind schedules
        // reads the new model; notifyPropertyChanged informs any observer of id 82.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so both branches use the same value even if
        // setViewModel runs concurrently.
        com.fenberex.viewModel.DocumentsViewModel viewModel = mViewModel;
        AfterTextChangedImpl viewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the watcher null, so no handler is installed.
                if (viewModel != null) {
                    // read viewModel::afterTextChangeSearch
                    viewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter removes the watcher it installed earlier before adding a new
            // one, so a second setViewModel does not stack watchers. The other callbacks and the
            // inverse listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.documentSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangeSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        // Set only on a full invalidation: the listener reads mViewModel at event time, so a new
        // model needs no reinstall.
        if ((dirtyFlags & 0x2L) != 0) {

            this.documentSearch.setOnEditorActionListener(mCallback227);
        }
    }
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        com.fenberex.viewModel.DocumentsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            return viewModel.onEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        // With no model, returning false reports the action as not handled, so the TextView falls
        // back to its default handling.
        return false;
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenberex.viewModel.DocumentsViewModel value;
        /**
         * Returns this so the caller can assign in one expression, or null for a null model so
         * that no watcher is installed.
         */
        public AfterTextChangedImpl setValue(com.fenberex.viewModel.DocumentsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Calls the model held since the last setValue; the binding installs this object only
            // after setValue with a non-null model.
            this.value.afterTextChangeSearch(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
