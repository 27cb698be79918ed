/*
 * Binds one saved payment card row. A CardData passed to setPaymentMethod is stored, a dirty bit
 * is set and a rebind is requested; executeBindings later copies the card's drawable, last four
 * digits and expiry month and year into one image view and two text views. The constructor locates
 * the views once through mapBindings, using the slot table built in the static block, and passes
 * them to the superclass in a fixed slot order. mDirtyFlags is the state shared between the
 * setters and executeBindings: bit 0x1 means the payment method changed and bit 0x2 means
 * everything must be redrawn. Both bits are read and cleared under the object's lock.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class AdapterCardListImpl extends AdapterCardList {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 4 to 8 of the bindings array; these views get fields but no
        // expressions. Slots 0 to 3 hold the root and the three views that executeBindings writes
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainCard, 4);
        sViewsWithIds.put(R.id.imgCard, 5);
        sViewsWithIds.put(R.id.txtExpiryDateLabel, 6);
        sViewsWithIds.put(R.id.txtDeleteCard, 7);
        sViewsWithIds.put(R.id.txtsetDefaultCard, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Dirty flags
    private long mDirtyFlags = -1L;

    public AdapterCardListImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // The array is sized 9 so it can hold slots 0 through 8; the filled array goes to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AdapterCardListImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Each cast must match the slot given in sViewsWithIds, e.g. imgCard maps to 5, so
        // bindings[5] is cast to ImageView, and mainCard maps to 4, so bindings[4] is cast to
        // CardView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.imgCardType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCardNumber.setTag(null);
        this.txtExpiryDate.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind happens only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 is the redraw-all bit, and executeBindings treats it
            // like a payment method change because it tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 57 is accepted, the same id that setPaymentMethod passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (57 == variableId) {
            setPaymentMethod((com.fenberex.models.paymentmodels.CardData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentMethod(@Nullable com.fenberex.models.paymentmodels.CardData PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 redraw bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing happen in one locked step. A setter that runs during the bind
        // therefore sets a fresh bit that causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // paymentMethod
        com.fenberex.models.paymentmodels.CardData PaymentMethod = mPaymentMethod;
        // paymentMethod.card
        com.fenberex.models.paymentmodels.Card PaymentMethodCard = null;
        // paymentMethod.card.expMonth + "/" + paymentMethod.card.expYear
        java.lang.String PaymentMethodCardExpMonthJavaLangObjectNull = null;
        // paymentMethod.card.expMonth
        int PaymentMethodCardExpMonth = 0;
        // paymentMethod.card.cardDrawable
        android.graphics.drawable.Drawable PaymentMethodCardCardDrawable = null;
        // paymentMethod.card.last4
        java.lang.String PaymentMethodCardLast4 = null;
        // paymentMethod.card.expYear
        int PaymentMethodCardExpYear = 0;

        // The mask 0x3 matches either a payment method change or a full redraw.
        if ((dirtyFlags & 0x3L) != 0) {


            // If the payment method or its card is null, the defaults stay: a null drawable, null
            // last four digits, and 0 for both month and year.
            if (PaymentMethod != null) {
                // read paymentMethod.card
                PaymentMethodCard = PaymentMethod.getCard();
            }


            // Month and year are joined with a slash and no padding, so month 7 and year 27 give
            // "7/27", and a missing card gives "0/0".
            if (PaymentMethodCard != null) {
                // read paymentMethod.card.expMonth
                PaymentMethodCardExpMonth = PaymentMethodCard.getExpMonth();
                // read paymentMethod.card.cardDrawable
                PaymentMethodCardCardDrawable = PaymentMethodCard.getCardDrawable();
                // read paymentMethod.card.last4
                PaymentMethodCardLast4 = PaymentMethodCard.getLast4();
                // read paymentMethod.card.expYear
                PaymentMethodCardExpYear = PaymentMethodCard.getExpYear();
            }


            // read paymentMethod.card.expMonth + "/" + paymentMethod.card.expYear
            PaymentMethodCardExpMonthJavaLangObjectNull = PaymentMethodCardExpMonth + "/" + PaymentMethodCardExpYear;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCardType, PaymentMethodCardCardDrawable);
            // The card_digit string resource is formatted with the last four digits as its single
            // argument; that argument is null when there is no card.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardNumber, this.txtCardNumber.getResources().getString(R.string.card_digit, PaymentMethodCardLast4));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiryDate, PaymentMethodCardExpMonthJavaLangObjectNull);
        }
    }
}

    /* flag mapping
        flag 0 (0x1L): paymentMethod
        flag 1 (0x2L): null
    flag mapping end*/
