/*
 * Binds the notes screen layout to a NotesViewModel and an isNotes flag. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits were set. The search field's
 * typed text goes through AfterTextChangedImpl to the view model, and its editor actions go
 * through mboundView1 to _internalCallbackOnEditorAction, which forwards them to the same view
 * model. mDirtyFlags is the state the setters and the rebind share, and every read or write of it
 * here is inside synchronized(this).
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class FragmentNotesBindingImpl extends FragmentNotesBinding implements com.fenberex.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array is filled from the view with id recyclerNotes, and the
        // constructor casts that slot to RecyclerView.
        sViewsWithIds.put(R.id.recyclerNotes, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView.OnEditorActionListener mboundView1;
    // listeners
    private AfterTextChangedImpl mAfterTextChanged;

    public FragmentNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 view slots, indices 0 to 3, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base constructor as the EditText, slot 3 as the RecyclerView and slot
        // 2 as the ImageView, with a local field count of 0.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each bound view once the view is held in a field.
        this.mboundView0.setTag(null);
        this.notesSearch.setTag(null);
        this.txtNotesNoData.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new com.fenberex.generated.callback.OnEditorActionListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing. Bit 0x4 is included in both masks 0x5 and
                // 0x6, so the next rebind runs every step, including attaching the editor-action
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 82 goes to setViewModel and id 26 to setIsNotes. Any other id returns false, so the
        // caller learns this binding has no such variable. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.NotesViewModel) variable);
        }
        else if (26 == variableId) {
            setIsNotes((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenberex.viewModel.NotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the view model changed, and executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // The property notification and the rebind request happen on every call, even when the
        // same value is set again.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setIsNotes(@Nullable java.lang.Boolean IsNotes) {
        this.mIsNotes = IsNotes;
        synchronized(this) {
            // Bit 0x2 means isNotes changed, and executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing the flags in one locked step means a setter running
            // meanwhile sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.NotesViewModel viewModel = mViewModel;
        java.lang.Boolean isNotes = mIsNotes;
        AfterTextChangedImpl viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        int isNotesViewGONEViewVISIBLE = 0;
        boolean isNotesBoolean = false;

        // Runs when the view model changed (0x1) or on full invalidation (0x4). One
        // AfterTextChangedImpl is created on first need and reused, and setValue repoints it at
        // the current view model.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model the after-text listener stays null, so setTextWatcher
                // below receives null for every listener.
                if (viewModel != null) {
                    // read viewModel::afterTextChangeSearch
                    viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mAfterTextChanged == null) ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(viewModel));
                }
        }
        // Runs when isNotes changed (0x2) or on full invalidation (0x4). safeUnbox turns a null
        // isNotes into false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isNotes)
                isNotesBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNotes);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: isNotes true gives View.GONE, so txtNotesNoData is hidden, while false
                // or null gives View.VISIBLE.
                if(isNotesBoolean) {
                        // Bits 0x10 and 0x8 are set only in the local copy and leave mDirtyFlags
                        // unchanged.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNotes) ? View.GONE : View.VISIBLE
                isNotesViewGONEViewVISIBLE = ((isNotesBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only full invalidation attaches the editor-action listener, because that listener object
        // is final and never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.notesSearch.setOnEditorActionListener(mboundView1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the after-text callback is supplied; the before-text, on-text and inverse
            // listeners are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.txtNotesNoData.setVisibility(isNotesViewGONEViewVISIBLE);
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        com.fenberex.viewModel.NotesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local first, so a setter on another thread cannot make it
        // null between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            return viewModel.onEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        // With no view model set, the editor action is reported as not handled.
        return false;
    }

    /**
     * Adapts the search field's after-text event to NotesViewModel.afterTextChangeSearch. setValue
     * returns null for a null view model, so executeBindings hands setTextWatcher no listener
     * rather than one whose value is null.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.fenberex.viewModel.NotesViewModel value;
        public AfterTextChangedImpl setValue(com.fenberex.viewModel.NotesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterTextChangeSearch(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
