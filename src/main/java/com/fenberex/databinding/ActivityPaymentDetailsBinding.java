/*
 * Binds the payment-details layout. It holds the ten views that screen code reaches by field,
 * three bindable values (isFromMenu, isCardAvailable and viewModel) and static factories that
 * either inflate the layout or wrap a view that is already inflated. The setters are abstract:
 * ActivityPaymentDetailsBindingImpl stores each value, marks it dirty and schedules a rebind. The
 * getters here return the stored field. A caller creates the binding through inflate or bind and
 * then sets the variables; the views follow on the next rebind pass.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.PaymentDetailsViewModel;

public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final CardView cardViewAddCard;

  @NonNull
  public final CardView cardViewPaymentHistory;

  @NonNull
  public final ImageView imBackPaymentDetails;

  @NonNull
  public final LinearLayout llCardHistory;

  @NonNull
  public final LinearLayout lnrAddCard;

  @NonNull
  public final RecyclerView recyclerViewCards;

  @NonNull
  public final RelativeLayout rlAddCardRecycler;

  @NonNull
  public final RelativeLayout rltTopTitle;

  @NonNull
  public final TextView txtAddCard;

  /**
   * Null until setIsFromMenu is called; a null value is read as false when the visibilities are
   * computed.
   */
  @Bindable
  protected Boolean mIsFromMenu;

  @Bindable
  protected Boolean mIsCardAvailable;

  @Bindable
  protected PaymentDetailsViewModel mViewModel;

  /**
   * Takes views already found in the inflated hierarchy, one per public field, plus the count of
   * watched observable fields, which the subclass passes as zero; each view field is assigned once
   * here and stays fixed.
   */
  protected ActivityPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnNext, CardView cardViewAddCard, CardView cardViewPaymentHistory,
      ImageView imBackPaymentDetails, LinearLayout llCardHistory, LinearLayout lnrAddCard,
      RecyclerView recyclerViewCards, RelativeLayout rlAddCardRecycler,
      RelativeLayout rltTopTitle, TextView txtAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardViewAddCard = cardViewAddCard;
    this.cardViewPaymentHistory = cardViewPaymentHistory;
    this.imBackPaymentDetails = imBackPaymentDetails;
    this.llCardHistory = llCardHistory;
    this.lnrAddCard = lnrAddCard;
    this.recyclerViewCards = recyclerViewCards;
    this.rlAddCardRecycler = rlAddCardRecycler;
    this.rltTopTitle = rltTopTitle;
    this.txtAddCard = txtAddCard;
  }

  /**
   * The subclass stores the value, raises its dirty bit and requests a rebind, so the card and
   * button visibilities follow it.
   */
  public abstract void setIsFromMenu(@Nullable Boolean isFromMenu);

  /**
   * Returns the last value passed to setIsFromMenu, or null if none was set.
   */
  @Nullable
  public Boolean getIsFromMenu() {
    return mIsFromMenu;
  }

  public abstract void setIsCardAvailable(@Nullable Boolean isCardAvailable);

  @Nullable
  public Boolean getIsCardAvailable() {
    return mIsCardAvailable;
  }

  public abstract void setViewModel(@Nullable PaymentDetailsViewModel viewModel);

  @Nullable
  public PaymentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_payment_details with the default binding component; with attachToRoot false
   * the parent only supplies layout params and the caller must add the view itself.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_payment_details instead of inflating a new
   * hierarchy; the view has to come from that layout.
   */
  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }
}
