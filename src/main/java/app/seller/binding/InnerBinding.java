/*
 * Base binding for a layout that pairs a RichEditor with its formatting buttons; it holds the
 * views handed in by a concrete subclass plus two string properties. The constructor only stores
 * the view references it receives. setHtml is left to the subclass, while setTitle here stores the
 * title and notifies property 94 without requesting a rebind. Callers read both values back
 * through the getters.
 */
package app.seller.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Rich text editor with its formatting toolbar (rich_edit_text_layout), included in the
 * add-product and profile-edit forms.
 */
public abstract class InnerBinding extends ViewDataBinding {

    public final ImageButton actionAlignCenter;
    public final ImageButton actionAlignLeft;
    public final ImageButton actionAlignRight;
    public final ImageButton actionBgColor;
    public final ImageButton actionBlockquote;
    public final ImageButton actionBold;
    public final ImageButton actionHeading1;
    public final ImageButton actionHeading2;
    public final ImageButton actionHeading3;
    public final ImageButton actionHeading4;
    public final ImageButton actionHeading5;
    public final ImageButton actionHeading6;
    public final ImageButton actionIndent;
    public final ImageButton actionInsertBullets;
    public final ImageButton actionInsertCheckbox;
    public final ImageButton actionInsertImage;
    public final ImageButton actionInsertNumbers;
    public final ImageButton actionItalic;
    public final ImageButton actionOutdent;
    public final ImageButton actionRedo;
    public final ImageButton actionStrikethrough;
    public final ImageButton actionSubscript;
    public final ImageButton actionSuperscript;
    public final ImageButton actionTxtColor;
    public final ImageButton actionUnderline;
    public final ImageButton actionUndo;
    public final RichEditor editor;
    public final LinearLayout rootLayout;

    /**
     * Protected so a subclass can assign them; both stay null until something sets them.
     */
    protected String html;
    protected String title;

    public InnerBinding(Object component, View root, int localFieldCount,
            ImageButton actionAlignCenter, ImageButton actionAlignLeft,
            ImageButton actionAlignRight, ImageButton actionBgColor,
            ImageButton actionBlockquote, ImageButton actionBold, ImageButton actionHeading1,
            ImageButton actionHeading2, ImageButton actionHeading3, ImageButton actionHeading4,
            ImageButton actionHeading5, ImageButton actionHeading6, ImageButton actionIndent,
            ImageButton actionInsertBullets, ImageButton actionInsertCheckbox,
            ImageButton actionInsertImage, ImageButton actionInsertNumbers,
            ImageButton actionItalic, ImageButton actionOutdent, ImageButton actionRedo,
            ImageButton actionStrikethrough, ImageButton actionSubscript,
            ImageButton actionSuperscript, ImageButton actionTxtColor,
            ImageButton actionUnderline, ImageButton actionUndo, RichEditor editor,
            LinearLayout rootLayout) {
        // localFieldCount is passed straight to ViewDataBinding, which uses it to size its
        // tracking of observed fields.
        super(component, root, localFieldCount);
        // Each view argument is kept exactly as received; nothing here checks it for null.
        this.actionAlignCenter = actionAlignCenter;
        this.actionAlignLeft = actionAlignLeft;
        this.actionAlignRight = actionAlignRight;
        this.actionBgColor = actionBgColor;
        this.actionBlockquote = actionBlockquote;
        this.actionBold = actionBold;
        this.actionHeading1 = actionHeading1;
        this.actionHeading2 = actionHeading2;
        this.actionHeading3 = actionHeading3;
        this.actionHeading4 = actionHeading4;
        this.actionHeading5 = actionHeading5;
        this.actionHeading6 = actionHeading6;
        this.actionIndent = actionIndent;
        this.actionInsertBullets = actionInsertBullets;
        this.actionInsertCheckbox = actionInsertCheckbox;
        this.actionInsertImage = actionInsertImage;
        this.actionInsertNumbers = actionInsertNumbers;
        this.actionItalic = actionItalic;
        this.actionOutdent = actionOutdent;
        this.actionRedo = actionRedo;
        this.actionStrikethrough = actionStrikethrough;
        this.actionSubscript = actionSubscript;
        this.actionSuperscript = actionSuperscript;
        this.actionTxtColor = actionTxtColor;
        this.actionUnderline = actionUnderline;
        this.actionUndo = actionUndo;
        this.editor = editor;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the html field as last assigned, or null if it never was.
     */
    public String getHtml() {
        return html;
    }

    /**
     * Returns the last value passed to setTitle, or null before the first call.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Nothing in this class writes html, so the concrete binding decides how the value is stored
     * and shown.
     */
    public abstract void setHtml(String html);

    /** The heading the including form gives the editor; no view of this layout shows it. */
    public void setTitle(String title) {
        this.title = title;
        // Notifies observers of property 94 but requests no rebind, so none of this binding's
        // views change.
        notifyPropertyChanged(94);
    }
}
