/*
 * Binds the doctor profile details screen to three inputs (a slot count, a selected date string
 * and a DoctorsProfileDetailsViewModel) and to an included toolbar binding. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, works out text, drawables and visibility from the view model's physician details,
 * and writes only the view groups whose bits are set. Every click listener on the screen is routed
 * through _internalCallbackOnClick to the view model's onClick. mDirtyFlags is the state shared by
 * the setters, the change hooks and executeBindings, and it is guarded by synchronizing on this.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenberex.viewModel.DoctorsProfileDetailsViewModel;

/**
 * Holds the concrete view references and the pending-change bits for the profile layout. It also
 * serves as the single click target for the seven numbered OnClickListener objects it creates.
 */
public class ActivityDoctorProfileDetailsBindingImpl extends ActivityDoctorProfileDetailsBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 37 binding slots of this layout and which slot holds the included toolbar, so
     * that mapBindings can size and fill its result array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The toolbar layout is included inside the view in slot 1, and its binding object is
        // stored in slot 22. That slot index is cast to ToolbarBinding in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {22},
            new int[] {com.fenberex.R.layout.toolbar});
        // Views that have an id but no bound expression get fixed slots 23 to 36 through this
        // id-to-slot map. That lets them be pulled from the same bindings array as the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenberex.R.id.nested, 23);
        sViewsWithIds.put(com.fenberex.R.id.linear_clinic_img_title, 24);
        sViewsWithIds.put(com.fenberex.R.id.imgClinic, 25);
        sViewsWithIds.put(com.fenberex.R.id.cardDrProfileImage, 26);
        sViewsWithIds.put(com.fenberex.R.id.imgProfile, 27);
        sViewsWithIds.put(com.fenberex.R.id.profileLoader, 28);
        sViewsWithIds.put(com.fenberex.R.id.cardDrProfileDetails, 29);
        sViewsWithIds.put(com.fenberex.R.id.txtDoctorName, 30);
        sViewsWithIds.put(com.fenberex.R.id.ll1, 31);
        sViewsWithIds.put(com.fenberex.R.id.viewDivider, 32);
        sViewsWithIds.put(com.fenberex.R.id.lnrPersonalDetails, 33);
        sViewsWithIds.put(com.fenberex.R.id.cardAvailabilitySlots, 34);
        sViewsWithIds.put(com.fenberex.R.id.recyclerSlots, 35);
        sViewsWithIds.put(com.fenberex.R.id.cardDrClinicDetails, 36);
    }
    // views
    @NonNull
    private final android.widget.TextView txtSlotsCount;
    @NonNull
    private final android.widget.TextView txtTodayDate;
    @NonNull
    private final android.widget.TextView txtDegree;
    @NonNull
    private final android.widget.TextView txtLocation;
    @NonNull
    private final android.widget.TextView txtExperience;
    @NonNull
    private final android.widget.TextView txtPracticeName;
    @NonNull
    private final android.widget.TextView txtAddress;
    @NonNull
    private final android.widget.TextView txtSpeciality;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated view tree once through mapBindings to fill a 37-element array, then hands
     * that array to the private constructor, which picks each view out by slot index.
     */
    public ActivityDoctorProfileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed local fields. The toolbar binding is local
        // field 0, which is why onFieldChange only handles case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.RatingBar) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.fenberex.databinding.ToolbarBinding) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (com.fenberex.utils.ExpandableTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[32]
            );
        // Clearing these tags after mapBindings has located the views keeps binding bookkeeping
        // out of View.getTag for the rest of the app.
        this.btnPCP.setTag(null);
        this.doctorRatingBar.setTag(null);
        this.imgFavourite.setTag(null);
        this.imgOnlineOffline.setTag(null);
        this.imgReadMore.setTag(null);
        // These eight text views receive bound text but are held only in this class. Each is taken
        // from its own slot (7, 8, 9, 16, 17, 19, 20, 21) and has its tag cleared like the others.
        this.txtSlotsCount = (android.widget.TextView) bindings[17];
        this.txtSlotsCount.setTag(null);
        this.txtTodayDate = (android.widget.TextView) bindings[16];
        this.txtTodayDate.setTag(null);
        this.txtDegree = (android.widget.TextView) bindings[21];
        this.txtDegree.setTag(null);
        this.txtLocation = (android.widget.TextView) bindings[8];
        this.txtLocation.setTag(null);
        this.txtExperience = (android.widget.TextView) bindings[9];
        this.txtExperience.setTag(null);
        this.txtPracticeName = (android.widget.TextView) bindings[19];
        this.txtPracticeName.setTag(null);
        this.txtAddress = (android.widget.TextView) bindings[20];
        this.txtAddress.setTag(null);
        this.txtSpeciality = (android.widget.TextView) bindings[7];
        this.txtSpeciality.setTag(null);
        this.rootDoctorProfileDetails.setTag(null);
        this.rootParent.setTag(null);
        // Registers the toolbar as a child binding so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbar);
        this.txtAppointment.setTag(null);
        this.txtClicnicTitle.setTag(null);
        this.txtExpandableView.setTag(null);
        this.txtNudge.setTag(null);
        this.txtViewMoreAvailableSlots.setTag(null);
        this.txtVisitNow.setTag(null);
        this.txtVisitingFees.setTag(null);
        // Associates this binding object with the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.fenberex.generated.callback.OnClickListener(this, 6);
        // Each listener carries the number it was created with, from 1 to 7.
        // _internalCallbackOnClick receives that number as sourceId to tell the sources apart.
        mCallback4 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.fenberex.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.fenberex.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass to bind every view and attach the listeners
        // instead of waiting for a setter call.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in. Bit 0x10 is included in every mask executeBindings
     * tests (0x10, 0x12, 0x14 and 0x18), so this one bit refreshes all view groups and reattaches
     * listeners. The toolbar binding is invalidated alongside so the whole screen redraws.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included toolbar binding has
     * its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by id. 71, 66 and 82 are the same ids the three setters below pass to
     * notifyPropertyChanged. A value of the wrong type fails the cast with a ClassCastException
     * rather than returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of slotCount, selectedDate and viewModel
        if (71 == variableId) {
            setSlotCount((Integer) variable);
        }
        else if (66 == variableId) {
            setSelectedDate((String) variable);
        }
        else if (82 == variableId) {
            setViewModel((DoctorsProfileDetailsViewModel) variable);
        }
        else {
            // Any other id leaves all state untouched and returns false, so the caller can tell
            // that this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlotCount(@Nullable Integer SlotCount) {
        this.mSlotCount = SlotCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. Through mask 0x14 this only reformats the today-date text; no other view
     * depends on the selected date.
     */
    @Override
    public void setSelectedDate(@Nullable String SelectedDate) {
        this.mSelectedDate = SelectedDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which through mask 0x18 recomputes every view driven by physician details.
     * Click handling reads mViewModel at click time, so a new view model takes clicks immediately,
     * even before the rebind runs.
     */
    @Override
    public void setViewModel(@Nullable DoctorsProfileDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the toolbar too, so that observable data bound inside the
     * included layout follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is observed. Changes reported for any other id are ignored
     * by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenberex.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0x1 and returns true, so the change counts as relevant. No mask in
     * executeBindings includes 0x1, so its effect is a pending rebind in which
     * executeBindingsOn(toolbar) runs. Other field ids return false.
     */
    private boolean onChangeToolbar(com.fenberex.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        // Copies and zeroes the dirty bits under the lock. A setter that runs while binding is
        // under way then sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released. A setter racing in between binds its
        // new value now and also leaves its bit set, which costs only one extra pass.
        java.lang.Integer slotCount = mSlotCount;
        java.lang.String selectedDate = mSelectedDate;
        com.fenberex.viewModel.DoctorsProfileDetailsViewModel viewModel = mViewModel;

        // Every derived value starts at a neutral default (null, false, 0 or 0.0f). Branches
        // skipped because their bits are clear leave that default in place, and the final writes
        // only use values from branches their masks enabled.
        com.fenberex.models.physiciansModel.PhysicianDetails viewModelPhysicianDetails = null;
        java.lang.String aboutMe = null;
        java.util.List<java.lang.String> speciality = null;
        boolean isFavourite = false;
        boolean viewModelIsAvailable = false;
        java.lang.Float viewModelRatings = null;
        java.lang.Boolean viewModelIsPcp = null;
        java.util.List<com.fenberex.models.physiciansModel.Degree> viewModelDegree = null;
        java.lang.String yearsOfExperience = null;
        com.fenberex.models.physiciansModel.PracticeDetail practiceDetails = null;
        com.fenberex.models.physiciansModel.PracticeAddress practiceAddresses = null;
        com.fenberex.models.physiciansModel.PracticeAddress boundPracticeAddress = null;
        android.graphics.drawable.Drawable favouriteDrawable = null;
        android.graphics.drawable.Drawable availableDrawable = null;
        float ratingsUnboxed = 0.0f;
        boolean isPcpUnboxed = false;
        boolean slotCountNull = false;
        boolean aboutMeNotNull = false;
        boolean yearsOfExperienceNull = false;
        boolean practiceDetailsNotNull = false;
        boolean practiceAddressesNotNull = false;
        boolean showPracticeAddress = false;
        boolean showLocation = false;
        boolean feesNotNull = false;
        boolean pcpStatusPending = false;
        int imgReadMoreVisibility = 0;
        java.lang.String pcpStatus = null;
        java.lang.String fees = null;
        java.lang.String practiceName = null;
        java.lang.String practiceNameOrEmpty = null;
        java.lang.String todayDateText = null;
        java.lang.String experienceText = null;
        java.lang.String slotsText = null;
        java.lang.String slotsCountText = null;
        java.lang.String pcpStatusText = null;
        java.lang.String visitingFeesText = null;
        java.lang.String pcpButtonText = null;
        java.lang.String locationText = null;

        // Chooses between the zero-slot text (bit 0x100000000) and the formatted-count text (bit
        // 0x80000000). Only one of the two strings is then built.
        if ((dirtyFlags & 0x12L) != 0) {

                // read slotCount == null
                slotCountNull = (slotCount) == (null);
            if ((dirtyFlags & 0x12L) != 0) {
                if(slotCountNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // The selected date is passed as the format argument of today_date_before_slot. This is
        // recomputed on a full invalidation or when setSelectedDate has run.
        if ((dirtyFlags & 0x14L) != 0) {

                // read @string/today_date_before_slot
                todayDateText = txtTodayDate.getResources().getString(com.fenberex.R.string.today_date_before_slot, selectedDate);
        }
        // On a full invalidation or a new view model, all physician fields are read once here. The
        // boolean checks below then record their results as extra dirty bits that gate the later,
        // dependent branches.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.physicianDetails
                    viewModelPhysicianDetails = viewModel.getPhysicianDetails();
                }


                // A missing view model or missing physician details leaves every field at its
                // default. The screen then shows no about text, the outline heart, the offline
                // dot, a rating of 0 and the not-PCP button text.
                if (viewModelPhysicianDetails != null) {
                    // read viewModel.physicianDetails.aboutMe
                    aboutMe = viewModelPhysicianDetails.getAboutMe();
                    // read viewModel.physicianDetails.speciality
                    speciality = viewModelPhysicianDetails.getSpeciality();
                    // read viewModel.physicianDetails.isFavourite
                    isFavourite = viewModelPhysicianDetails.isFavourite();
                    // read viewModel.physicianDetails.isAvailable
                    viewModelIsAvailable = viewModelPhysicianDetails.isAvailable();
                    // read viewModel.physicianDetails.ratings
                    viewModelRatings = viewModelPhysicianDetails.getRatings();
                    // read viewModel.physicianDetails.isPcp
                    viewModelIsPcp = viewModelPhysicianDetails.isPcp();
                    // read viewModel.physicianDetails.degree
                    viewModelDegree = viewModelPhysicianDetails.getDegree();
                    // read viewModel.physicianDetails.yearsOfExperience
                    yearsOfExperience = viewModelPhysicianDetails.getYearsOfExperience();
                    // read viewModel.physicianDetails.practiceDetails
                    practiceDetails = viewModelPhysicianDetails.getPracticeDetails();
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if(isFavourite) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsAvailable) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read aboutMe != null
                aboutMeNotNull = (aboutMe) != (null);

                // read isFavourite ? @drawable/heart_fill : @drawable/heart_black_outline
                favouriteDrawable = AppCompatResources.getDrawable(imgFavourite.getContext(), isFavourite ? com.fenberex.R.drawable.heart_fill : com.fenberex.R.drawable.heart_black_outline);

                // read isAvailable ? @drawable/online_dot : @drawable/offline_dot
                availableDrawable = AppCompatResources.getDrawable(imgOnlineOffline.getContext(), viewModelIsAvailable ? com.fenberex.R.drawable.online_dot : com.fenberex.R.drawable.offline_dot);

                // read ratings ?? 0.0f
                ratingsUnboxed = ViewDataBinding.safeUnbox(viewModelRatings);

                // read isPcp ?? false
                isPcpUnboxed = ViewDataBinding.safeUnbox(viewModelIsPcp);

                // read yearsOfExperience == null
                yearsOfExperienceNull = (yearsOfExperience) == (null);

                // read practiceDetails != null
                practiceDetailsNotNull = (practiceDetails) != (null);

            // Records whether about text exists. The same test drives the read-more icon
            // visibility below: VISIBLE with text, GONE without.
            if ((dirtyFlags & 0x18L) != 0) {
                if(aboutMeNotNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // Only when the physician is a PCP does bit 0x10000 get set. That bit is what makes
            // the later branch read pcpStatus at all.
            if ((dirtyFlags & 0x18L) != 0) {
                if(isPcpUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Bit 0x80000 (experience present) lets the formatted experience branch run. When it
            // is absent, the text is built later with "0" as the argument.
            if ((dirtyFlags & 0x18L) != 0) {
                if(yearsOfExperienceNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // A non-null practiceDetails sets four bits at once. They unlock reading the practice
            // addresses (0x4000 and 0x40000000) and the fees (0x1000000) further down. A null
            // practiceDetails sets the matching off bits instead, so none of those reads happen.
            if ((dirtyFlags & 0x18L) != 0) {
                if(practiceDetailsNotNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
            }

                // practiceName stays null when practiceDetails is missing. txtClicnicTitle
                // receives this raw value, while txtPracticeName receives the empty-string
                // fallback computed further down.
                if (practiceDetails != null) {
                    // read practiceDetails.practiceName
                    practiceName = practiceDetails.getPracticeName();
                }

                // read aboutMe != null ? View.VISIBLE : View.GONE
                imgReadMoreVisibility = ((aboutMeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Either practice-details-present bit triggers reading practiceAddresses. The null check
        // on the addresses is only stored when bit 0x40000000 is set.
        if ((dirtyFlags & 0x40004000L) != 0) {

                if (practiceDetails != null) {
                    // read practiceDetails.practiceAddresses
                    practiceAddresses = practiceDetails.getPracticeAddresses();
                }
            if ((dirtyFlags & 0x40000000L) != 0) {
                    // read practiceDetails.practiceAddresses != null
                    practiceAddressesNotNull = (practiceAddresses) != (null);
            }
        }
        // Yields "" instead of a possibly null name whenever practiceDetails is null, for the
        // practice-name view only.
        if ((dirtyFlags & 0x18L) != 0) {

                // read practiceDetails != null ? practiceDetails.practiceName : ""
                practiceNameOrEmpty = ((practiceDetailsNotNull) ? (practiceName) : (""));
        }
        // Runs only when practiceDetails is non-null (bit 0x1000000). feesNotNull here is later
        // ANDed with practiceDetailsNotNull.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (practiceDetails != null) {
                    // read practiceDetails.fees
                    fees = practiceDetails.getFees();
                }
                // read practiceDetails.fees != null
                feesNotNull = (fees) != (null);
        }
        // Built only when yearsOfExperience is non-null; for example "5" becomes
        // years_of_experience formatted with "5". The null case is covered in the combining block
        // further down.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read @string/years_of_experience
                experienceText = txtExperience.getResources().getString(com.fenberex.R.string.years_of_experience, yearsOfExperience);
        }
        // Formats the non-null slot count with the slots string. It is used only when slotCount is
        // non-null, as chosen by bit 0x80000000.
        if ((dirtyFlags & 0x80000000L) != 0) {

                // read @string/slots
                slotsText = txtSlotsCount.getResources().getString(com.fenberex.R.string.slots, slotCount);
        }
        // Reached only for PCP physicians. physicianDetails is read again here because the earlier
        // local is only filled when bit 0x18 was set, and bit 0x10000 exists only then.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.physicianDetails
                    viewModelPhysicianDetails = viewModel.getPhysicianDetails();
                }
                if (viewModelPhysicianDetails != null) {
                    // read viewModel.physicianDetails.pcpStatus
                    pcpStatus = viewModelPhysicianDetails.getPcpStatus();
                }
                // A null pcpStatus counts as not pending. It then also fails the DECLINED check
                // below, so the button shows remove_as_myDoc.
                if (pcpStatus != null) {
                    // read pcpStatus.equals("PENDING")
                    pcpStatusPending = pcpStatus.equals("PENDING");
                }
            if ((dirtyFlags & 0x10000L) != 0) {
                if(pcpStatusPending) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Combines the branches. boundPracticeAddress is null without practice details, and
        // missing experience is formatted with "0". Fees and address only count as present when
        // practiceDetails is present too. The resulting booleans set more bits for the fee-text
        // and location branches.
        if ((dirtyFlags & 0x18L) != 0) {

                // read practiceDetails != null ? practiceDetails.practiceAddresses : null
                boundPracticeAddress = ((practiceDetailsNotNull) ? (practiceAddresses) : (null));
                // read yearsOfExperience == null ? @string/years_of_experience("0") : @string/years_of_experience(yearsOfExperience)
                experienceText = ((yearsOfExperienceNull) ? (txtExperience.getResources().getString(com.fenberex.R.string.years_of_experience, "0")) : (experienceText));
                // read practiceDetails != null ? practiceDetails.fees != null : false
                feesNotNull = ((practiceDetailsNotNull) ? (feesNotNull) : (false));
                // read practiceDetails != null ? practiceDetails.practiceAddresses != null : false
                showPracticeAddress = ((practiceDetailsNotNull) ? (practiceAddressesNotNull) : (false));
            if ((dirtyFlags & 0x18L) != 0) {
                if(feesNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if(showPracticeAddress) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // For example, slotCount 3 becomes the slots string formatted with 3. A null slotCount is
        // formatted with Integer 0 instead, so the view never receives an unformatted value.
        if ((dirtyFlags & 0x12L) != 0) {

                // read slotCount == null ? @string/slots(0) : @string/slots(slotCount)
                slotsCountText = ((slotCountNull) ? (txtSlotsCount.getResources().getString(com.fenberex.R.string.slots, java.lang.Integer.valueOf(0))) : (slotsText));
        }
        // Reached only for a PCP whose status is not PENDING. DECLINED selects choose_as_myDoc,
        // and any other status, null included, selects remove_as_myDoc.
        if ((dirtyFlags & 0x800L) != 0) {
                boolean pcpStatusDeclined = false;

                if (pcpStatus != null) {
                    // read pcpStatus.equals("DECLINED")
                    pcpStatusDeclined = pcpStatus.equals("DECLINED");
                }
            if ((dirtyFlags & 0x800L) != 0) {
                if(pcpStatusDeclined) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read pcpStatus.equals("DECLINED") ? @string/choose_as_myDoc : @string/remove_as_myDoc
                pcpStatusText = ((pcpStatusDeclined) ? (btnPCP.getResources().getString(com.fenberex.R.string.choose_as_myDoc)) : (btnPCP.getResources().getString(com.fenberex.R.string.remove_as_myDoc)));
        }
        // Reads the addresses again when showPracticeAddress is true. This refreshes
        // practiceAddressesNotNull, which the showLocation test below relies on.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (practiceDetails != null) {
                    // read practiceDetails.practiceAddresses
                    practiceAddresses = practiceDetails.getPracticeAddresses();
                }
                // read practiceDetails.practiceAddresses != null
                practiceAddressesNotNull = (practiceAddresses) != (null);
        }
        // Only for a non-null fee. The fee string is passed as the dollar format argument, for
        // example "50" formatted with the dollar string.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read @string/dollar(practiceDetails.fees)
                visitingFeesText = txtVisitingFees.getResources().getString(com.fenberex.R.string.dollar, ((practiceDetails != null) ? (practiceDetails.getFees()) : (fees)));
        }
        // PENDING overrides the declined/remove choice. So with isPcp true the button reads
        // pending, choose_as_myDoc (DECLINED) or remove_as_myDoc (any other status). With isPcp
        // false or null, pcpButtonText ignores pcpStatusText and shows choose_as_myDoc.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read pcpStatus.equals("PENDING") ? @string/pending : pcpStatusText
                pcpStatusText = ((pcpStatusPending) ? (btnPCP.getResources().getString(com.fenberex.R.string.pending)) : (pcpStatusText));
        }
        // A missing fee or missing practice details formats the dollar string with "00".
        // showLocation requires both the practice details and their address to be non-null, and
        // its result picks bit 0x400 or 0x200.
        if ((dirtyFlags & 0x18L) != 0) {

                // read fees != null ? @string/dollar(fees) : @string/dollar("00")
                visitingFeesText = ((feesNotNull) ? (visitingFeesText) : (txtVisitingFees.getResources().getString(com.fenberex.R.string.dollar, "00")));
                // read practiceDetails != null && practiceDetails.practiceAddresses != null
                showLocation = ((showPracticeAddress) ? (practiceAddressesNotNull) : (false));
            if ((dirtyFlags & 0x18L) != 0) {
                if(showLocation) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read isPcp ? pcpStatusText : @string/choose_as_myDoc
                pcpButtonText = ((!isPcpUnboxed) ? (btnPCP.getResources().getString(com.fenberex.R.string.choose_as_myDoc)) : (pcpStatusText));
        }
        // Only when an address exists (bit 0x400) is the location built as city followed by ", "
        // and country.
        if ((dirtyFlags & 0x400L) != 0) {
                java.lang.String country = null;
                java.lang.String city = null;

                if (practiceDetails != null) {
                    // read practiceDetails.practiceAddresses
                    practiceAddresses = practiceDetails.getPracticeAddresses();
                }
                if (practiceAddresses != null) {
                    // read practiceAddresses.country
                    country = practiceAddresses.getCountry();
                    // read practiceAddresses.city
                    city = practiceAddresses.getCity();
                }

                // read practiceAddresses.city + ", " + practiceAddresses.country
                locationText = city + ", " + country;
        }
        // Without an address the location view gets an empty string rather than a bare ", "
        // separator.
        if ((dirtyFlags & 0x18L) != 0) {

                // read practiceAddresses != null ? (city + ", " + country) : ""
                locationText = ((showLocation) ? (locationText) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full invalidation, bit 0x10. The listener objects
            // are final and created once, so later passes never need to reattach them.
            this.btnPCP.setOnClickListener(mCallback6);
            this.imgFavourite.setOnClickListener(mCallback1);
            this.imgReadMore.setOnClickListener(mCallback2);
            this.txtAppointment.setOnClickListener(mCallback4);
            this.txtNudge.setOnClickListener(mCallback5);
            this.txtViewMoreAvailableSlots.setOnClickListener(mCallback7);
            this.txtVisitNow.setOnClickListener(mCallback3);
        }
        // Every view driven by the physician details is rewritten together whenever bit 0x8 or
        // 0x10 is set, even if only one of its fields changed.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPCP, pcpButtonText);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.doctorRatingBar, ratingsUnboxed);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFavourite, favouriteDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgOnlineOffline, availableDrawable);
            this.imgReadMore.setVisibility(imgReadMoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPracticeName, practiceNameOrEmpty);
            // These CommonUtilsKt helpers receive the raw model values, which may be null.
            // Formatting of the address, the degree list and the specialities is left to them.
            com.fenberex.utils.CommonUtilsKt.addressString(this.txtAddress, boundPracticeAddress);
            com.fenberex.utils.CommonUtilsKt.degreeString(this.txtDegree, viewModelDegree);
            com.fenberex.utils.CommonUtilsKt.concatSpecialities(this.txtSpeciality, speciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, locationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExperience, experienceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtClicnicTitle, practiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpandableView, aboutMe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVisitingFees, visitingFeesText);
        }
        // Only the today-date view depends on bit 0x4, so a new selected date touches nothing
        // else.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTodayDate, todayDateText);
        }
        // Only the slot-count view depends on bit 0x2.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSlotsCount, slotsCountText);
        }
        // The included toolbar binding runs its own pending bindings after this layout's views,
        // within the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven listener numbers do the same thing: forward the clicked View to the current
        // view model's onClick. The view model has to tell the sources apart from that View.
        switch(sourceId) {
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                com.fenberex.viewModel.DoctorsProfileDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks that arrive while no view model is set are dropped silently rather than
                // throwing.
                if(viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                com.fenberex.viewModel.DoctorsProfileDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                boolean viewModelJavaLangObjectNull = false;
                com.fenberex.viewModel.DoctorsProfileDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                com.fenberex.viewModel.DoctorsProfileDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                com.fenberex.viewModel.DoctorsProfileDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                com.fenberex.viewModel.DoctorsProfileDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.fenberex.viewModel.DoctorsProfileDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
