/*
 * Connects the down-arrow, plus and send images of the messages sheet to a
 * MessageBottomSheetViewModel. The constructor maps nine views, passes eight to the parent and
 * gives each of the three images its own click callback. It then calls invalidateAll, whose 0x4L
 * flag makes the first executeBindings attach those callbacks. Every click is routed through
 * _internalCallbackOnClick to the same viewModel.onClick, which receives the tapped view as its
 * argument. setViewModel and executeBindings share mDirtyFlags under the object lock, while
 * setPhysicianName only stores its value.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class FragmentMessagesBottomSheetBindingImpl extends FragmentMessagesBottomSheetBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have ids but no binding expressions, so they are found by id and placed
        // in slots 4 to 8.
        sViewsWithIds.put(R.id.imgProfilePic, 4);
        sViewsWithIds.put(R.id.txtPhysicianName, 5);
        sViewsWithIds.put(R.id.recyclerViewMessages, 6);
        sViewsWithIds.put(R.id.rltBottom, 7);
        sViewsWithIds.put(R.id.txtWriteMessage, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // variables
    @Nullable
    private final android.view.View.OnClickListener mSendCallback;
    @Nullable
    private final android.view.View.OnClickListener mDownArrowCallback;
    @Nullable
    private final android.view.View.OnClickListener mPlusCallback;

    public FragmentMessagesBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root layout, 1 down arrow, 2 plus, 3 send, 4 profile picture, 5 physician
        // name, 6 message list, 7 bottom bar, 8 message input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // imgProfilePic comes from slot 4 but the next argument, imgSend, comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            );
        // These image fields are inherited, so their tags can only be cleared after the super call
        // has assigned them.
        this.imgDownArrow.setTag(null);
        this.imgPlus.setTag(null);
        this.imgSend.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mSendCallback = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mDownArrowCallback = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mPlusCallback = new com.fenberex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the listener flag. Assigning it replaces any pending 0x1L or 0x2L bit,
                // and executeBindings never tests those bits.
                mDirtyFlags = 0x4L;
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
        // 61 is the physicianName variable id, 82 the viewModel one
        if (61 == variableId) {
            setPhysicianName((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.bottomsheetviewmodel.MessageBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhysicianName(@Nullable java.lang.String PhysicianName) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // reads no expression that uses it.
        this.mPhysicianName = PhysicianName;
    }

    @Override
    public void setViewModel(@Nullable com.fenberex.viewModel.bottomsheetviewmodel.MessageBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2L marks the view model. It does not cause listener attachment, since
            // executeBindings reacts only to 0x4L.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps bits set by a concurrent
            // setter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.bottomsheetviewmodel.MessageBottomSheetViewModel viewModel = mViewModel;
        // Listeners are attached only on a pass where 0x4L is set, which after construction means
        // the first one.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgDownArrow.setOnClickListener(mDownArrowCallback);
            this.imgPlus.setOnClickListener(mPlusCallback);
            this.imgSend.setOnClickListener(mSendCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fenberex.viewModel.bottomsheetviewmodel.MessageBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // All three cases make the same onClick call and differ only in the view passed; for
            // example, a tap on imgSend passes imgSend. With a null view model the tap is dropped.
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
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because the local field count is 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): physicianName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
