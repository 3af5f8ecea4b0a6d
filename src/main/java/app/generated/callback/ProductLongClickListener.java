package app.generated.callback;

import android.view.View;

/**
 * Long-click listener of a binding: hands the tap to the binding with the source id given at
 * creation, the long-click twin of app.ui.click.IndexedClickListener.
 */
public final class ProductLongClickListener implements View.OnLongClickListener {

    public final ViewLongClickCallback callback;
    public final int sourceId;

    public ProductLongClickListener(ViewLongClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View v) {
        return callback.handleLongClick(sourceId, v);
    }

    public interface ViewLongClickCallback {
        boolean handleLongClick(int sourceId, View v);
    }
}
