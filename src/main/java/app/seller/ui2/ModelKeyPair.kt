package app.seller.ui2

import app.seller.ui.SellerOrderFragment

/**
 * Pairs a [SellerOrderFragment] with a string key
 */
class ModelKeyPair (
	val model: SellerOrderFragment,
	val key: String
)
