/*
 * Binds the payment-history layout. It holds seven public views, four bindable values (viewModel,
 * unpaidData, noPaymentHistoryData and noUnpaidPayments) and static factories that inflate the
 * layout or wrap a view that is already inflated. The setters are abstract and are implemented in
 * ActivityPaymentHistoryBindingImpl; each getter returns whatever was last stored, or null before
 * any set. Of these values, noUnpaidPayments drives view visibility and viewModel receives the
 * back click.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.models.paymentmodels.UnpaidData;
import com.fenberex.viewModel.PaymentHistoryViewModel;

public abstract class ActivityPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBackPaymentDetails;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView recyclerPendingPayment;

  @NonNull
  public final RecyclerView recyclerViewPaymentHistory;

  @NonNull
  public final RelativeLayout rltTopTitle;

  @NonNull
  public final TextView txtPaymentHistory;

  @NonNull
  public final TextView txtPendingPayments;

  @Bindable
  protected PaymentHistoryViewModel mViewModel;

  @Bindable
  protected UnpaidData mUnpaidData;

  @Bindable
  protected Boolean mNoPaymentHistoryData;

  /**
   * Null until set; it is read as false when visibilities are bound, so the pending list and its
   * heading stay visible.
   */
  @Bindable
  protected Boolean mNoUnpaidPayments;

  /**
   * Each view field is assigned once here and stays fixed; the subclass passes zero watched
   * observable fields.
   */
  protected ActivityPaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imBackPaymentDetails, ImageView imgNoData,
      RecyclerView recyclerPendingPayment, RecyclerView recyclerViewPaymentHistory,
      RelativeLayout rltTopTitle, TextView txtPaymentHistory, TextView txtPendingPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBackPaymentDetails = imBackPaymentDetails;
    this.imgNoData = imgNoData;
    this.recyclerPendingPayment = recyclerPendingPayment;
    this.recyclerViewPaymentHistory = recyclerViewPaymentHistory;
    this.rltTopTitle = rltTopTitle;
    this.txtPaymentHistory = txtPaymentHistory;
    this.txtPendingPayments = txtPendingPayments;
  }

  /**
   * The subclass stores the value, raises a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentHistoryViewModel viewModel);

  @Nullable
  public PaymentHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUnpaidData(@Nullable UnpaidData unpaidData);

  @Nullable
  public UnpaidData getUnpaidData() {
    return mUnpaidData;
  }

  public abstract void setNoPaymentHistoryData(@Nullable Boolean noPaymentHistoryData);

  @Nullable
  public Boolean getNoPaymentHistoryData() {
    return mNoPaymentHistoryData;
  }

  /**
   * The subclass recomputes the pending list's and heading's visibility from this value on the
   * next pass.
   */
  public abstract void setNoUnpaidPayments(@Nullable Boolean noUnpaidPayments);

  @Nullable
  public Boolean getNoUnpaidPayments() {
    return mNoUnpaidPayments;
  }

  /**
   * Inflates activity_payment_history with the default binding component; with attachToRoot false
   * the parent only supplies layout params and the caller must add the view.
   */
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_payment_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no container layout params
   * yet.
   */
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_payment_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_payment_history instead of inflating a new one;
   * the view has to come from that layout.
   */
  public static ActivityPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentHistoryBinding)bind(component, view, R.layout.activity_payment_history);
  }
}
