/*
 * Connects the filter bottom sheet's views to an Integer selection number and a
 * FilterBottomSheetViewModel. The constructor collects the views from the inflated layout, builds
 * five click listeners and marks everything dirty. Each setter stores its value, sets a dirty bit
 * under the instance lock and asks for a rebind. executeBindings later takes and clears those
 * bits, then switches the title, tab backgrounds and list visibility between a sort state
 * (selection 0) and a filter state (selection 1). Clicks come back through
 * _internalCallbackOnClick, which routes each listener's source id to a view-model method.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.generated.callback.OnClickListener;

public class FragmentFilterBottomsheetBindingImpl extends FragmentFilterBottomsheetBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no binding expression are found by resource ID and placed in slots 9 to
        // 12 of the bindings array; these slot numbers must stay in step with the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSortAndFilter, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.leftSideView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    /**
     * mapBindings walks the inflated tree once and fills a 13-slot array (indexes 0 to 12), which
     * the private constructor then casts into the typed view fields.
     */
    public FragmentFilterBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in that slot, or construction fails with
        // ClassCastException; the third argument 0 means no observable fields are tracked, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.btnApply.setTag(null);
        this.imgDownArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewFilter.setTag(null);
        this.recyclerViewSort.setTag(null);
        this.txtFilter.setTag(null);
        this.txtSort.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return this
        // same instance.
        setRootTag(root);
        // listeners
        mCallback178 = new OnClickListener(this, 1);
        mCallback182 = new OnClickListener(this, 5);
        mCallback180 = new OnClickListener(this, 3);
        mCallback179 = new OnClickListener(this, 2);
        mCallback181 = new OnClickListener(this, 4);
        // Leaves only bit 0x4 set, which the 0x5 masks in executeBindings also match, so the first
        // pass attaches the listeners and applies the state for a null selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (67 == variableId) {
            setSelectionNumber((java.lang.Integer) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.bottomsheetviewmodel.FilterBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectionNumber(@Nullable java.lang.Integer SelectionNumber) {
        this.mSelectionNumber = SelectionNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenberex.viewModel.bottomsheetviewmodel.FilterBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectionNumber = mSelectionNumber;
        com.fenberex.viewModel.bottomsheetviewmodel.FilterBottomSheetViewModel viewModel = mViewModel;
        int colorFilterCallTxtFilterAndroidRColorTransparentAndroidRColorWhite = 0;
        java.lang.String txtTitleResourcesGetStringSelectionNumberGetValueIsR1Int1SortByFilterByStringTxtTitleAndroidxDataBindingUtilgetResId = null;
        int colorSortCallTxtSortAndroidRColorWhiteAndroidRColorTransparent = 0;
        int selectionNumberGetValueIsR10R1Int = 0;
        int selectionNumberGetValueIsR1Int1 = 0;
        boolean selectionNumberGetValueIsR1Int = false;
        boolean selectionNumberGetValueIsR10Int = false;

        // Worked example: selection 2 makes both comparisons false, so the title becomes the
        // filter_by string, both tab backgrounds are transparent and both lists are GONE; a null
        // selection unboxes to 0 and gives the sort state.
        if ((dirtyFlags & 0x5L) != 0) {

            // read selectionNumber, a null value counts as 0
            int selectionNumberValue = ViewDataBinding.safeUnbox(selectionNumber);
            // read (selectionNumber.intValue()) == (1)
            selectionNumberGetValueIsR1Int = ((selectionNumberValue) == (1));
            // read (selectionNumber.intValue()) == (0)
            selectionNumberGetValueIsR10Int = ((selectionNumberValue) == (0));
            // These higher bits only record which branch was taken on the local copy and are never
            // stored back into mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(selectionNumberGetValueIsR10Int) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(selectionNumberGetValueIsR1Int) {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }

                // read (selectionNumber.intValue()) == (1) ? getColorFromResource(txtFilter, android.R.color.white) : getColorFromResource(txtFilter, android.R.color.transparent)
                colorFilterCallTxtFilterAndroidRColorTransparentAndroidRColorWhite = ((selectionNumberGetValueIsR1Int) ? (getColorFromResource(txtFilter, android.R.color.white)) : (getColorFromResource(txtFilter, android.R.color.transparent)));

                // read (selectionNumber.intValue()) == (1) ? View.VISIBLE : View.GONE
                selectionNumberGetValueIsR10R1Int = ((selectionNumberGetValueIsR1Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (selectionNumber.intValue()) == (0) ? R.string.sort_by : R.string.filter_by
                txtTitleResourcesGetStringSelectionNumberGetValueIsR1Int1SortByFilterByStringTxtTitleAndroidxDataBindingUtilgetResId = ((selectionNumberGetValueIsR10Int) ? (txtTitle.getResources().getString(R.string.sort_by)) : (txtTitle.getResources().getString(R.string.filter_by)));
                // read (selectionNumber.intValue()) == (0) ? getColorFromResource(txtSort, android.R.color.white) : getColorFromResource(txtSort, android.R.color.transparent)
                colorSortCallTxtSortAndroidRColorWhiteAndroidRColorTransparent = ((selectionNumberGetValueIsR10Int) ? (getColorFromResource(txtSort, android.R.color.white)) : (getColorFromResource(txtSort, android.R.color.transparent)));
                // read (selectionNumber.intValue()) == (0) ? View.VISIBLE : View.GONE
                selectionNumberGetValueIsR1Int1 = ((selectionNumberGetValueIsR10Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation because they never change after
        // construction: close arrow id 1, mboundView2 id 2, sort tab id 3, filter tab id 4 and
        // apply button id 5.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnApply.setOnClickListener(mCallback182);
            this.imgDownArrow.setOnClickListener(mCallback178);
            this.mboundView2.setOnClickListener(mCallback179);
            this.txtFilter.setOnClickListener(mCallback181);
            this.txtSort.setOnClickListener(mCallback180);
        }
        // Selection 0 shows recyclerViewSort and gives txtSort a white background; selection 1
        // shows recyclerViewFilter and gives txtFilter a white background. Colors are wrapped as
        // drawables because setBackground takes a Drawable.
        if ((dirtyFlags & 0x5L) != 0) {

            this.recyclerViewFilter.setVisibility(selectionNumberGetValueIsR10R1Int);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtFilter, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFilterCallTxtFilterAndroidRColorTransparentAndroidRColorWhite));
            this.recyclerViewSort.setVisibility(selectionNumberGetValueIsR1Int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, txtTitleResourcesGetStringSelectionNumberGetValueIsR1Int1SortByFilterByStringTxtTitleAndroidxDataBindingUtilgetResId);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtSort, androidx.databinding.adapters.Converters.convertColorToDrawable(colorSortCallTxtSortAndroidRColorWhiteAndroidRColorTransparent));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.bottomsheetviewmodel.FilterBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case calls the view-model method for its source id only when a view model is set,
        // so a click before setViewModel does nothing. mViewModel was copied into a local once, so
        // a concurrent setViewModel cannot swap it between the null check and the call.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.applyClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sortClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.filterClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closePopUpClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
