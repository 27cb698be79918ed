/*
 * Binds the slots screen's views to three inputs: a selected-date string, a slot count and a
 * SlotsActivityViewModel. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. The bits are 0x1 for the toolbar, 0x2 for the date, 0x4 for the
 * count, 0x8 for the view model and 0x10 for a full refresh. Taps on the favourite icon and on the
 * calendar row reach the view model's onClick, and the included toolbar binding is invalidated and
 * executed together with this one.
 */
package com.fenberex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.generated.callback.OnClickListener;
import com.fenberex.models.physiciansModel.PhysicianDetails;
import com.fenberex.models.physiciansModel.PracticeDetail;
import com.fenberex.viewModel.SlotsActivityViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Also serves as the target of both OnClickListener wrappers; each wrapper carries a source id
 * that _internalCallbackOnClick switches on.
 */
public class ActivitySlotsBindingImpl extends ActivitySlotsBinding implements OnClickListener.Listener {

    /**
     * Describes 22 binding slots: slot 1, the nestedParent layout, contains the included toolbar
     * layout, whose binding is placed in slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {R.layout.toolbar});
        // Views that carry an id but no binding expression are mapped to slots 13 to 21, so the
        // superclass fields can still reach them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested, 13);
        sViewsWithIds.put(R.id.linear_clinic_img_title, 14);
        sViewsWithIds.put(R.id.imgClinic, 15);
        sViewsWithIds.put(R.id.cardDrProfileImage, 16);
        sViewsWithIds.put(R.id.imgProfile, 17);
        sViewsWithIds.put(R.id.profileLoader, 18);
        sViewsWithIds.put(R.id.txtDoctorName, 19);
        sViewsWithIds.put(R.id.viewDivider, 20);
        sViewsWithIds.put(R.id.txtAvailableSlots, 21);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView mboundView11;
    // listeners
    private final View.OnClickListener mCallback87;
    /**
     * mCallback87 uses source id 1 and is attached to imgFavourite; mCallback88 uses source id 2
     * and is attached to rltSlotsCalender. Both are attached only on a full refresh.
     */
    private final View.OnClickListener mCallback88;

