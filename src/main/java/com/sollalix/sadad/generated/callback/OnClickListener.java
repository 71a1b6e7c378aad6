/*
 * Forwards view clicks to one shared Listener, adding the source id given at construction so that
 * a single receiver can handle clicks from several views.
 */
package com.sollalix.sadad.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(
            mSourceId
            , arg0);
    }
}
