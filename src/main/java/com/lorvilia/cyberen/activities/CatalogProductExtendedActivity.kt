package com.lorvilia.cyberen.activities

import com.lorvilia.mobikul.activities.CatalogActivity

/**
 * Marketplace entry for the catalog, opened for the marketplace (for example a seller's products, extra "catalogTitle").
 */
class CatalogProductExtendedActivity : CatalogActivity()
