/*
 * Holds direct references to the note text field, the screenshot image and its remove button of
 * one note row, and builds itself either by inflating R.layout.item_notes or by binding a view
 * already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument first fetch DataBindingUtil.getDefaultComponent.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

/**
 * Typed access to the views of R.layout.item_notes, one editable note row. The layout has no
 * variables.
 */
public abstract class AdapterNotesBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtNotesText;

    @NonNull
    public final ImageView imgScreenShot;

    @NonNull
    public final ImageView imgScreenShotRemove;

    /**
     * Subclasses pass in the three views already found in the inflated layout;
     * AdapterNotesBindingImpl passes 0 for _localFieldCount.
     */
    protected AdapterNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edtNotesText, ImageView imgScreenShot, ImageView imgScreenShotRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtNotesText = edtNotesText;
        this.imgScreenShot = imgScreenShot;
        this.imgScreenShotRemove = imgScreenShotRemove;
    }

    @NonNull
    public static AdapterNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the row gets layout params from root but is
        // not added to it, which is the form a list adapter needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterNotesBinding>inflateInternal(inflater, R.layout.item_notes, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root means LayoutInflater ignores the layout_ attributes on the row's root
        // element.
        return ViewDataBinding.<AdapterNotesBinding>inflateInternal(inflater, R.layout.item_notes, null, false, component);
    }

    public static AdapterNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.item_notes; the cast narrows the library's
        // ViewDataBinding result to this type.
        return (AdapterNotesBinding)bind(component, view, R.layout.item_notes);
    }
}
