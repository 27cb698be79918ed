/*
 * Binds one pharmacy record to the pharmacy list item layout. setPharmacyData stores the record,
 * sets a dirty bit and requests a rebind, and executeBindings later reads the record and writes
 * the store name and a one-line address into two text views. The dirty-flag word, guarded by
 * synchronizing on the instance, is shared between the setters, which set bits, and
 * executeBindings, which snapshots and clears them. The constructor runs invalidateAll so a first
 * bind happens even before any record is set.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class AdapterPharmacyBindingImpl extends AdapterPharmacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 3 to 5 are views that
        // have ids but receive no bound value, while slots 0 to 2 are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMyDefaultPharmacy, 3);
        sViewsWithIds.put(R.id.cardPharmacy, 4);
        sViewsWithIds.put(R.id.rltTopView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // all bits set: everything needs binding at start
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterPharmacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, 0 to 5, matching the highest index the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterPharmacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that marked bound views frees them for app use; setRootTag then
        // records this binding on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.txtPharmacyAddress.setTag(null);
        this.txtPharmacyName.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the text views keep the layout's own text until a
        // record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass and bit 0x1 comes from setPharmacyData;
                // executeBindings tests the mask 0x3, so either bit refreshes both text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 59 returns false and changes nothing; a value under id 59 that is not
        // a PharmacyData fails the cast with ClassCastException.
        boolean variableSet = true;
        // 59 is the variable id of pharmacyData
        if (59 == variableId) {
            setPharmacyData((com.fenberex.models.pharmacymodels.PharmacyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPharmacyData(@Nullable com.fenberex.models.pharmacymodels.PharmacyData PharmacyData) {
        this.mPharmacyData = PharmacyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter running during the bind sets
            // fresh bits and requests another pass instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pharmacyDataAddress2 = null;
        com.fenberex.models.pharmacymodels.PharmacyData pharmacyData = mPharmacyData;
        java.lang.String pharmacyDataAddress1 = null;
        java.lang.String pharmacyDataCity = null;
        java.lang.String pharmacyDataAddress2City = null;
        java.lang.String pharmacyDataCityState = null;
        java.lang.String pharmacyDataState = null;
        java.lang.String pharmacyDataAddress2CityStateJavaLangStr = null;
        java.lang.String pharmacyDataAddress2CityState = null;
        java.lang.String pharmacyDataAddress1AddressPharmacyDataAddress2 = null;
        java.lang.String pharmacyDataAddress1Address = null;
        java.lang.String pharmacyDataStoreName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves every string null, so both text views are set to null.
                if (pharmacyData != null) {
                    // read pharmacyData.address2
                    pharmacyDataAddress2 = pharmacyData.getAddress2();
                    // read pharmacyData.address1
                    pharmacyDataAddress1 = pharmacyData.getAddress1();
                    // read pharmacyData.city
                    pharmacyDataCity = pharmacyData.getCity();
                    // read pharmacyData.storeName
                    pharmacyDataStoreName = pharmacyData.getStoreName();
                    // read pharmacyData.state
                    pharmacyDataState = pharmacyData.getState();
                }


                // The whole address hangs on address1: if it is null every later step is skipped
                // and the address view gets null, while a null address2, city or state only
                // becomes an empty string. Example: address1 "A", address2 null, city "C", state
                // "S" gives "A  C S", with a double space where address2 was empty.
                if (pharmacyDataAddress1 != null) {
                    // read pharmacyData.address1 + " "
                    pharmacyDataAddress1Address = pharmacyDataAddress1.concat(" ");
                }
            if (pharmacyDataAddress1Address != null) {
                // read (pharmacyData.address1 + " ") + pharmacyData.address2
                pharmacyDataAddress1AddressPharmacyDataAddress2 = pharmacyDataAddress1Address.concat(pharmacyDataAddress2 != null ? pharmacyDataAddress2 : "");
            }
            if (pharmacyDataAddress1AddressPharmacyDataAddress2 != null) {
                // read ((pharmacyData.address1 + " ") + pharmacyData.address2) + " "
                pharmacyDataAddress2CityState = pharmacyDataAddress1AddressPharmacyDataAddress2.concat(" ");
            }
            if (pharmacyDataAddress2CityState != null) {
                // read (((pharmacyData.address1 + " ") + pharmacyData.address2) + " ") + pharmacyData.city
                pharmacyDataAddress2City = pharmacyDataAddress2CityState.concat(pharmacyDataCity != null ? pharmacyDataCity : "");
            }
            if (pharmacyDataAddress2City != null) {
                // read ((((pharmacyData.address1 + " ") + pharmacyData.address2) + " ") + pharmacyData.city) + " "
                pharmacyDataCityState = pharmacyDataAddress2City.concat(" ");
            }
            if (pharmacyDataCityState != null) {
                // read (((((pharmacyData.address1 + " ") + pharmacyData.address2) + " ") + pharmacyData.city) + " ") + pharmacyData.state
                pharmacyDataAddress2CityStateJavaLangStr = pharmacyDataCityState.concat(pharmacyDataState != null ? pharmacyDataState : "");
            }
        }
        // Views are written only when bit 0x1 or 0x2 was set, so a pass with no pending change
        // leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPharmacyAddress, pharmacyDataAddress2CityStateJavaLangStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPharmacyName, pharmacyDataStoreName);
        }
    }
}
