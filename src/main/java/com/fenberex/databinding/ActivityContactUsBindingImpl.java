/*
 * Implements the contact-us binding by wiring two click listeners that call into whatever view
 * model is current at click time. The constructor maps six view slots, hands them to the parent in
 * field order, creates listeners numbered 1 and 2, and calls invalidateAll, which sets dirty bit
 * 0x2 and requests a rebind. executeBindings later reads and clears the dirty bits under a lock
 * and attaches both listeners when bit 0x2 is set. Clicks come back through
 * _internalCallbackOnClick, which reads mViewModel on each click, so swapping the model needs no
 * rebinding of the listeners.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 3, 4 and 5 of the bindings array. Slots 0 to 2, which the
        // constructor casts to the root, imgBack and txtSendUsEmailID, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtContactUS, 3);
        sViewsWithIds.put(R.id.txtContactUsDescription, 4);
        sViewsWithIds.put(R.id.txtSendUsEmail, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback7 and mCallback8 are built once in the constructor with source ids 1 and 2, the two
     * cases handled in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * A value of -1 sets every bit, so hasPendingBindings reports true from construction until the
     * first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the slot array, matching the indices 0 to 5 read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.imgBack.setTag(null);
        this.rootView.setTag(null);
        this.txtSendUsEmailID.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, which is the only place the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setViewModel is replaced;
                // executeBindings ignores 0x1 either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, even though only 0x2 changes the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of the wrong type fails at the cast with
        // ClassCastException.
        if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenberex.viewModel.ContactUsViewModel ViewModel) {
        // Only bit 0x1 is marked, and executeBindings does nothing for it, because the listeners
        // read mViewModel on each click instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The copy and clear happen under the same lock the setters use, so a flag set during
            // binding survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.ContactUsViewModel viewModel = mViewModel;
        // Example: flags 0x3 or 0x2 attach both listeners, while flags 0x1 alone skip all view
        // work.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(mCallback7);
            this.txtSendUsEmailID.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to mCallback7, which is set on imgBack.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.ContactUsViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;
                // viewModel != null
                viewModel1JavaLangObjectNull = (viewModel_1) != (null);
                // If no model is set, the click is silently ignored.
                if (viewModel1JavaLangObjectNull) {




                    viewModel_1.backButtonClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 belongs to mCallback8, which is set on txtSendUsEmailID.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.ContactUsViewModel viewModel_2 = mViewModel;
                // viewModel != null
                boolean viewModel2JavaLangObjectNull = false;
                // viewModel != null
                viewModel2JavaLangObjectNull = (viewModel_2) != (null);
                if (viewModel2JavaLangObjectNull) {




                    // The clicked view is passed through as is.
                    viewModel_2.onEmailClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
