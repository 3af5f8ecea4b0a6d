package app.shop.client.actions

import android.content.Context

/** Handler variable of the review details page (ReviewDetailsBinding.setHandler). */
class ReviewDetailsHandler(val mContext: Context)
