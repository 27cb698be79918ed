/*
 * Adapts CompoundButton's checked-change callback to a Listener that also receives the source id
 * fixed at construction, so one Listener can tell apart the buttons it serves. The button and its
 * new checked state pass through unchanged.
 */
package com.fenberex.generated.callback;

import androidx.annotation.NonNull;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(@NonNull Listener listener, int sourceId  ) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(@NonNull android.widget.CompoundButton arg0, boolean arg1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, arg0, arg1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , @NonNull android.widget.CompoundButton callbackArg0, boolean callbackArg1);
    }
}
