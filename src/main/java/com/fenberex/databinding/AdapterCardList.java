/*
 * Binding type for the item_card layout. It exposes eight card views, from the card image to the
 * delete and set-default text views, plus a bindable CardData. The static factories all inflate or
 * bind item_card through ViewDataBinding, and the forms without a component use the default one.
 * Storing and applying the payment method is left to a subclass through the abstract setter. The
 * getter returns whatever that subclass stored.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.paymentmodels.CardData;

public abstract class AdapterCardList extends ViewDataBinding {
    @NonNull
    public final ImageView imgCard;
    @NonNull
    public final ImageView imgCardType;
    @NonNull
    public final CardView mainCard;
    @NonNull
    public final TextView txtCardNumber;
    @NonNull
    public final TextView txtDeleteCard;
    @NonNull
    public final TextView txtExpiryDate;
    @NonNull
    public final TextView txtExpiryDateLabel;
    @NonNull
    public final TextView txtsetDefaultCard;

    /**
     * Read by getPaymentMethod; null if nothing has been stored.
     */
    @Bindable
    protected CardData mPaymentMethod;

    /**
     * Views are stored in parameter order; a subclass must pass them in this order.
     */
    protected AdapterCardList(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imgCard, ImageView imgCardType, CardView mainCard, TextView txtCardNumber, TextView txtDeleteCard, TextView txtExpiryDate, TextView txtExpiryDateLabel, TextView txtsetDefaultCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCard = imgCard;
        this.imgCardType = imgCardType;
        this.mainCard = mainCard;
        this.txtCardNumber = txtCardNumber;
        this.txtDeleteCard = txtDeleteCard;
        this.txtExpiryDate = txtExpiryDate;
        this.txtExpiryDateLabel = txtExpiryDateLabel;
        this.txtsetDefaultCard = txtsetDefaultCard;
    }
    /**
     * Implementations decide how the card data reaches the views.
     */
    public abstract void setPaymentMethod(@Nullable CardData paymentMethod);
    @Nullable
    public CardData getPaymentMethod() {
        return mPaymentMethod;
    }
    @NonNull
    public static AdapterCardList inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCardList inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot,
                                           @Nullable Object component) {
        // Inflates item_card; attachToRoot decides whether the card is added to root.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.item_card,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static AdapterCardList inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCardList inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned view, for example in a
        // list row.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.item_card,
                null,
                false,
                component);
    }

    public static AdapterCardList bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCardList bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_card.
        return (AdapterCardList) bind(component, view, R.layout.item_card);
    }
}
