/*
 * Forwards rating changes to a Listener with the source id fixed at construction. The new rating
 * and the boolean from the RatingBar callback, true when the user caused the change, pass through
 * unchanged.
 */
package com.fenberex.generated.callback;

import androidx.annotation.NonNull;

public final class OnRatingBarChangeListener implements android.widget.RatingBar.OnRatingBarChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnRatingBarChangeListener(@NonNull Listener listener, int sourceId  ) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRatingChanged(@NonNull android.widget.RatingBar arg0, float arg1, boolean arg2) {
        mListener._internalCallbackOnRatingChanged(mSourceId, arg0, arg1, arg2);
    }
    public interface Listener {
        void _internalCallbackOnRatingChanged(int sourceId , @NonNull android.widget.RatingBar callbackArg0, float callbackArg1, boolean callbackArg2);
    }
}
