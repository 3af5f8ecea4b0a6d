/*
 * Abstract binding that keeps the views of a link row, passed in by a subclass, plus three
 * variables: a PermissionChecker presenter, the row position and the LinkDatum. The getters return
 * the protected fields directly, and the setters are abstract, so storing a value is up to the
 * subclass. getHandler and setHandler are aliases routed to the presenter, so either name reaches
 * the same field.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.PermissionChecker;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.cyberen.models.seller.LinkDatum;

/**
 * One downloadable link row of the add-product screen: title, price, file or URL, sample and
 * download limits.
 */
public abstract class ProductLinkItemBinding extends ViewDataBinding {

    public final LinearLayoutCompat expandedContent;
    public final AppCompatSpinner fileTypeSpinner;
    public final LinearLayoutCompat expandHeader;
    public final TextInputLayout urlLayout;
    public final TextInputEditText fileInput;
    public final TextInputEditText linkUrlInput;
    public final LinearLayoutCompat rootLayout;
    public final TextInputEditText downloadsInput;
    public final TextInputLayout maxDownloadsTil;
    public final TextInputEditText priceInput;
    public final TextInputLayout priceTil;
    public final TextInputEditText sampleFileInput;
    public final AppCompatSpinner sampleTypeSpinner;
    public final TextInputEditText sampleUrlInput;
    public final TextInputLayout sampleUrlLayout;
    public final AppCompatSpinner shareableSpinner;
    public final TextInputEditText titleInput;
    public final TextInputLayout titleTil;

    /**
     * These three start null and change only through the subclass setters, since no code here
     * assigns them.
     */
    protected PermissionChecker presenter;
    /**
     * Boxed, so getPosition can return null before a position is set, and a caller unboxing it to
     * int then gets a NullPointerException.
     */
    protected Integer position;
    protected LinkDatum link;

    /**
     * Eighteen views follow localFieldCount. Many share a type, such as the six TextInputEditText
     * fields, so the subclass must pass them in exactly this order; a swap would still compile.
     */
    public ProductLinkItemBinding(Object component, View root, int localFieldCount,
            LinearLayoutCompat expandedContent, AppCompatSpinner fileTypeSpinner,
            LinearLayoutCompat expandHeader, TextInputLayout urlLayout,
            TextInputEditText fileInput, TextInputEditText linkUrlInput,
            LinearLayoutCompat rootLayout, TextInputEditText downloadsInput,
            TextInputLayout maxDownloadsTil, TextInputEditText priceInput,
            TextInputLayout priceTil, TextInputEditText sampleFileInput,
            AppCompatSpinner sampleTypeSpinner, TextInputEditText sampleUrlInput,
            TextInputLayout sampleUrlLayout, AppCompatSpinner shareableSpinner,
            TextInputEditText titleInput, TextInputLayout titleTil) {
        super(component, root, localFieldCount);
        this.expandedContent = expandedContent;
        this.fileTypeSpinner = fileTypeSpinner;
        this.expandHeader = expandHeader;
        this.urlLayout = urlLayout;
        this.fileInput = fileInput;
        this.linkUrlInput = linkUrlInput;
        this.rootLayout = rootLayout;
        this.downloadsInput = downloadsInput;
        this.maxDownloadsTil = maxDownloadsTil;
        this.priceInput = priceInput;
        this.priceTil = priceTil;
        this.sampleFileInput = sampleFileInput;
        this.sampleTypeSpinner = sampleTypeSpinner;
        this.sampleUrlInput = sampleUrlInput;
        this.sampleUrlLayout = sampleUrlLayout;
        this.shareableSpinner = shareableSpinner;
        this.titleInput = titleInput;
        this.titleTil = titleTil;
    }

    public PermissionChecker getPresenter() {
        return presenter;
    }

    public Integer getPosition() {
        return position;
    }

    public LinkDatum getLink() {
        return link;
    }

    /** The link adapter sets the presenter under the name handler. */
    public PermissionChecker getHandler() {
        return presenter;
    }

    /**
     * Delegates to the abstract setPresenter, so both names go through the subclass's single
     * implementation.
     */
    public void setHandler(PermissionChecker handler) {
        setPresenter(handler);
    }

    /**
     * Implementations store the presenter that getPresenter and getHandler return.
     */
    public abstract void setPresenter(PermissionChecker presenter);

    /**
     * The position arrives boxed and may be null.
     */
    public abstract void setPosition(Integer position);

    /**
     * Implementations store the LinkDatum that getLink returns.
     */
    public abstract void setLink(LinkDatum link);
}
