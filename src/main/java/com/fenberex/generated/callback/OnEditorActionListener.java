/*
 * Forwards editor actions to a Listener along with the source id fixed at construction. The
 * Listener's boolean result is returned to TextView unchanged, so returning true there tells
 * TextView the action was handled.
 */
package com.fenberex.generated.callback;

import androidx.annotation.NonNull;

public final class OnEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    final Listener mListener;
    final int mSourceId;
    public OnEditorActionListener(@NonNull Listener listener, int sourceId  ) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onEditorAction(@NonNull android.widget.TextView arg0, int arg1, @NonNull android.view.KeyEvent arg2) {
        return mListener._internalCallbackOnEditorAction(mSourceId, arg0, arg1, arg2);
    }
    public interface Listener {
        boolean _internalCallbackOnEditorAction(int sourceId , @NonNull android.widget.TextView callbackArg0, int callbackArg1, @NonNull android.view.KeyEvent callbackArg2);
    }
}
