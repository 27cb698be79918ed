/*
 * Concrete binding that connects the sorting radio group to a FilterBottomSheetViewModel.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then takes those bits, builds or reuses one listener holding the current model,
 * and installs it on radioGroup. Check changes then flow from the group through
 * OnCheckedChangeListenerImpl to the model's highLowRadioGroupClick, along with the group and the
 * checked id.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.bottomsheetviewmodel.FilterBottomSheetViewModel;

public class AdapterSortingListBindingImpl extends AdapterSortingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 to 5 of the bindings array, which the constructor casts
        // to the label, the arrow and the two buttons.
        sViewsWithIds.put(R.id.txtSortingType, 2);
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.rbHighToLow, 4);
        sViewsWithIds.put(R.id.rbLowToHigh, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnCheckedChangeListenerImpl mViewModelHighLowRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener;

    public AdapterSortingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, match the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSortingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // Queues the first pass. With no model set yet, that pass installs a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this id is accepted; any other id returns false without changing anything.
        if (82 == variableId) {
            setViewModel((FilterBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            // Taking and clearing the bits together under the lock lets a model set mid-pass
            // trigger another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.bottomsheetviewmodel.FilterBottomSheetViewModel viewModel = mViewModel;
        OnCheckedChangeListenerImpl viewModelHighLowRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the local listener stays null, so the call below replaces any
                // listener an earlier model left on the group with none.
                if (viewModel != null) {
                    // read viewModel::highLowRadioGroupClick
                    viewModelHighLowRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener = (((mViewModelHighLowRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelHighLowRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelHighLowRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // No inverse listener is passed, so the checked button is never written back to the
            // model. Only the click callback reaches it.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, viewModelHighLowRadioGroupClickAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Forwards radio group check changes to the view model
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private FilterBottomSheetViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener; otherwise it returns
         * itself so the call can be used inline.
         */
        public OnCheckedChangeListenerImpl setValue(FilterBottomSheetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            // Delegates to whichever model the most recent binding pass stored.
            this.value.highLowRadioGroupClick(group, checkedId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
