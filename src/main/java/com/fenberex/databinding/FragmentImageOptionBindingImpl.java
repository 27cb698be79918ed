/*
 * Wires the camera, gallery-and-document and cancel texts of the image-option sheet to an
 * ImageOptionBottomSheetViewModel. The constructor maps five views, hands three to the parent,
 * creates one click callback per option and calls invalidateAll. The next executeBindings then
 * attaches those callbacks, because flag 0x2L is set. Every click returns through
 * _internalCallbackOnClick, which reads mViewModel at click time rather than at attach time.
 * setViewModel and executeBindings share mDirtyFlags and touch it only while holding the object's
 * lock.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class FragmentImageOptionBindingImpl extends FragmentImageOptionBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // viewDivider has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.viewDivider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final android.widget.TextView txtCancel;

    // variables
    @Nullable
    private final android.view.View.OnClickListener mGalleryAndDocumentCallback;
    @Nullable
    private final android.view.View.OnClickListener mCancelCallback;
    @Nullable
    private final android.view.View.OnClickListener mCameraCallback;

    public FragmentImageOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: slot 0 is the root layout, slots 1 to 3 are the three text
        // views and slot 4 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentImageOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange has nothing to
        // handle. The parent receives txtCamera from slot 1, txtGalleryAndDocument from slot 2 and
        // viewDivider from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate the views during mapping are cleared once the references are held.
        this.rootLayout.setTag(null);
        this.txtCancel = (android.widget.TextView) bindings[3];
        this.txtCancel.setTag(null);
        this.txtCamera.setTag(null);
        this.txtGalleryAndDocument.setTag(null);
        setRootTag(root);
        // listeners
        mGalleryAndDocumentCallback = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCancelCallback = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCameraCallback = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Replaces the all-bits initial flag value with 0x2L alone and schedules the first binding
        // pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit (0x1L) is dropped;
                // executeBindings never tests that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including 0x1L alone, even though
            // executeBindings does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the viewModel variable id
        if (82 == variableId) {
            // A value of another type under id 82 throws ClassCastException on the cast; null
            // passes through and clears the view model.
            setViewModel((com.fenberex.viewModel.bottomsheetviewmodel.ImageOptionBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenberex.viewModel.bottomsheetviewmodel.ImageOptionBottomSheetViewModel ViewModel) {
        // Because clicks read mViewModel when they happen, replacing it takes effect on the next
        // tap without re-attaching any listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setter running during the pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.bottomsheetviewmodel.ImageOptionBottomSheetViewModel viewModel = mViewModel;
        // Only the 0x2L bit attaches listeners. For example, after setViewModel alone the flags
        // are 0x1L, 0x1L & 0x2L is 0, and the views are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtCancel.setOnClickListener(mCancelCallback);
            this.txtCamera.setOnClickListener(mCameraCallback);
            this.txtGalleryAndDocument.setOnClickListener(mGalleryAndDocumentCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fenberex.viewModel.bottomsheetviewmodel.ImageOptionBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Example: tapping txtCancel fires the callback built with id 3, so case 3 calls
        // cancelClick with the tapped view. With no view model set, the tap is ignored in every
        // case.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.galleryAndDocumentClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancelClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cameraClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is no
        // change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
