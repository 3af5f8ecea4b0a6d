/*
 * Sets up the wishlist sharing form. The layout is bound to a new, empty ShareWishListData as its
 * data and to a ShareWishListHandler built with this activity. No request starts here, so checking
 * and sending the form are left entirely to the handler.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityWishListSharingBinding
import app.ui.actions.ShareWishListHandler
import com.lorvilia.mobikul.models.user.ShareWishListData

/** Form that shares the wishlist by e-mail; ShareWishListHandler checks and sends it. */
class WishListSharingActivity : BaseActivity() {
    lateinit var mContentViewBinding: ActivityWishListSharingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_wish_list_sharing)
        supportActionBar?.title = getString(StringResources.activity_title_wish_list_sharing)
        mContentViewBinding.data = ShareWishListData()
        mContentViewBinding.handler = ShareWishListHandler(this)
    }
}
