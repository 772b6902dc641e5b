/*
 * Turns a View click into a call on a shared callback, passing the integer position fixed at
 * construction so one callback can tell many views apart.
 */
package app.clicks;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final ClickCallback callback;

    public final int position;

    public IndexedClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The position comes from construction, not from the view, so it stays the same even if
        // the view is later reused elsewhere.
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int index, View v);
    }
}
