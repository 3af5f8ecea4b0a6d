package com.lorvilia.cyberen.activities

import android.os.Bundle
import com.lorvilia.mobikul.activities.CatalogActivity

/**
 * Marketplace entry for the catalog, opened for the marketplace (for example a seller's products, extra "catalogTitle").
 * A seller's products come with the extra "sellerId" (seller card, seller list, profile's "view all"):
 * they are the catalog of type "seller".
 */
class CatalogProductExtendedActivity : CatalogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val sellerId = intent.extras?.get("sellerId")
        if (sellerId != null && !intent.hasExtra("catalogType")) {
            intent.putExtra("catalogType", "seller").putExtra("catalogId", sellerId.toString())
        }
        super.onCreate(savedInstanceState)
    }
}
