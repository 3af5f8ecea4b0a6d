/*
 * Copies each rich-editor text change into the profile's company description; nothing is written
 * while the profile is null.
 */
package app.cyberen.handlers

import app.blur.RichEditorToolbar
import com.lorvilia.cyberen.activities.SellerProfileEditActivity

class CompanyDescriptionListener internal constructor(private val activity: SellerProfileEditActivity) : RichEditorToolbar.EditorListener {
    override fun onTextChanged(query: String) {
        activity.viewModel().mProfile?.companyDescription = query
    }
}
