/*
 * Binds the prescription fragment layout to a PrescriptionViewModel. It resolves the layout's
 * views into fields, then on each rebind installs click, editor-action and after-text listeners
 * that forward to the view model. Setters and invalidateAll only record bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots those bits and updates just the affected
 * views. Bit 0x1 marks a new view model and bit 0x2 marks a full refresh, so the fixed listeners
 * are attached only on a full refresh, while the text watcher is refreshed whenever the view model
 * changes. Every listener reads mViewModel when the event fires and does nothing when it is null.
 */
package com.fenberex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class FragmentPrescriptionBindingImpl extends FragmentPrescriptionBinding implements com.fenberex.generated.callback.OnClickListener.Listener, com.fenberex.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the base class references but that carry no binding expression take slots 4
        // and 5, after slots 0 to 3 for bound views, so mapBindings is sized 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerPresciption, 4);
        sViewsWithIds.put(R.id.txtNotificationNoData, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private AfterTextChangedImpl mViewModelSearchAfterTextChanged;
    @NonNull
    private final android.view.View.OnClickListener mCallbackFilter;
    @NonNull
    private final android.widget.TextView.OnEditorActionListener mCallbackEditorAction;
    @NonNull
    private final android.view.View.OnClickListener mCallbackFilterBg;

    public FragmentPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.fenberex.views.adapters.stickyheader.HeaderRecyclerView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.imgFilter.setTag(null);
        this.imgFilterBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.presciptionSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackFilter = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallbackEditorAction = new com.fenberex.generated.callback.OnEditorActionListener(this, 1);
        mCallbackFilterBg = new com.fenberex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone runs every block in executeBindings because
                // each mask there includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's id is accepted; any other id returns false and changes nothing.
        if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.PrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenberex.viewModel.PrescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any bits still pending from other calls; the views update later, in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, since the base was given 0 local fields, so there is
        // no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that bits set by a setter during this pass survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.PrescriptionViewModel viewModel = mViewModel;
        AfterTextChangedImpl viewModelAfterTextChangedSearch = null;

        // Example: setViewModel alone leaves 0x1; 0x1 & 0x3 is nonzero, so the text watcher is
        // refreshed, while 0x1 & 0x2 is zero, so the click and editor listeners are left as they
        // were.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the local stays null and setTextWatcher below gets no
                // after-text callback; otherwise the one wrapper is retargeted to the current view
                // model.
                if (viewModel != null) {
                    // reuse one text watcher wrapper for viewModel.afterTextChangedSearch
                    if (mViewModelSearchAfterTextChanged == null) {
                        mViewModelSearchAfterTextChanged = new AfterTextChangedImpl();
                    }
                    viewModelAfterTextChangedSearch = mViewModelSearchAfterTextChanged.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgFilter.setOnClickListener(mCallbackFilter);
            this.imgFilterBg.setOnClickListener(mCallbackFilterBg);
            this.presciptionSearch.setOnEditorActionListener(mCallbackEditorAction);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.presciptionSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedSearch, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenberex.viewModel.PrescriptionViewModel viewModel = mViewModel;



        // Both click sources reach the same view model method, with the clicked view as the only
        // way to tell them apart; with no view model the click is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Returns the view model's answer on whether the action was handled, or false with no view
     * model, so the text view falls back to its default handling.
     */
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenberex.viewModel.PrescriptionViewModel viewModel = mViewModel;
        // viewModel.onEditorAction(callbackArg_0, callbackArg_1, callbackArg_2)
        boolean viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = viewModel.onEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2;
    }
    // Listeners
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenberex.viewModel.PrescriptionViewModel value;
        /**
         * Returns this only for a non-null target, so the result can go straight to
         * setTextWatcher, where null means no after-text callback.
         */
        public AfterTextChangedImpl setValue(com.fenberex.viewModel.PrescriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Relies on a non-null value; executeBindings installs this wrapper only after setting
            // one.
            value.afterTextChangedSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
