/*
 * Fills one chat row from a MessagesResponse. Setting the message sets bit 0x1 and requests a
 * rebind. executeBindings then reads isLocal, name and date-time once, shows exactly one of the
 * two bubbles, and writes text into both, so the hidden bubble also holds current values. The body
 * of each bubble is set by chatMessage in CommonUtilsKt, which is given the whole response.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Shows messageResponse in the received bubble (sender name, text, time) or, when isLocal, in
 * the sent bubble (text, time). The text goes through the chatMessage adapter.
 */
public class AdapterMessagesImpl extends AdapterMessages {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public AdapterMessagesImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root, 1 the received bubble with 2 name, 3 text and 4
        // time, and 5 the sent bubble with 6 text and 7 time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterMessagesImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It falls inside the 0x3 mask, so the first pass
                // fills every view even if no message has been set.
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
        // 46 is the same id that setMessageResponse passes to notifyPropertyChanged; any other id
        // returns false.
        if (46 == variableId) {
            setMessageResponse((com.fenberex.models.appointmentmodels.MessagesResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageResponse(@Nullable com.fenberex.models.appointmentmodels.MessagesResponse MessageResponse) {
        this.mMessageResponse = MessageResponse;
        synchronized(this) {
            // Using OR rather than assignment keeps a pending full rebind (0x2) set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // The views change on the next binding pass, which reads whatever message is set at that
        // point.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.models.appointmentmodels.MessagesResponse messageResponse = mMessageResponse;
        java.lang.Boolean messageResponseIsLocal = null;
        boolean messageResponseIsLocalBoolean = false;
        java.lang.String messageResponseName = null;
        java.lang.String messageResponseDateTime = null;
        int messageResponseIsLocalViewVISIBLEViewGONE = 0;
        int messageResponseIsLocalViewGONEViewVISIBLE = 0;

        // The 0x3 mask covers a new message (0x1) and a full rebind (0x2); with neither bit set,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null message, all three values stay null, so the name and time are
                // cleared and isLocal unboxes to false.
                if (messageResponse != null) {
                    // read messageResponse.isLocal
                    messageResponseIsLocal = messageResponse.isLocal();
                    // read messageResponse.name
                    messageResponseName = messageResponse.getName();
                    // read messageResponse._dateTime
                    messageResponseDateTime = messageResponse.get_dateTime();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(messageResponse.isLocal)
                messageResponseIsLocalBoolean = androidx.databinding.ViewDataBinding.safeUnbox(messageResponseIsLocal);
                // Messages sent from this device use the right-hand bubble, all others the left-hand
                // one; a null isLocal counts as received.
                messageResponseIsLocalViewVISIBLEViewGONE = ((messageResponseIsLocalBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Both values come from the same boolean, so exactly one of the two bubbles is
                // visible at a time.
                messageResponseIsLocalViewGONEViewVISIBLE = ((messageResponseIsLocalBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(messageResponseIsLocalViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageResponseName);
            // chatMessage receives the whole response rather than a string, so a null message is
            // passed through as null.
            com.fenberex.utils.CommonUtilsKt.chatMessage(this.mboundView3, messageResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageResponseDateTime);
            this.mboundView5.setVisibility(messageResponseIsLocalViewVISIBLEViewGONE);
            // The sent bubble's text and time are set even while it is hidden, so toggling
            // visibility always shows text from the latest pass.
            com.fenberex.utils.CommonUtilsKt.chatMessage(this.mboundView6, messageResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, messageResponseDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
