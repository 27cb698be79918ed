/*
 * Concrete binding for the pharmacy bottom sheet that forwards clicks on the choose button and on
 * the skip text to the view model's onClick. The constructor creates two OnClickListener wrappers
 * with source ids 1 and 2; each one calls back into _internalCallbackOnClick on this object.
 * invalidateAll then schedules the first pass. executeBindings attaches the wrappers whenever the
 * invalidate bit 0x2 is set, which happens at construction and on any later invalidateAll. The
 * view model is read only when a click arrives, so setViewModel changes which object receives the
 * clicks.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

/**
 * Implementing the callback Listener lets one method serve both wrappers, which it tells apart by
 * source id.
 */
public class ChoosePharmacyBottomSheetFragmentBindingImpl extends ChoosePharmacyBottomSheetFragmentBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root at slot 0, plus the button and the skip text at slots 1 and 2, are located by
        // binding tags, so only slots 3 to 6 need id lookups.
        sViewsWithIds.put(R.id.imgRatingSmile, 3);
        sViewsWithIds.put(R.id.txtPharmacyName, 4);
        sViewsWithIds.put(R.id.txtPharmacyAddress, 5);
        sViewsWithIds.put(R.id.txtPharmacyTime, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once in the constructor and reused on every pass; source id 1 belongs to
     * btnChoosePharmacy and source id 2 to txtSkip.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;

    public ChoosePharmacyBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChoosePharmacyBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags of the three tag-located views now that they are held in fields.
        this.btnChoosePharmacy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback194 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so the pass installs the listeners without treating the view
                // model as changed.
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
        // 82 is the only variable id this layout accepts, and every other id returns false. An
        // object of the wrong type for id 82 throws ClassCastException.
        if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.ChoosePharmacyBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenberex.viewModel.ChoosePharmacyBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings tests only 0x2, so a new view model changes no
            // view; it is picked up when the next click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 82 to property-change listeners registered on this binding.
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
        com.fenberex.viewModel.ChoosePharmacyBottomSheetViewModel viewModel = mViewModel;
        // Only the invalidate bit matters in this pass; the target of each click is resolved
        // later, in _internalCallbackOnClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnChoosePharmacy.setOnClickListener(mCallback193);
            this.txtSkip.setOnClickListener(mCallback194);
        }
    }
    /**
     * Receives both clicks. sourceId is the id given to each wrapper at construction, and
     * callbackArg_0 is the clicked view. mViewModel is read at click time, so a view model set
     * after the listeners were installed still receives clicks.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenberex.viewModel.ChoosePharmacyBottomSheetViewModel viewModel = mViewModel;



        // Both cases behave the same way: with no view model set, the click is dropped; otherwise
        // the clicked view goes to viewModel.onClick, and that view is the only thing that differs
        // between the two calls.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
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
     * The all-ones starting value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
