/*
 * Declares a downloads list binding that exposes one text view named for an empty state. It holds
 * a DownloadableProductsHolder and a DownloadsList as public fields, both assigned through setters
 * left to subclasses, and neither has a getter.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.DownloadsList;

import app.ui.actions.DownloadableProductsHolder;

public abstract class DownloadsBinding extends ViewDataBinding {

    public DownloadableProductsHolder downloadViewModel;
    public DownloadsList downloads;
    public final AppCompatTextView emptyText;

    public DownloadsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
    }

    public abstract void setDownloadViewModel(DownloadableProductsHolder downloadViewModel);
    public abstract void setDownloads(DownloadsList downloads);
}
