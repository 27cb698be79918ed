/*
 * Wraps the item_file_visit layout: it keeps final references to four of its views and two
 * bindable variables, a VisitAdapter.OnDownloadImageClickListener and a VisitResult. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_file_visit, and the concrete subclass supplies the views and the setters. Callers
 * create the binding first and then set the variables. The getters return whatever a setter last
 * stored, or null before any setter has run.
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
import com.fenberex.models.visit.VisitResult;
import com.fenberex.views.adapters.VisitAdapter;

public abstract class ItemFileVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final TextView txtFileTime;

  @NonNull
  public final TextView txtVisitName;

  @NonNull
  public final CardView visitCardView;

  @Bindable
  protected VisitAdapter.OnDownloadImageClickListener mDownloadItemClick;

  @Bindable
  protected VisitResult mVisitResult;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is how many observable
   * fields the base class tracks for this binding.
   */
  protected ItemFileVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDownload, TextView txtFileTime, TextView txtVisitName, CardView visitCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDownload = imgDownload;
    this.txtFileTime = txtFileTime;
    this.txtVisitName = txtVisitName;
    this.visitCardView = visitCardView;
  }

  /**
   * Abstract, so the subclass alone decides whether storing a listener also schedules a rebind.
   */
  public abstract void setDownloadItemClick(
      @Nullable VisitAdapter.OnDownloadImageClickListener downloadItemClick);

  @Nullable
  public VisitAdapter.OnDownloadImageClickListener getDownloadItemClick() {
    return mDownloadItemClick;
  }

  public abstract void setVisitResult(@Nullable VisitResult visitResult);

  @Nullable
  public VisitResult getVisitResult() {
    return mVisitResult;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is also added to
   * root.
   */
  @NonNull
  public static ItemFileVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemFileVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileVisitBinding>inflateInternal(inflater, R.layout.item_file_visit, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemFileVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileVisitBinding>inflateInternal(inflater, R.layout.item_file_visit, null, false, component);
  }

  /**
   * Expects a view already inflated from item_file_visit, since the result is cast to this type.
   */
  public static ItemFileVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileVisitBinding)bind(component, view, R.layout.item_file_visit);
  }
}
