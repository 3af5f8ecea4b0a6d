/*
 * Forwards each click on a view to an ItemClickCallback, together with the int position fixed when
 * the listener was built.
 */
package app.ui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final ItemClickCallback callback;
    public final int position;

    /**
     * A null callback is accepted here and throws only when the first click arrives.
     */
    public IndexedClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}
