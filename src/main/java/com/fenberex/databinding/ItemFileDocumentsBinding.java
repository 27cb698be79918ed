/*
 * Exposes typed references to a document row's card, download icon and three text views, and
 * static ways to build or attach them. Inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. Those pass
 * R.layout.item_file_documents to ViewDataBinding, while bind attaches to a row already inflated
 * from that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

/**
 * Typed access to the views of R.layout.item_file_documents, one document row. The layout has no
 * variables.
 */
public abstract class ItemFileDocumentsBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardTopView;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final TextView txtFileName;

    @NonNull
    public final TextView txtFileTime;

    @NonNull
    public final TextView txtPhysicianName;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the five views are
     * stored once and stay final.
     */
    protected ItemFileDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardTopView, ImageView imgDownload, TextView txtFileName, TextView txtFileTime,
        TextView txtPhysicianName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTopView = cardTopView;
        this.imgDownload = imgDownload;
        this.txtFileName = txtFileName;
        this.txtFileTime = txtFileTime;
        this.txtPhysicianName = txtPhysicianName;
    }

    /**
     * With a parent and attachToRoot false the row gets the parent's layout parameters but is not
     * added, which is what a RecyclerView adapter needs.
     */
    @NonNull
    public static ItemFileDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFileDocumentsBinding>inflateInternal(inflater, R.layout.item_file_documents, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFileDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the row is built without parent layout parameters.
        return ViewDataBinding.<ItemFileDocumentsBinding>inflateInternal(inflater, R.layout.item_file_documents, null, false, component);
    }

    public static ItemFileDocumentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_file_documents inflation; the cast assumes the
        // binding found for it has this type.
        return (ItemFileDocumentsBinding)bind(component, view, R.layout.item_file_documents);
    }
}
