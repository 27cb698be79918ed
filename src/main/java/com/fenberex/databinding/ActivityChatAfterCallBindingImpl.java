/*
 * Connects the chat-after-call screen's three image buttons (down arrow, plus, send) to one
 * view-model click handler. The constructor creates a click listener for each button with source
 * ids 1 to 3 and then calls invalidateAll, whose 0x2 bit makes executeBindings attach the
 * listeners. setViewModel sets only 0x1, which updates no view, because each click reads
 * mViewModel at the moment it happens. _internalCallbackOnClick sends every id to
 * viewModel.onClick with the tapped view, so the model tells the buttons apart by that view.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Implements the click Listener interface so that the listener objects can call
 * _internalCallbackOnClick with their id.
 */
public class ActivityChatAfterCallBindingImpl extends ActivityChatAfterCallBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and placed in slots 4 to 10 of the 11-slot array.
        // Slots 0 to 3 hold the root and the three clickable images.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgProfilePic, 4);
        sViewsWithIds.put(R.id.txtPhysicianName, 5);
        sViewsWithIds.put(R.id.recyclerViewMessages, 6);
        sViewsWithIds.put(R.id.rltBottom, 7);
        sViewsWithIds.put(R.id.msgSendBox, 8);
        sViewsWithIds.put(R.id.txtWriteMessage, 9);
        sViewsWithIds.put(R.id.txtChatDisable, 10);
    }
    /**
     * Built once in the constructor and reused: id 1 is for imgDownArrow, 2 for imgPlus, 3 for
     * imgSend.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    /**
     * Maps the root into 11 slots and passes them to the private constructor.
     */
    public ActivityChatAfterCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots into the parent's fields, clears the location tags on the bound views and
     * registers this binding on the root.
     */
    private ActivityChatAfterCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            );
        this.imgDownArrow.setTag(null);
        this.imgPlus.setTag(null);
        this.imgSend.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback191 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback192 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback190 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the bit executeBindings uses to attach listeners, and then schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 82 is accepted. Any other id returns false and leaves the state as it is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.ChatAfterCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks 0x1 and notifies id 82. No view depends on 0x1, so the pass this
     * requests changes nothing on screen.
     */
    public void setViewModel(@Nullable com.fenberex.viewModel.ChatAfterCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never has a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, and only a full refresh (0x2) wires the
     * listeners. Example: the constructor leaves 0x2, so the first pass attaches all three. A
     * later setViewModel leaves 0x1, and 0x1 & 0x2 is zero, so the block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.ChatAfterCallViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgDownArrow.setOnClickListener(mCallback190);
            this.imgPlus.setOnClickListener(mCallback191);
            this.imgSend.setOnClickListener(mCallback192);
        }
    }
        // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.ChatAfterCallViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each id behaves the same way: with a view model set, onClick receives the tapped view;
        // with none, the tap is ignored. An id outside 1 to 3 matches no case.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
