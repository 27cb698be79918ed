/*
 * Exposes the document search field, the document list and the no-data image of the documents
 * screen, and keeps the view model given through the abstract setViewModel. The inflate and bind
 * overloads all pass R.layout.fragment_documents to ViewDataBinding, the shorter ones first
 * filling in DataBindingUtil.getDefaultComponent, so callers only choose whether a parent is
 * given. The view model must be set after inflating for the layout's listeners to reach it.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.DocumentsViewModel;

/**
 * Typed access to the views of R.layout.fragment_documents, plus the DocumentsViewModel the
 * search field reports to.
 */
public abstract class FragmentDocumentsBinding extends ViewDataBinding {

    @NonNull
    public final EditText documentSearch;

    @NonNull
    public final RecyclerView recyclerDocument;

    @NonNull
    public final ImageView txtNotificationNoData;

    /**
     * Set by setViewModel; getViewModel returns null until the first call.
     */
    @Bindable
    protected DocumentsViewModel mViewModel;

    protected FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText documentSearch, RecyclerView recyclerDocument, ImageView txtNotificationNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentSearch = documentSearch;
        this.recyclerDocument = recyclerDocument;
        this.txtNotificationNoData = txtNotificationNoData;
    }

    /**
     * FragmentDocumentsBindingImpl stores the model, marks it dirty and schedules a rebind, which
     * installs the search field's text watcher.
     */
    public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

    @Nullable
    public DocumentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the screen gets that parent's layout params but is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
    }

    public static FragmentDocumentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from R.layout.fragment_documents; the cast narrows the library
        // result.
        return (FragmentDocumentsBinding)bind(component, view, R.layout.fragment_documents);
    }
}
