/*
 * Forwards each click to a Listener together with the source id fixed at construction, so a single
 * Listener can serve several views and switch on that id.
 */
package com.fenberex.generated.callback;

import androidx.annotation.NonNull;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@NonNull Listener listener, int sourceId  ) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(@NonNull android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , @NonNull android.view.View callbackArg0);
    }
}
