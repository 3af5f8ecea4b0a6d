package com.lorvilia.cyberen.activities

import com.lorvilia.mobikul.activities.ProductDetailsActivity

/**
 * Marketplace entry for the product page, opened for the marketplace.
 */
class ProductDetailsExtendedActivity : ProductDetailsActivity()
