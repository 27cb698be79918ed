/*
 * Binds a prescription record's text fields into a layout that also contains an included toolbar
 * binding. The record's eight string getters feed nine TextViews, the document date going to two
 * of them, while views that carry only ids get no value from this class. The toolbar is a child
 * binding: invalidation, pending checks, the lifecycle owner and execution are passed on to it,
 * and its whole-binding changes are watched as local field 0.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Fills the prescription detail values from prescriptionResult; the prescriber, the doctor line
 * and the signature are written by the activity. The included toolbar is bound along with this
 * binding.
 */
public class ActivityPrescriptionDetailsBindingImpl extends ActivityPrescriptionDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots in all: 0 is the root LinearLayout, 1 to 9 hold the bound text views, 10 the
        // toolbar and 11 to 22 the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include tagged "toolbar" inside slot 0 is inflated from R.layout.toolbar and its
        // binding stored in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {com.fenberex.R.layout.toolbar});
        // Views that have an id but no binding expression; each key is the view id and each value
        // its slot, for example imgSignature lands in slot 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDocDetail, 11);
        sViewsWithIds.put(R.id.txtPrescriptionName, 12);
        sViewsWithIds.put(R.id.txtStrengthName, 13);
        sViewsWithIds.put(R.id.txtDoseForm, 14);
        sViewsWithIds.put(R.id.txtRoute, 15);
        sViewsWithIds.put(R.id.txtQuantity, 16);
        sViewsWithIds.put(R.id.txtRefills, 17);
        sViewsWithIds.put(R.id.txtDirection, 18);
        sViewsWithIds.put(R.id.txtWrittenDate, 19);
        sViewsWithIds.put(R.id.txtPrescriberName, 20);
        sViewsWithIds.put(R.id.txtPrescriberNameData, 21);
        sViewsWithIds.put(R.id.imgSignature, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrescriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers the highest slot, 22, used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the toolbar binding, the case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (com.fenberex.databinding.ToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the nine text views with expressions are cleared; views listed in
        // sViewsWithIds are located by their id instead.
        this.txtDirectionData.setTag(null);
        this.txtDocDate.setTag(null);
        this.txtDoseFormData.setTag(null);
        this.txtPrescriptionNametData.setTag(null);
        this.txtQuantitytData.setTag(null);
        this.txtRefillsData.setTag(null);
        this.txtRouteData.setTag(null);
        this.txtStrengthNametData.setTag(null);
        this.txtWrittenDateData.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is scheduled through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test, so the first pass fills all nine texts.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so resetting this binding also redraws the included
        // toolbar in full.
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
        // A pending change in the toolbar counts as pending here, since executeBindings runs it as
        // well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            // Id 63 is the one the setter passes to notifyPropertyChanged; any other id returns
            // false.
            setPrescriptionResult((com.fenberex.models.presciptionmodels.PrescritionDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrescriptionResult(@Nullable com.fenberex.models.presciptionmodels.PrescritionDataList PrescriptionResult) {
        this.mPrescriptionResult = PrescriptionResult;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so the next pass rereads all eight getters and
            // rewrites every value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same lifecycle owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the toolbar, matching the local field count of 1 given to the base
                // constructor.
                return onChangeToolbar((com.fenberex.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenberex.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change of the toolbar (BR._all) sets bit 0x1 and returns true,
        // which asks for a rebind; any narrower property change returns false.
        if (fieldId == com.fenberex.BR._all) {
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
            // Taken and cleared under the lock, so a setter running during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.models.presciptionmodels.PrescritionDataList prescriptionResult = mPrescriptionResult;
        java.lang.String prescriptionResultDocumentDate = null;
        java.lang.String prescriptionResultDisplayName = null;
        java.lang.String prescriptionResultStrength = null;
        java.lang.String prescriptionResultDoseForm = null;
        java.lang.String prescriptionResultRoute = null;
        java.lang.String prescriptionResultQuantity = null;
        java.lang.String prescriptionResultRefills = null;
        java.lang.String prescriptionResultDirections = null;

        // Example: after only setPrescriptionResult, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero;
        // after only a toolbar change it is 0x1, the test fails and no text is touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null prescription leaves every value empty.
                if (prescriptionResult != null) {
                    // read prescriptionResult._documentDate
                    prescriptionResultDocumentDate = prescriptionResult.get_documentDate();
                    // read prescriptionResult.displayName
                    prescriptionResultDisplayName = prescriptionResult.getDisplayName();
                    // read prescriptionResult.strength
                    prescriptionResultStrength = prescriptionResult.getStrength();
                    // read prescriptionResult.doseForm
                    prescriptionResultDoseForm = prescriptionResult.getDoseForm();
                    // read prescriptionResult.route
                    prescriptionResultRoute = prescriptionResult.getRoute();
                    // read prescriptionResult.quantity
                    prescriptionResultQuantity = prescriptionResult.getQuantity();
                    // read prescriptionResult.refills
                    prescriptionResultRefills = prescriptionResult.getRefills();
                    // read prescriptionResult.directions
                    prescriptionResultDirections = prescriptionResult.getDirections();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDirectionData, prescriptionResultDirections);
            // The document date fills both txtDocDate and txtWrittenDateData, so the two always
            // show the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDocDate, prescriptionResultDocumentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDoseFormData, prescriptionResultDoseForm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrescriptionNametData, prescriptionResultDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantitytData, prescriptionResultQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRefillsData, prescriptionResultRefills);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRouteData, prescriptionResultRoute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStrengthNametData, prescriptionResultStrength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWrittenDateData, prescriptionResultDocumentDate);
        }
        // Runs outside the flag tests: the toolbar executes its own pending bindings on every pass
        // of this binding, which is how a 0x1 toolbar change takes effect.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): prescriptionResult
        flag 2 (0x4L): null
    flag mapping end*/
}
