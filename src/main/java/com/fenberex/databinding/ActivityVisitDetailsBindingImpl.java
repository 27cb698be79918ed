/*
 * Implements the visit-details binding: finds every view once, then copies VisitResult.rythm and
 * VisitResult.noteName into two text views. The constructor fills a 32-slot array via mapBindings,
 * using the id table for slots 4 to 31, slot 3 for the included toolbar and slot 0 for the root;
 * slots 1 and 2 (txtNoteNameData and txtRhythmData) are not in the id table and are the only views
 * executeBindings writes. State is a bit set in mDirtyFlags: setVisitResult sets 0x2,
 * invalidateAll sets 0x4 and a toolbar change sets 0x1. executeBindings takes and clears the bits
 * under the lock, then rebinds both texts when 0x2 or 0x4 is set. Invalidation, lifecycle owner,
 * pending checks and binding execution are each passed on to the contained toolbar binding.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class ActivityVisitDetailsBindingImpl extends ActivityVisitDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 32 to match the binding array slots 0 to 31 that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Slot 0 (the root) includes one layout named "toolbar", whose binding goes into slot 3
        // and is built from R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot in the bindings array; the slot numbers here must agree
        // with the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNoteName, 4);
        sViewsWithIds.put(R.id.txtChiefComp, 5);
        sViewsWithIds.put(R.id.txtChiefComptData, 6);
        sViewsWithIds.put(R.id.vitalsConstraint, 7);
        sViewsWithIds.put(R.id.txtVitals, 8);
        sViewsWithIds.put(R.id.txtBloodPressure, 9);
        sViewsWithIds.put(R.id.txtBloodPressureData, 10);
        sViewsWithIds.put(R.id.txtPluse, 11);
        sViewsWithIds.put(R.id.txtPluseData, 12);
        sViewsWithIds.put(R.id.txtOxygenSaturation, 13);
        sViewsWithIds.put(R.id.txtOxySaturationData, 14);
        sViewsWithIds.put(R.id.txtRhythm, 15);
        sViewsWithIds.put(R.id.txtWeight, 16);
        sViewsWithIds.put(R.id.txtWeightData, 17);
        sViewsWithIds.put(R.id.txtHeight, 18);
        sViewsWithIds.put(R.id.txtHeightData, 19);
        sViewsWithIds.put(R.id.txtNote, 20);
        sViewsWithIds.put(R.id.txtNoteData, 21);
        sViewsWithIds.put(R.id.visitRecyclerView, 22);
        sViewsWithIds.put(R.id.txtAssesment, 23);
        sViewsWithIds.put(R.id.txtAssesmentData, 24);
        sViewsWithIds.put(R.id.txtPlan, 25);
        sViewsWithIds.put(R.id.txtPlanData, 26);
        sViewsWithIds.put(R.id.txtComments, 27);
        sViewsWithIds.put(R.id.txtCommentData, 28);
        sViewsWithIds.put(R.id.imgSignature, 29);
        sViewsWithIds.put(R.id.txtDocDetail, 30);
        sViewsWithIds.put(R.id.txtDocDate, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and returns the 32 found views and bindings, so no later
     * findViewById calls are needed.
     */
    public ActivityVisitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityVisitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field because the toolbar binding is the only observed child. Each
        // bindings index lines up with a parameter of the abstract constructor, e.g. bindings[1]
        // becomes txtNoteNameData and bindings[2] becomes txtRhythmData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[29]
            , (com.fenberex.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Slot 0 is the layout root, kept so that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used for lookup on the root and on the two bound text views, leaving
        // their tags free after mapping.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.toolbar);
        this.txtNoteNameData.setTag(null);
        this.txtRhythmData.setTag(null);
        // Links this binding to the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces a first full binding pass; without it, the two text views would stay empty until
        // setVisitResult is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 remains; the toolbar is refreshed by
                // its own invalidateAll below.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 83 is the only variable id routed here; the same id is passed to
        // notifyPropertyChanged in setVisitResult.
        if (83 == variableId) {
            setVisitResult((com.fenberex.models.visit.VisitResult) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitResult(@Nullable com.fenberex.models.visit.VisitResult VisitResult) {
        // The field is written before the dirty bit, so a binding pass that sees 0x2 also reads
        // the new value.
        this.mVisitResult = VisitResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame result in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar slot, the only one given by the count of 1 in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenberex.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenberex.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is outside the 0x6 mask used in executeBindings,
        // so it never rewrites this binding's own text views.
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
        // Copies and clears the flags inside the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rythmDataVisitResultRythm = null;
        android.text.Spanned txtNoteNameDataAndroidTextHtmlFromHtmlVisitResultGetNoteName = null;
        java.lang.String visitResultGetNoteName = null;
        com.fenberex.models.visit.VisitResult visitResult = mVisitResult;
        boolean visitResultGetNoteNameJavaLangObjectNull = false;

        // Mask 0x6 covers the visitResult bit 0x2 and the invalidate bit 0x4. After only
        // setVisitResult, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the values are read; after
        // only a toolbar change, 0x1 & 0x6 = 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null visitResult both strings stay null, so both text views are later set
                // to empty text.
                if (visitResult != null) {
                    // read visitResult.rythm
                    rythmDataVisitResultRythm = visitResult.getRythm();
                    // read visitResult.noteName
                    visitResultGetNoteName = visitResult.getNoteName();
                }


                // read visitResult.noteName != null
                visitResultGetNoteNameJavaLangObjectNull = (visitResultGetNoteName) != (null);
            // Records whether noteName is null (0x8) or not (0x10) in the local copy only; these
            // bits are not read again in this pass.
            if((dirtyFlags & 0x6L) != 0) {
                if(visitResultGetNoteNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Html.fromHtml runs only for a non-null noteName; a null one leaves the Spanned null,
            // which clears txtNoteNameData.
            if (visitResultGetNoteNameJavaLangObjectNull) {

                    txtNoteNameDataAndroidTextHtmlFromHtmlVisitResultGetNoteName = android.text.Html.fromHtml(visitResultGetNoteName);
            }
        }
        // Both texts are written together under the same mask, so they always show the same
        // VisitResult.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoteNameData, txtNoteNameDataAndroidTextHtmlFromHtmlVisitResultGetNoteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRhythmData, rythmDataVisitResultRythm);
        }
        // Runs the toolbar's pending bindings on every pass, after this binding's own views are
        // updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): visitResult
        flag 2 (0x4L): null
        flag 3 (0x8L): visitResult.noteName == null
        flag 4 (0x10L): visitResult.noteName != null
    flag mapping end*/
}
