/*
 * Connects the payment-details layout to its three variables and forwards five clickable views to
 * the view model. Each setter raises a bit in mDirtyFlags (isFromMenu 0x1, isCardAvailable 0x2,
 * viewModel 0x4) and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and recomputes only the visibilities whose inputs changed. Bit 0x8, set by invalidateAll,
 * forces every view to refresh and attaches the click listeners. Clicks arrive in
 * _internalCallbackOnClick with the listener's id and read mViewModel at click time, so the view
 * model can be set or replaced after the listeners are in place.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Implementing Listener lets each click wrapper built in the constructor call back into
 * _internalCallbackOnClick with its own id.
 */
public class ActivityPaymentDetailsBindingImpl extends ActivityPaymentDetailsBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 7 to 10 of the bindings
        // array; slots 0 to 6 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rltTopTitle, 7);
        sViewsWithIds.put(R.id.rlAddCardRecycler, 8);
        sViewsWithIds.put(R.id.txtAddCard, 9);
        sViewsWithIds.put(R.id.llCardHistory, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback95;

    public ActivityPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all eleven views in one pass over root and hands them to the private constructor
        // by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, because no observable field is tracked; onFieldChange returns false
        // to match.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that were used to locate the bound views, now that each view is held by
        // a field.
        this.btnNext.setTag(null);
        this.cardViewAddCard.setTag(null);
        this.cardViewPaymentHistory.setTag(null);
        this.imBackPaymentDetails.setTag(null);
        this.lnrAddCard.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewCards.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback99 = new com.fenberex.generated.callback.OnClickListener(this, 5);
        mCallback96 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        mCallback97 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so listeners and initial visibilities are applied even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit 0x8 rather than ORing it in;
                // every mask in executeBindings includes 0x8, so all branches run on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; an id this layout does not declare changes nothing
        // and returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (22 == variableId) {
            setIsFromMenu((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setIsCardAvailable((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.PaymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromMenu(@Nullable java.lang.Boolean IsFromMenu) {
        // The field is written before the bit is raised, so a pass that sees the bit also reads
        // the new value.
        this.mIsFromMenu = IsFromMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners; requestRebind defers executeBindings instead
        // of running it now, so several setters in a row lead to a single pass.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsCardAvailable(@Nullable java.lang.Boolean IsCardAvailable) {
        // Bit 0x2 feeds the add-card card, lnrAddCard and recyclerViewCards visibilities.
        this.mIsCardAvailable = IsCardAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.PaymentDetailsViewModel ViewModel) {
        // Bit 0x4 appears in no mask of executeBindings, so a new view model changes no view;
        // clicks reach it later through mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // raises a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFromMenu = mIsFromMenu;
        java.lang.Boolean isCardAvailable = mIsCardAvailable;
        com.fenberex.viewModel.PaymentDetailsViewModel viewModel = mViewModel;
        boolean isFromMenuUnboxed = false;
        boolean isCardAvailableUnboxed = false;
        int isFromMenuBtnNextINVISIBLEViewVISIBLE = 0;
        int isFromMenuCardViewPaymentHistoryVISIBLEViewGONE = 0;
        int isFromMenuCardViewAddCardVisibility = 0;
        int isCardAvailableViewGONEViewVISIBLE = 0;
        int isCardAvailableViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xb covers isFromMenu, isCardAvailable or a full refresh; the add-card visibility
        // depends on both flags, so isFromMenu is unboxed here. safeUnbox turns null into false.
        if ((dirtyFlags & 0xbL) != 0) {
                // read isFromMenu
                isFromMenuUnboxed = safeUnbox(isFromMenu);
            // Only a change to isFromMenu (0x1) or a full refresh recomputes btnNext and the
            // history card.
            if ((dirtyFlags & 0x9L) != 0) {
                    // read isFromMenu ? View.INVISIBLE : View.VISIBLE
                    isFromMenuBtnNextINVISIBLEViewVISIBLE = ((isFromMenuUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read isFromMenu ? View.VISIBLE : View.GONE
                    isFromMenuCardViewPaymentHistoryVISIBLEViewGONE = ((isFromMenuUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // read isFromMenu ? (isCardAvailable ? View.VISIBLE : View.GONE) : View.GONE
                isFromMenuCardViewAddCardVisibility = ((isFromMenuUnboxed) ? ((safeUnbox(isCardAvailable)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : (android.view.View.GONE));
        }
        // Example: isCardAvailable true gives lnrAddCard GONE and recyclerViewCards VISIBLE; false
        // or null gives lnrAddCard VISIBLE and the list INVISIBLE, which keeps its space.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isCardAvailable
                isCardAvailableUnboxed = safeUnbox(isCardAvailable);
                // read isCardAvailable ? View.GONE : View.VISIBLE
                isCardAvailableViewGONEViewVISIBLE = ((isCardAvailableUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isCardAvailable ? View.VISIBLE : View.INVISIBLE
                isCardAvailableViewVISIBLEViewINVISIBLE = ((isCardAvailableUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The listeners never change, so they are attached only on a full refresh and later passes
        // skip this step.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnNext.setOnClickListener(mCallback99);
            this.cardViewAddCard.setOnClickListener(mCallback97);
            this.cardViewPaymentHistory.setOnClickListener(mCallback98);
            this.imBackPaymentDetails.setOnClickListener(mCallback95);
            this.lnrAddCard.setOnClickListener(mCallback96);
        }
        // Example: isFromMenu true makes btnNext INVISIBLE (space kept) and shows the history
        // card; false shows btnNext and removes the history card with GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnNext.setVisibility(isFromMenuBtnNextINVISIBLEViewVISIBLE);
            this.cardViewPaymentHistory.setVisibility(isFromMenuCardViewPaymentHistoryVISIBLEViewGONE);
        }
        // cardViewAddCard is VISIBLE only when isFromMenu and isCardAvailable are both true; for
        // example, true and null gives GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            this.cardViewAddCard.setVisibility(isFromMenuCardViewAddCardVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.lnrAddCard.setVisibility(isCardAvailableViewGONEViewVISIBLE);
            this.recyclerViewCards.setVisibility(isCardAvailableViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * Each case reads mViewModel once into a local, so a concurrent setViewModel cannot make it
     * null between the check and the call; with no view model the click is ignored. Cases 2 to 5
     * all call onClick with the clicked view, which leaves the view model to tell the four views
     * apart by that argument.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Back image, sent to backButtonClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.PaymentDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.PaymentDetailsViewModel viewModel = mViewModel;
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
                com.fenberex.viewModel.PaymentDetailsViewModel viewModel = mViewModel;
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
                com.fenberex.viewModel.PaymentDetailsViewModel viewModel = mViewModel;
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
                com.fenberex.viewModel.PaymentDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
