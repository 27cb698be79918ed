/*
 * Connects the main screen's drawer layout to a MainViewModel, including a toolbar layout nested
 * inside it. The constructor maps the inflated views into fixed slots and builds five click
 * callbacks. It then marks everything dirty. Setters and toolbar changes set bits in mDirtyFlags
 * under a lock and ask for a rebind. executeBindings reads and clears those bits in one step, then
 * acts only on the parts they mark. Every click goes to _internalCallbackOnClick, which calls the
 * view model held at that moment and does nothing when it is null.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.fenberex.R;
import com.fenberex.generated.callback.OnClickListener;
import com.fenberex.viewModel.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Also acts as the listener for its own OnClickListener callbacks, so a single dispatch method can
 * serve all five click sources.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 14 slots. The view in slot 1 holds the included "toolbar"
        // layout, and its binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {R.layout.toolbar});
        // Views that are found only by resource id, with no expressions bound to them, go into
        // slots 8 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popupView, 8);
        sViewsWithIds.put(R.id.mainDashboardFrame, 9);
        sViewsWithIds.put(R.id.mainTabLayout, 10);
        sViewsWithIds.put(R.id.navigationView, 11);
        sViewsWithIds.put(R.id.recyclerViewMenu, 12);
        sViewsWithIds.put(R.id.txtVersion, 13);
    }
    // listeners
    private final View.OnClickListener mCallback157;
    /**
     * Callback source ids: 154→1 (side menu icon), 155→2 (profile picture), 156→3 (user name),
     * 157→4 (email), 158→5 (next arrow). _internalCallbackOnClick switches on these ids.
     */
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback154;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each element of the array this returns is cast to the matching view type by the private
        // constructor, so slot numbers here must match the index used for each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the toolbar binding, which is watched as local
        // field 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[9]
            , (DrawerLayout) bindings[0]
            , (TabLayout) bindings[10]
            , (NavigationView) bindings[11]
            , (View) bindings[8]
            , (RecyclerView) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (ToolbarBinding) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            );
        // Clears the tags that the mapping step used to find these views, so the tags are not left
        // on the live views.
        this.imgNextArrow.setTag(null);
        this.imgProfilePic.setTag(null);
        this.imgSideMenu.setTag(null);
        this.mainDrawerLayout.setTag(null);
        this.rootView.setTag(null);
        // Registers the toolbar binding as a child, so that changes inside it come back through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        this.txtEmailId.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new OnClickListener(this, 4);
        mCallback158 = new OnClickListener(this, 5);
        mCallback155 = new OnClickListener(this, 2);
        mCallback156 = new OnClickListener(this, 3);
        mCallback154 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both attaches the listeners and
        // passes the view model to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so this replaces the all-ones starting value of
                // mDirtyFlags with only the full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if the toolbar has pending work, even when this binding's own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (82 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model changed, and executeBindings then passes it on to the
            // toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 of the toolbar marks bit 0x1. Returning true reports that the change
        // needs a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.imgNextArrow.setOnClickListener(mCallback158);
            this.imgProfilePic.setOnClickListener(mCallback155);
            this.imgSideMenu.setOnClickListener(mCallback154);
            this.txtEmailId.setOnClickListener(mCallback157);
            this.txtUserName.setOnClickListener(mCallback156);
        }
        // Mask 0x6 covers the view model bit and the full-rebind bit. For example, after
        // setViewModel the flags are 0x2, and 0x2 & 0x6 is non-zero, so the toolbar gets the view
        // model. A toolbar-only change gives 0x1, which skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        // Runs on every pass, so pending changes inside the toolbar are applied even when no bit
        // of this binding is set.
        executeBindingsOn(toolbar);
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Reads the view model once, so one click uses a single instance even if setViewModel runs
        // at the same time. A view model set after the listeners were attached is still used.
        MainViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.headerClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.headerClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.headerClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.headerClick(callbackArg_0);
                }
                break;
            }
            // Source 1 is the only one that goes to sideMenuClick; sources 2 to 5 all call
            // headerClick with the clicked view.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sideMenuClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
