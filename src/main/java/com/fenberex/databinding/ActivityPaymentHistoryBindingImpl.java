/*
 * Connects the payment-history layout to its variables: noUnpaidPayments drives the visibility of
 * the pending-payments list and its heading, and a click on the back image goes to the view model.
 * The setters for these two raise a bit in mDirtyFlags (noUnpaidPayments 0x4, viewModel 0x8) and
 * request a rebind. invalidateAll sets 0x10, which forces a full refresh. executeBindings takes
 * and clears the flags under the lock and applies only the steps whose bits are set.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class ActivityPaymentHistoryBindingImpl extends ActivityPaymentHistoryBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression go to slots 4 to 7; slots 0 to 3 are filled
        // from binding tags.
        sViewsWithIds.put(R.id.rltTopTitle, 4);
        sViewsWithIds.put(R.id.txtPaymentHistory, 5);
        sViewsWithIds.put(R.id.imgNoData, 6);
        sViewsWithIds.put(R.id.recyclerViewPaymentHistory, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback52;

    public ActivityPaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, three bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is txtPendingPayments and slot 3 is recyclerPendingPayment; the constructor takes
        // them in a different order from their slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.imBackPaymentDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerPendingPayment.setTag(null);
        this.txtPendingPayments.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks in executeBindings (0x10 and 0x14), so a full refresh
                // reruns every branch.
                mDirtyFlags = 0x10L;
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
        // An id this layout does not declare changes nothing and returns false; a value of the
        // wrong type fails the cast.
        if (48 == variableId) {
            setNoPaymentHistoryData((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setUnpaidData((com.fenberex.models.paymentmodels.UnpaidData) variable);
        }
        else if (49 == variableId) {
            setNoUnpaidPayments((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.PaymentHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoPaymentHistoryData(@Nullable java.lang.Boolean NoPaymentHistoryData) {
        this.mNoPaymentHistoryData = NoPaymentHistoryData;
    }
    @Override
    public void setUnpaidData(@Nullable com.fenberex.models.paymentmodels.UnpaidData UnpaidData) {
        this.mUnpaidData = UnpaidData;
    }
    public void setNoUnpaidPayments(@Nullable java.lang.Boolean NoUnpaidPayments) {
        this.mNoUnpaidPayments = NoUnpaidPayments;
        synchronized(this) {
            // Together with the full-refresh bit, 0x4 forms mask 0x14 in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.PaymentHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in no mask of executeBindings, so the pass it triggers changes no
            // view; the new model is reached at click time through mViewModel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setter that runs during this pass
        // raises a fresh bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean noUnpaidPayments = mNoUnpaidPayments;
        int noUnpaidPaymentsViewGONEViewVISIBLE = 0;
        com.fenberex.viewModel.PaymentHistoryViewModel viewModel = mViewModel;
        boolean noUnpaidPaymentsUnboxed = false;

        // Example: noUnpaidPayments true gives GONE for both the pending list and its heading;
        // false, or null (which safeUnbox turns into false), gives VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                // read noUnpaidPayments
                noUnpaidPaymentsUnboxed = safeUnbox(noUnpaidPayments);
                // read noUnpaidPayments ? View.GONE : View.VISIBLE
                noUnpaidPaymentsViewGONEViewVISIBLE = ((noUnpaidPaymentsUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imBackPaymentDetails.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerPendingPayment.setVisibility(noUnpaidPaymentsViewGONEViewVISIBLE);
            this.txtPendingPayments.setVisibility(noUnpaidPaymentsViewGONEViewVISIBLE);
        }
    }

    /**
     * Reads mViewModel once, so it cannot turn null between the check and the call; with no view
     * model the back click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.PaymentHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.backButtonClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
