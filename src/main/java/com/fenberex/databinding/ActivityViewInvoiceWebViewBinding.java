/*
 * Declares the base binding for the invoice web view layout, exposing its WebView and offering
 * inflate and bind factories that all resolve to that one layout resource.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public abstract class ActivityViewInvoiceWebViewBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the mapped view tree.
   */
  @NonNull
  public final WebView webview;

  protected ActivityViewInvoiceWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * Uses the default binding component; inflateInternal inflates activity_view_invoice_web_view
   * and returns its binding, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityViewInvoiceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewInvoiceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewInvoiceWebViewBinding>inflateInternal(inflater, R.layout.activity_view_invoice_web_view, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated detached (root null, attachToRoot false).
   */
  @NonNull
  public static ActivityViewInvoiceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewInvoiceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewInvoiceWebViewBinding>inflateInternal(inflater, R.layout.activity_view_invoice_web_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from
   * activity_view_invoice_web_view.
   */
  public static ActivityViewInvoiceWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewInvoiceWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityViewInvoiceWebViewBinding)bind(component, view, R.layout.activity_view_invoice_web_view);
  }
}
