/*
 * Forwards CompoundButton check changes to one shared Listener, adding the source id fixed at
 * construction so that one receiver can tell many bound widgets apart.
 */
package com.sollalix.sadad.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        // The listener is called with no null check, so it must be non-null when constructed.
        mListener._internalCallbackOnCheckedChanged(
            mSourceId
            , arg0, arg1);
    }
}
