/*
 * Exposes typed references to a prescription row's card, download icon, name and time text views,
 * and static ways to build or attach them. The inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to the ones that take it, which pass
 * R.layout.item_file_presciption to ViewDataBinding. bind looks up the binding for a row already
 * inflated from that layout.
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
 * Typed access to the views of R.layout.item_file_presciption, one prescription row. The layout
 * has no variables.
 */
public abstract class ItemFilePresciptionBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardTopView;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final TextView txtDisplayName;

    @NonNull
    public final TextView txtFileTime;

    /**
     * Stores the four views once as final fields; _localFieldCount is the number of observable
     * fields the binding tracks.
     */
    protected ItemFilePresciptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardTopView, ImageView imgDownload, TextView txtDisplayName,
        TextView txtFileTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTopView = cardTopView;
        this.imgDownload = imgDownload;
        this.txtDisplayName = txtDisplayName;
        this.txtFileTime = txtFileTime;
    }

    /**
     * attachToRoot false with a parent gives the row the parent's layout parameters without adding
     * it, the combination a RecyclerView adapter uses.
     */
    @NonNull
    public static ItemFilePresciptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilePresciptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilePresciptionBinding>inflateInternal(inflater, R.layout.item_file_presciption, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilePresciptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilePresciptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the row has no layout parameters from one until a container adds it.
        return ViewDataBinding.<ItemFilePresciptionBinding>inflateInternal(inflater, R.layout.item_file_presciption, null, false, component);
    }

    public static ItemFilePresciptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilePresciptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast assumes the binding found for the
        // view is of this type.
        return (ItemFilePresciptionBinding)bind(component, view, R.layout.item_file_presciption);
    }
}
