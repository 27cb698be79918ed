/*
 * Binds the message bottom-sheet layout: its texts come from a TwoButtonBottomSheetModel and its
 * clicks go to a TwoButtonWithMessageBottomSheetViewModel. Setters mark bits in mDirtyFlags (0x1
 * data model, 0x2 view model, 0x4 listeners) and request a rebind. executeBindings then snapshots
 * and clears those bits and updates only the views whose bits are set. The data model is read once
 * per pass, while the view model is read at click time, so only data model changes cause visible
 * work. No observable fields are tracked, so edits inside an existing data model appear only after
 * setDataModel or invalidateAll runs again.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class FragmentTwoButtonWithMessageBindingImpl extends FragmentTwoButtonWithMessageBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imgTop is found by id, in slot 5; the casts below show that slots 0 to 4 are the
        // root, title, description and the two buttons.
        sViewsWithIds.put(R.id.imgTop, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentTwoButtonWithMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTwoButtonWithMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // The tags used to locate the bound views are cleared once the views have been mapped to
        // fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBottom.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback183 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes the texts, because the text blocks test the
                // mask 0x5, which includes 0x4.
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
        // 9: variable id of dataModel, 82: variable id of viewModel
        if (9 == variableId) {
            // Id 9 selects the data model and 82 the view model; any other id is ignored and
            // reported by returning false. A value of the wrong type throws ClassCastException.
            setDataModel((com.fenberex.models.TwoButtonBottomSheetModel) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithMessageBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.fenberex.models.TwoButtonBottomSheetModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass re-reads all four strings and
            // sets them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithMessageBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so this rebind clears the
            // flag without touching any view.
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
            // The flags are taken and cleared under the lock so that bits set during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.fenberex.models.TwoButtonBottomSheetModel dataModel = mDataModel;
        com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithMessageBottomSheetViewModel viewModel = mViewModel;
        java.lang.String dataModelTopButtonText = null;
        java.lang.String dataModelBottomButtonText = null;
        java.lang.String dataModelMessage = null;
        java.lang.String dataModelTitle = null;

        // 0x5 means the data model bit (0x1) or the invalidation bit (0x4). Example: after
        // setDataModel dirtyFlags is 0x1, 0x1 & 0x5 is 1, and the texts update. After setViewModel
        // it is 0x2, 0x2 & 0x5 is 0, and they do not.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null data model all four strings stay null and are passed to the views as
                // null.
                if (dataModel != null) {
                    // read dataModel.topButtonText
                    dataModelTopButtonText = dataModel.getTopButtonText();
                    // read dataModel.title
                    dataModelTitle = dataModel.getTitle();
                    // read dataModel.bottomButtonText
                    dataModelBottomButtonText = dataModel.getBottomButtonText();
                    // read dataModel.message
                    dataModelMessage = dataModel.getMessage();
                }
        }
        // Listeners are attached only on invalidation, and they never need replacing because every
        // click calls back through this binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback183);
            this.txtBottom.setOnClickListener(mCallback185);
            this.txtTop.setOnClickListener(mCallback184);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This reuses the 0x5 test so the strings read above are applied in the same pass that
            // read them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBottom, dataModelBottomButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, dataModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTop, dataModelTopButtonText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithMessageBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each source id maps to its own view model method: 2 to the top button, 3 to the bottom
        // button and 1 to a tap on the root layout. With a null view model the click is dropped.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.topButtonClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.bottomButtonClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.screenClick(callbackArg_0);
                }
                break;
            }
        }
    }
    private  final com.fenberex.generated.callback.OnClickListener mCallback184;
    private  final com.fenberex.generated.callback.OnClickListener mCallback185;
    private  final com.fenberex.generated.callback.OnClickListener mCallback183;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
