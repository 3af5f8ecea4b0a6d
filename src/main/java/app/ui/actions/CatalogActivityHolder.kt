package app.ui.actions

import com.lorvilia.mobikul.activities.CatalogActivity

/**
 * Holder class that keeps a reference to the CatalogActivity.
 */
class CatalogActivityHolder(@JvmField val mContext: CatalogActivity)
