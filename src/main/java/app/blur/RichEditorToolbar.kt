/*
 * Connects a RichEditor to formatting buttons found in the host activity's layout. setUp styles
 * the editor and loads the starting HTML. It copies every text change into html and passes it to
 * the optional EditorListener. It also attaches one click listener per button id. Most buttons
 * share ToolbarActionListener, which maps the view id to one editor command, while the two color
 * buttons get listeners that switch between two colors. The context passed to setUp must be a
 * BaseActivity, and an id it can't find is skipped without error.
 */
package app.blur

import android.content.Context
import android.graphics.Color
import android.view.View
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import jp.wasabeef.richeditor.RichEditor

class RichEditorToolbar {

    /**
     * Latest HTML, seeded from val_text and replaced on every editor text change.
     */
    private var html = ""
    /**
     * Read on each text change, so it can be set or replaced after setUp.
     */
    var listener: EditorListener? = null

    fun setUp(context: Context, editor: RichEditor, val_text:String) {
        // Only an editor tagged with an empty string is left untouched; an untagged one (tag null
        // reads "null") is set up.
        if (editor.tag?.toString() == "") return


        // The id used to find the button is also passed as action, so the listener's when branch
        // matches that button. If the lookup returns null, nothing is attached.
        fun buildListener(context: Context, action: Int, editor: Any) {
            (context as BaseActivity).findViewById<View>(action)?.setOnClickListener(ToolbarActionListener(action, editor))
        }

        html=val_text

        editor.setEditorHeight(220)
        editor.setEditorFontSize(14)
        editor.setEditorFontColor(Color.DKGRAY)
        editor.setPadding(10, 10, 10, 10)
        editor.setPlaceholder(context.getString(R.string.insert_text_here))
        // If val_text is empty, editor.html is left unset and the placeholder text is shown.
        if (html.isNotEmpty())
            editor.html = html
        // html is updated before the listener is called, so the listener gets the same text that
        // is stored here.
        editor.setOnTextChangeListener { text ->
            html = text
            listener?.onTextChanged(html)
        }

        buildListener(context, R.id.action_undo, editor)
        buildListener(context, R.id.action_redo, editor)
        buildListener(context, R.id.action_bold, editor)
        buildListener(context, R.id.action_italic, editor)
        buildListener(context, R.id.action_subscript, editor)
        buildListener(context, R.id.action_superscript, editor)
        buildListener(context, R.id.action_strikethrough, editor)
        buildListener(context, R.id.action_underline, editor)
        buildListener(context, R.id.action_heading1, editor)
        buildListener(context, R.id.action_heading2, editor)
        buildListener(context, R.id.action_heading3, editor)
        buildListener(context, R.id.action_heading4, editor)
        buildListener(context, R.id.action_heading5, editor)
        buildListener(context, R.id.action_heading6, editor)

        (context as BaseActivity).findViewById<View>(R.id.action_txt_color)?.setOnClickListener(TextColorToggleListener(editor))
        (context as BaseActivity).findViewById<View>(R.id.action_bg_color)?.setOnClickListener(BackgroundColorToggleListener(editor))

        buildListener(context, R.id.action_indent, editor)
        buildListener(context, R.id.action_outdent, editor)
        buildListener(context, R.id.action_align_left, editor)
        buildListener(context, R.id.action_align_center, editor)
        buildListener(context, R.id.action_align_right, editor)
        buildListener(context, R.id.action_blockquote, editor)

        buildListener(context, R.id.action_insert_bullets, editor)
        buildListener(context, R.id.action_insert_numbers, editor)
        buildListener(context, R.id.action_insert_checkbox, editor)



    }

    /**
     * toggled records which color the next click applies: the first click sets red, the second
     * black, the third red again.
     */
    class TextColorToggleListener(private val editor:RichEditor):View.OnClickListener{
        private var toggled = false
        override fun onClick(v: View) {
            editor.setTextColor(if (toggled) Color.BLACK else Color.RED)
            toggled = !toggled
        }

    }

    /**
     * Switches the same way as the text color: yellow on odd clicks, transparent on even ones.
     */
    class BackgroundColorToggleListener(private val editor:RichEditor):View.OnClickListener{
        private var toggled = false
        override fun onClick(v: View) {
            editor.setTextBackgroundColor(if (toggled) Color.TRANSPARENT else Color.YELLOW)
            toggled = !toggled
        }

    }

    /**
     * editor is typed Any and cast in each branch. Anything other than a RichEditor throws
     * ClassCastException on click, and an id not listed below does nothing.
     */
    class ToolbarActionListener(val action: Int, val editor: Any): View.OnClickListener {
        override fun onClick(v: View?) {

            when (action) {
                R.id.action_undo -> (editor as RichEditor).undo()
                R.id.action_redo -> (editor as RichEditor).redo()
                R.id.action_bold -> (editor as RichEditor).setBold()
                R.id.action_italic -> (editor as RichEditor).setItalic()
                R.id.action_subscript -> (editor as RichEditor).setSubscript()
                R.id.action_superscript -> (editor as RichEditor).setSuperscript()
                R.id.action_strikethrough -> (editor as RichEditor).setStrikeThrough()
                R.id.action_underline -> (editor as RichEditor).setUnderline()
                R.id.action_heading1 -> (editor as RichEditor).setHeading(1)
                R.id.action_heading2 -> (editor as RichEditor).setHeading(2)
                R.id.action_heading3 -> (editor as RichEditor).setHeading(3)
                R.id.action_heading4 -> (editor as RichEditor).setHeading(4)
                R.id.action_heading5 -> (editor as RichEditor).setHeading(5)
                R.id.action_heading6 -> (editor as RichEditor).setHeading(6)
                R.id.action_indent -> (editor as RichEditor).setIndent()
                R.id.action_outdent -> (editor as RichEditor).setOutdent()
                R.id.action_align_left -> (editor as RichEditor).setAlignLeft()
                R.id.action_align_center -> (editor as RichEditor).setAlignCenter()
                R.id.action_align_right -> (editor as RichEditor).setAlignRight()
                R.id.action_blockquote -> (editor as RichEditor).setBlockquote()
                R.id.action_insert_bullets -> (editor as RichEditor).setBullets()
                R.id.action_insert_numbers -> (editor as RichEditor).setNumbers()
                // The editor names the checkbox after the current millisecond count.
                R.id.action_insert_checkbox -> (editor as RichEditor).insertTodo()
            }
        }
    }
    /**
     * Receives the full editor HTML after each change.
     */
    interface EditorListener {
        fun onTextChanged(text: String)
    }
}
