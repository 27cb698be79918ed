/*
 * Concrete binding for the speciality physician screen, built over ten mapped slots: six tagged
 * views, the included toolbar binding at slot 7, and two views found only by id. Three dirty bits
 * drive executeBindings. Bit 0x4 attaches the editor, click and checked-change listeners; either
 * 0x2 or 0x4 rebuilds the search text watcher from the current view model; and 0x1 comes from
 * toolbar changes. The toolbar's own pass runs at the end of every pass. Listener callbacks read
 * mViewModel when fired, so they need no rebinding when the model changes.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Binds the physician search of one speciality: the search field reports to
 * viewModel.onEditorAction and viewModel.afterTextChangedSearch, the four icons share
 * viewModel.onClick and the online switch calls viewModel.onCheckedChanged. The included
 * toolbar is bound along with this binding.
 */
public class ActivitySpecialityPhysicianBindingImpl extends ActivitySpecialityPhysicianBinding  implements com.fenberex.generated.callback.OnCheckedChangeListener.Listener, com.fenberex.generated.callback.OnClickListener.Listener, com.fenberex.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout, toolbar, whose binding lands at index 7 of the
        // mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {com.fenberex.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry only an id, with no binding tag, so they get the fixed slots 8 and
        // 9 and are found by id.
        sViewsWithIds.put(R.id.mapWhiteView, 8);
        sViewsWithIds.put(R.id.recyclerViewSpecialitiesPhysician, 9);
    }
    // listeners
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback233;
    /**
     * Kept across passes so a model change reuses one watcher object; it stays null until the
     * first pass that sees a view model.
     */
    private AfterTextChangedImpl mViewModelAfterTextChangedSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ActivitySpecialityPhysicianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, as laid out in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialityPhysicianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, is field 0. The slots are passed in
        // base-constructor order, which runs 1, 3, 2, 5, 4, 8, 6, 9, 0, 7 rather than in slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenberex.databinding.ToolbarBinding) bindings[7]
            );
        // Only the six tagged views and the root are cleared; the id-only views at slots 8 and 9
        // are not touched.
        this.edtSearch.setTag(null);
        this.imgFilter.setTag(null);
        this.imgFilterBg.setTag(null);
        this.imgList.setTag(null);
        this.imgMap.setTag(null);
        this.onlineOfflineSwitch.setTag(null);
        this.rootView.setTag(null);
        // Marks this binding as the toolbar's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback228 = new com.fenberex.generated.callback.OnEditorActionListener(this, 1);
        mCallback229 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback230 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback231 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        mCallback232 = new com.fenberex.generated.callback.OnClickListener(this, 5);
        mCallback233 = new com.fenberex.generated.callback.OnCheckedChangeListener(this, 6);
        // Scheduled only after all six listeners exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit 0x4. Because it overlaps the mask 0x6, the next pass
                // also reads the view model.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, since its pass runs inside executeBindingsOn at the end
        // of executeBindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with its own pending work also counts, since this binding's pass is what runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 only stores the value and id 82 stores it and rebinds; any other id reports false.
        if (24 == variableId) {
            setIsMapView((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.SpecialityPhysicianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression of this layout reads isMapView; the activity switches between map and
     * list itself.
     */
    public void setIsMapView(@Nullable java.lang.Boolean IsMapView) {
        this.mIsMapView = IsMapView;
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.SpecialityPhysicianViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reinstall the search watcher with this model, while the
            // click and switch listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observations follow the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id changes nothing.
                return onChangeToolbar((com.fenberex.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenberex.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1; other toolbar field ids are ignored
        // and report false.
        if (fieldId == com.fenberex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Read once so both blocks below use the same model for the whole pass.
        com.fenberex.viewModel.SpecialityPhysicianViewModel viewModel = mViewModel;
        AfterTextChangedImpl viewModelAfterTextChangedSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Example: 0x2 alone gives 0x2 & 0x6 = 0x2, so the watcher is rebuilt. 0x1 alone gives 0,
        // so only the toolbar pass runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves the watcher null, so no handler is installed.
                if (viewModel != null) {
                    // read viewModel::afterTextChangedSearch
                    viewModelAfterTextChangedSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterTextChangedSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterTextChangedSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterTextChangedSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Null is passed for the other callbacks. The adapter swaps out the watcher it
            // installed before, so a null model leaves edtSearch with no after-text handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedSearchAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs only on full invalidation. For example, the first pass has 0x4 set and attaches
        // every listener, while a model change alone (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edtSearch.setOnEditorActionListener(mCallback228);
            this.imgFilter.setOnClickListener(mCallback230);
            this.imgFilterBg.setOnClickListener(mCallback229);
            this.imgList.setOnClickListener(mCallback232);
            this.imgMap.setOnClickListener(mCallback231);
            // The inverse listener is null, so no two-way binding writes the switch state back
            // into a variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onlineOfflineSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback233, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs after this binding's own work on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    /**
     * The only checked-change listener has source id 6, so sourceId is not consulted; the new
     * checked state is passed straight through.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.fenberex.viewModel.SpecialityPhysicianViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SpecialityPhysicianViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SpecialityPhysicianViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SpecialityPhysicianViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SpecialityPhysicianViewModel viewModel = mViewModel;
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
    /**
     * Returns the view model's answer. With no model it returns false, which leaves the editor
     * action unconsumed so the TextView's default handling runs.
     */
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        com.fenberex.viewModel.SpecialityPhysicianViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            return viewModel.onEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return false;
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenberex.viewModel.SpecialityPhysicianViewModel value;
        /**
         * Returns null for a null model, which makes setTextWatcher install nothing; otherwise it
         * returns this same instance with its value replaced.
         */
        public AfterTextChangedImpl setValue(com.fenberex.viewModel.SpecialityPhysicianViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Reaches the model stored by the last setValue; the instance is only installed while
            // that model is non-null.
            this.value.afterTextChangedSearch(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
