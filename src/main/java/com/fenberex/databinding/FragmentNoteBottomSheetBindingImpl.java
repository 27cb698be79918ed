/*
 * Binds the single Done text of the note sheet to a NotesBottomSheetViewModel. The constructor
 * maps six views, clears the tags on the root and txtDone, creates one click callback and calls
 * invalidateAll. That call makes the first executeBindings attach the callback under flag 0x2L.
 * Taps go through _internalCallbackOnClick, which calls the view model's onclick with the tapped
 * view if a view model is set. The setter and executeBindings share mDirtyFlags under the object
 * lock.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class FragmentNoteBottomSheetBindingImpl extends FragmentNoteBottomSheetBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views found by id fill slots 2 to 5. Slot 1 is txtDone, the only view with a click
        // binding.
        sViewsWithIds.put(R.id.txtNotes, 2);
        sViewsWithIds.put(R.id.txtTodayDate, 3);
        sViewsWithIds.put(R.id.recyclerViewNotes, 4);
        sViewsWithIds.put(R.id.edtNotesText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // variables
    @Nullable
    private final android.view.View.OnClickListener mDoneCallback;

    public FragmentNoteBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 done, 2 notes title, 3 today's date, 4 notes list, 5 notes input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNoteBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: edtNotesText from slot 5 comes first and txtDone
        // from slot 1 comes third.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDone.setTag(null);
        setRootTag(root);
        // listeners
        mDoneCallback = new com.fenberex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending viewModel bit with 0x2L alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the viewModel variable id
        if (82 == variableId) {
            // A wrongly typed value under id 82 throws ClassCastException; null clears the view
            // model.
            setViewModel((com.fenberex.viewModel.bottomsheetviewmodel.NotesBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenberex.viewModel.bottomsheetviewmodel.NotesBottomSheetViewModel ViewModel) {
        // Clicks read this field when they happen, so replacing it needs no listener change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so bits set during the pass
            // survive to the next one.
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.bottomsheetviewmodel.NotesBottomSheetViewModel viewModel = mViewModel;
        // Example: after invalidateAll the flags are 0x2L, so the listener is attached. A later
        // setViewModel sets only 0x1L, and the resulting pass leaves txtDone untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtDone.setOnClickListener(mDoneCallback);
        }
    }

    /**
     * sourceId is not read: every click is sent to onclick, since txtDone holds the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fenberex.viewModel.bottomsheetviewmodel.NotesBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the tap does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onclick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
