package app.ui.actions

import app.ui.fragments.ProductInfoDialog

/**
 * Hands ReviewSubscriber the review sheet that sent a product review, as its host.
 */
class ReviewFragment(val host: ProductInfoDialog)
