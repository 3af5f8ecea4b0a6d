package app.ui.actions

import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity

/**
 * Holds only the activity reference and defines no behavior of its own.
 */
class DownloadableProductsHolder(val activity: MyDownloadableProductsActivity)
