/*
 * Binds the rich editor toolbar layout. mapBindings fills 28 slots, and the constructor passes the
 * 26 buttons, the editor and the root layout to InnerBinding. The only data flow is setHtml
 * storing a string, which executeBindings() later puts on the editor. It follows the same cycle as
 * the other bindings here: a setter sets a bit under the lock and requests a rebind, and the pass
 * takes and clears the bits in one step.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.asiantrade.android.R;

import jp.wasabeef.richeditor.RichEditor;
import androidx.databinding.DataBindingComponent;

/**
 * Toolbar binding for the rich editor. Slot 0 is the root layout, slot 1 the editor, and slots 2
 * to 27 the action buttons. The only bound value is html, which executeBindings() stores as the editor's view
 * tag.
 */
public class RichEditorToolbarBinding extends InnerBinding {

	/**
	 * Maps each of the 26 toolbar button ids to slots 2 to 27; the static block fills it at class
	 * load, before any constructor hands it to mapBindings.
	 */
	public static final SparseIntArray	actionIndexes;
	/**
	 * Starts with every bit set, so the first executeBindings() applies everything. Bit 1 marks a new html
	 * value; bit 2 marks a full rebind from invalidateAll().
	 */
	public long												dirtyFlags = -1L;

	public RichEditorToolbarBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 28, null, actionIndexes));
	}

	private RichEditorToolbarBinding(
		DataBindingComponent component,
		View root,
		Object[] bindings
	) {
		// Buttons are passed in InnerBinding's parameter order, not slot order (slot 21 first,
		// slot 2 last), so any change here must keep each position matched to the right slot.
		super(component, root, 0, (ImageButton)bindings[21], (ImageButton)bindings[20], (ImageButton)bindings[22], (ImageButton)bindings[17], (ImageButton)bindings[25], (ImageButton)bindings[4], (ImageButton)bindings[10], (ImageButton)bindings[11], (ImageButton)bindings[12], (ImageButton)bindings[13], (ImageButton)bindings[14], (ImageButton)bindings[15], (ImageButton)bindings[18], (ImageButton)bindings[23], (ImageButton)bindings[27], (ImageButton)bindings[26], (ImageButton)bindings[24], (ImageButton)bindings[5], (ImageButton)bindings[19], (ImageButton)bindings[3], (ImageButton)bindings[8], (ImageButton)bindings[6], (ImageButton)bindings[7], (ImageButton)bindings[16], (ImageButton)bindings[9], (ImageButton)bindings[2], (RichEditor)bindings[1], (LinearLayout)bindings[0]);
		// Only the editor and the root layout have their tags cleared; the buttons are placed by
		// id through actionIndexes.
		this.editor.setTag((Object)null);
		this.rootLayout.setTag((Object)null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Overwrites the initial -1 with 2, so the first pass applies the current html, null
		// included, even if setHtml was never called.
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long flags;
		synchronized(this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		String html = this.html;
		// Mask 3 covers both bits, so html is re-applied after setHtml and after invalidateAll().
		if ((flags & 3L) != 0L) {
			this.editor.setTag(html);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	/**
	 * Returns false because no observable fields are registered (localFieldCount is 0).
	 */
	@Override
	public boolean onFieldChange(int fieldId, Object object, int fieldCount) {
		return false;
	}

	@Override
	public void setHtml(String html) {
		// html is stored before bit 1 is set; several setHtml calls before the pass collapse into
		// one executeBindings() that applies the last value.
		this.html = html;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(91);
		super.requestRebind();
	}

	static {
		SparseIntArray indexes = new SparseIntArray();
		actionIndexes = indexes;
		indexes.put(R.id.action_undo, 2);
		indexes.put(R.id.action_redo, 3);
		indexes.put(R.id.action_bold, 4);
		indexes.put(R.id.action_italic, 5);
		indexes.put(R.id.action_subscript, 6);
		indexes.put(R.id.action_superscript, 7);
		indexes.put(R.id.action_strikethrough, 8);
		indexes.put(R.id.action_underline, 9);
		indexes.put(R.id.action_heading1, 10);
		indexes.put(R.id.action_heading2, 11);
		indexes.put(R.id.action_heading3, 12);
		indexes.put(R.id.action_heading4, 13);
		indexes.put(R.id.action_heading5, 14);
		indexes.put(R.id.action_heading6, 15);
		indexes.put(R.id.action_txt_color, 16);
		indexes.put(R.id.action_bg_color, 17);
		indexes.put(R.id.action_indent, 18);
		indexes.put(R.id.action_outdent, 19);
		indexes.put(R.id.action_align_left, 20);
		indexes.put(R.id.action_align_center, 21);
		indexes.put(R.id.action_align_right, 22);
		indexes.put(R.id.action_insert_bullets, 23);
		indexes.put(R.id.action_insert_numbers, 24);
		indexes.put(R.id.action_blockquote, 25);
		indexes.put(R.id.action_insert_image, 26);
		indexes.put(R.id.action_insert_checkbox, 27);
	}
}
