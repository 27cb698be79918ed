/*
 * Concrete binding for item_slots_with_title that renders the slot count as a label in
 * txtSlotsCount. Construction maps the layout's views into an array, hands them to the parent and
 * calls invalidateAll to queue a first pass. setSlotCount and invalidateAll both record bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step, and updates the label only when one of them is set.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class AdapterSlotsWithTitleBindingImpl extends AdapterSlotsWithTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go to the given slots of the bindings array. The private constructor
        // reads slots 2 and 3 from these entries; slots 0 and 1 hold the root and txtSlotsCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSlotTime, 2);
        sViewsWithIds.put(R.id.recyclerAvailableSlots, 3);
    }

    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSlotsWithTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers slots 0 to 3, which are exactly the indices cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSlotsWithTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that the view mapping relied on, so they do not remain on the views
        // after binding.
        this.mboundView0.setTag(null);
        this.txtSlotsCount.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the label is set to the zero form even if setSlotCount
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone forces a full pass, and it also
                // replaces the all-ones starting value of mDirtyFlags.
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
        // Only this variable id is handled. Any other id leaves the binding untouched and returns
        // false, so the caller knows the value was not accepted.
        if (71 == variableId) {
            setSlotCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlotCount(@Nullable Integer SlotCount) {
        this.mSlotCount = SlotCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind is scheduled; the text itself updates
        // later, in executeBindings.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer slotCount = mSlotCount;
        boolean slotCountJavaLangObjectNull = false;
        java.lang.String txtSlotsCountAndroidStringSlotsWithBracketSlotCount = null;

        // Mask 0x3 covers both a new slot count and a full invalidation, and either one recomputes
        // the label. The null check then sets bit 0x8 for null or 0x4 otherwise, which selects the
        // branch used below.
        if ((dirtyFlags & 0x3L) != 0) {

                // read slotCount == null
                slotCountJavaLangObjectNull = (slotCount) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(slotCountJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

                // read @string/slots_with_bracket(slotCount)
                txtSlotsCountAndroidStringSlotsWithBracketSlotCount = txtSlotsCount.getResources().getString(R.string.slots_with_bracket, slotCount);
        }

        java.lang.String txtSlotsCountTxtSlotsCountAndroidStringSlotsWithBracketSlotCountSlotCountSlotsWithBracketAndSlotsWithBracketAndSlotCountAndroidStringSlotsWithBracket = null;

        // For a slotCount of 5, bit 0x4 was set and the label was already formatted from
        // slots_with_bracket with 5. For null, the same resource is formatted with 0 here, so the
        // view never shows an empty label.
        if ((dirtyFlags & 0x3L) != 0) {

                // read slotCount == null ? @string/slots_with_bracket(0) : @string/slots_with_bracket(slotCount)
                txtSlotsCountTxtSlotsCountAndroidStringSlotsWithBracketSlotCountSlotCountSlotsWithBracketAndSlotsWithBracketAndSlotCountAndroidStringSlotsWithBracket = ((slotCountJavaLangObjectNull) ? (txtSlotsCount.getResources().getString(R.string.slots_with_bracket, 0)) : (txtSlotsCountAndroidStringSlotsWithBracketSlotCount));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever 0x3 matched, so a full invalidation rewrites the text even when the
            // count is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSlotsCount, txtSlotsCountTxtSlotsCountAndroidStringSlotsWithBracketSlotCountSlotCountSlotsWithBracketAndSlotsWithBracketAndSlotCountAndroidStringSlotsWithBracket);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slotCount
        flag 1 (0x2L): null
        flag 2 (0x4L): slotCount == null ? @string/slots_with_bracket(0) : @string/slots_with_bracket(slotCount)
        flag 3 (0x8L): slotCount == null ? @string/slots_with_bracket(0) : @string/slots_with_bracket(slotCount)
    flag mapping end*/
}