    /**
     * Walks the inflated root once with mapBindings, which fills a 22-element array by slot
     * number, then passes that array to the private constructor.
     */
    public ActivitySlotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySlotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar binding, handled in
        // onFieldChange. Each array index cast here must match the slot numbers set up in the
        // static block.
        super(bindingComponent, root, 1
            , (CardView) bindings[16]
            , (RatingBar) bindings[5]
            , (CircleImageView) bindings[15]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[14]
            , (NestedScrollView) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[18]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ToolbarBinding) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[20]
            );
        // Clearing the tags removes the lookup markers that mapBindings relied on, so the views
        // carry no leftover tag values.
        this.doctorRatingBar.setTag(null);
        this.imgFavourite.setTag(null);
        this.imgOnlineOffline.setTag(null);
        // Slot 11 has no superclass field; it is the placeholder image that is shown when there
        // are no slots.
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.nestedParent.setTag(null);
        this.recyclerAvailableSlotsWithTitle.setTag(null);
        this.rltSlotsCalender.setTag(null);
        this.rootDoctorProfileDetails.setTag(null);
        // Registers this binding as the container of the toolbar binding.
        setContainedBinding(this.toolbar);
        this.txtClicnicTitle.setTag(null);
        this.txtDatePicker.setTag(null);
        this.txtSlotsCount.setTag(null);
        this.txtVisitingFees.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 2);
        // Leaves only the 0x10 bit set, so the first executeBindings pass fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings includes 0x10, so this rebuilds every group.
                // Assigning rather than or-ing drops the individual bits, which the full refresh
                // already covers.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (66 == variableId) {
            setSelectedDate((String) variable);
        }
        else if (71 == variableId) {
            setSlotCount((Integer) variable);
        }
        else if (82 == variableId) {
            setViewModel((SlotsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedDate(@Nullable String SelectedDate) {
        this.mSelectedDate = SelectedDate;
        synchronized(this) {
            // Bit 0x2 triggers only the date text in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setSlotCount(@Nullable Integer SlotCount) {
        this.mSlotCount = SlotCount;
        synchronized(this) {
            // Bit 0x4 drives the slot count text and the switch between the list and the
            // placeholder.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SlotsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 refreshes the rating, both icons, the clinic name and the fees. Only a new
            // setViewModel call sets this bit, because the view model is not an observed field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding's observers follow the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed here; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports a change; any other id returns false.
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read into a local once, so every view in this pass sees the same values.
        String selectedDate = mSelectedDate;
        Integer slotCount = mSlotCount;
        SlotsActivityViewModel viewModel = mViewModel;
        String datePickerText = null;
        String slotsCountText = null;
        int noSlotsVisibility = 0;
        int slotsListVisibility = 0;
        Drawable favouriteDrawable = null;
        Drawable onlineOfflineDrawable = null;
        float rating = 0f;
        String practiceName = null;
        String visitingFeesText = null;

        // Mask 0x12 means the date changed or a full refresh is running. A null date is formatted
        // as an empty string, so the date text is set either way.
        if ((dirtyFlags & 0x12L) != 0) {
            // read selectedDate
            if (selectedDate != null) {
                datePickerText = txtDatePicker.getResources().getString(R.string.today_date_before_slot, selectedDate);
            }
            else {
                datePickerText = txtDatePicker.getResources().getString(R.string.today_date_before_slot, "");
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read slotCount
            boolean hasSlots = slotCount != null && ViewDataBinding.safeUnbox(slotCount) > 0;
            if (slotCount != null) {
                slotsCountText = txtSlotsCount.getResources().getString(R.string.slots, slotCount);
            }
            else {
                slotsCountText = txtSlotsCount.getResources().getString(R.string.slots, Integer.valueOf(0));
            }
            // the slot list and the empty placeholder are shown alternately
            noSlotsVisibility = hasSlots ? View.GONE : View.VISIBLE;
            slotsListVisibility = hasSlots ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewModel.physicianDetails
            PhysicianDetails physicianDetails = (viewModel != null) ? viewModel.getPhysicianDetails() : null;
            boolean favourite = false;
            boolean available = false;
            Float ratings = null;
            PracticeDetail practiceDetails = null;

            if (physicianDetails != null) {
                favourite = physicianDetails.isFavourite();
                available = physicianDetails.isAvailable();
                ratings = physicianDetails.getRatings();
                practiceDetails = physicianDetails.getPracticeDetails();
            }

            favouriteDrawable = AppCompatResources.getDrawable(imgFavourite.getContext(),
                    favourite ? R.drawable.heart_fill : R.drawable.heart_black_outline);
            if (available) {
                onlineOfflineDrawable = AppCompatResources.getDrawable(imgOnlineOffline.getContext(), R.drawable.online_dot);
            }
            else {
                onlineOfflineDrawable = AppCompatResources.getDrawable(imgOnlineOffline.getContext(), R.drawable.offline_dot);
            }
            // safeUnbox turns a null Float into 0f, so a missing rating sets the bar to zero.
            rating = ViewDataBinding.safeUnbox(ratings);

            String fees = null;
            if (practiceDetails != null) {
                practiceName = practiceDetails.getPracticeName();
                fees = practiceDetails.getFees();
            }
            // Fees come only from the practice details. Without them the dollar string is still
            // formatted, using an empty argument.
            if (fees != null) {
                visitingFeesText = txtVisitingFees.getResources().getString(R.string.dollar, fees);
            }
            else {
                visitingFeesText = txtVisitingFees.getResources().getString(R.string.dollar, "");
            }
        }

        // Views are updated only after all values are computed, grouped by the same masks as the
        // reads.
        if ((dirtyFlags & 0x18L) != 0) {
            RatingBarBindingAdapter.setRating(this.doctorRatingBar, rating);
            ImageViewBindingAdapter.setImageDrawable(this.imgFavourite, favouriteDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgOnlineOffline, onlineOfflineDrawable);
            TextViewBindingAdapter.setText(this.txtClicnicTitle, practiceName);
            TextViewBindingAdapter.setText(this.txtVisitingFees, visitingFeesText);
        }
        // The listeners are attached only on a full refresh, because they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imgFavourite.setOnClickListener(mCallback87);
            this.rltSlotsCalender.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView11.setVisibility(noSlotsVisibility);
            this.recyclerAvailableSlotsWithTitle.setVisibility(slotsListVisibility);
            TextViewBindingAdapter.setText(this.txtSlotsCount, slotsCountText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.txtDatePicker, datePickerText);
        }
        // Runs the toolbar's own pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SlotsActivityViewModel viewModel = mViewModel;
        // Both sources call the same onClick with the tapped view, so the view model can tell the
        // two views apart only by that argument. When the view model is null, the tap does
        // nothing.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;
        boolean viewModelIsNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModel1 = false;
        boolean viewModelIsNotNull1 = false;

        switch(sourceId) {
            // Source 1 is mCallback87, attached to imgFavourite.
            case 1: {
                // callback for androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null)
                viewModelIsNotNull = (viewModel) != (null);
                androidxDatabindingViewDataBindingSafeUnboxViewModel = ViewDataBinding.safeUnbox(viewModelIsNotNull);
                // callback for viewModel.onClick
                // callback for viewModel != null
                if(androidxDatabindingViewDataBindingSafeUnboxViewModel) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is mCallback88, attached to rltSlotsCalender.
            case 2: {
                // callback for androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null)
                viewModelIsNotNull1 = (viewModel) != (null);
                androidxDatabindingViewDataBindingSafeUnboxViewModel1 = ViewDataBinding.safeUnbox(viewModelIsNotNull1);
                // callback for viewModel.onClick
                // callback for viewModel != null
                if(androidxDatabindingViewDataBindingSafeUnboxViewModel1) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
