/*
 * Hands out this layout's binding in two ways: by inflating the layout, or by binding a root that
 * is already inflated. Each way has a variant that takes an explicit binding component. The
 * variants without one pass DataBindingUtil's default component. ItemNotesDetailsBindingImpl fills
 * imgNote and txtNote through the protected constructor.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

/**
 * Typed access to the views of R.layout.item_notes_details, one note entry shown as an image or
 * as text. The layout has no variables.
 */
public abstract class ItemNotesDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgNote;

    @NonNull
    public final TextView txtNote;

    /**
     * _localFieldCount is the number of observables the subclass tracks;
     * ItemNotesDetailsBindingImpl passes 0.
     */
    protected ItemNotesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgNote, TextView txtNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNote = imgNote;
        this.txtNote = txtNote;
    }

    @NonNull
    public static ItemNotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding made for that layout id.
        return ViewDataBinding.<ItemNotesDetailsBinding>inflateInternal(inflater, R.layout.item_notes_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root to a view
        // tree itself.
        return ViewDataBinding.<ItemNotesDetailsBinding>inflateInternal(inflater, R.layout.item_notes_details, null, false, component);
    }

    public static ItemNotesDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an item_notes_details inflation; the cast assumes the
        // binding registered for that layout id.
        return (ItemNotesDetailsBinding)bind(component, view, R.layout.item_notes_details);
    }
}
