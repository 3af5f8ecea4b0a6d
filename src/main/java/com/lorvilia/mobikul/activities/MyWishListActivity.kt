/*
 * Shows the customer's wishlist and extends it page by page through callApi, which onCreate calls
 * directly and the scroll listener reaches through loadData. A successful reply appends its items
 * to the list MyWishListRvAdapter reads, advances mPageNumber and binds the reply model, its list
 * replaced by a copy of all items loaded so far. A failed reply only shows a toast. The share
 * button opens WishListSharingActivity.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.MyWishListRvAdapter
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityMyWishlistBinding
import app.dialog.SessionUtils
import app.listeners.WishListScrollListener
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.models.user.WishListItem
import com.lorvilia.mobikul.models.user.WishListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's wishlist, page by page; the rows' actions go through WishListHolder. */
class MyWishListActivity : BaseActivity() {
    /**
     * Set in onCreate. The contentViewBinding getter below reads it, so neither may be used before
     * setContentView has run.
     */
    lateinit var mContentViewBinding: ActivityMyWishlistBinding
    // WishListScrollListener reads the binding under this name.
    val contentViewBinding: ActivityMyWishlistBinding
        get() = mContentViewBinding
    /**
     * The page requested next, starting at 1. When it is 1, the next successful reply replaces the
     * list instead of extending it.
     */
    var mPageNumber = 1
    /**
     * The adapter's data. It is only cleared and appended to, and notifyDataSetChanged redraws it.
     */
    private val wishList = ArrayList<WishListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_my_wishlist)
        supportActionBar?.title = getString(StringResources.activity_title_my_wish_list)
        mContentViewBinding.wishListRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.wishListRv.adapter = MyWishListRvAdapter(this, wishList)
        mContentViewBinding.wishListRv.addOnScrollListener(WishListScrollListener(this))
        mContentViewBinding.shareButton.setOnClickListener { startActivity(Intent(this, WishListSharingActivity::class.java)) }
        callApi()
    }

    // WishListScrollListener asks for the next page under this name.
    fun loadData() = callApi()

    fun callApi() {
        // Cleared in both onNext and onError, so the indicator does not stay on after a reply or a
        // failure.
        mContentViewBinding.isLoading = true
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getWishList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), mPageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<WishListResponseModel>(this, false) {
                    override fun onNext(model: WishListResponseModel) {
                        super.onNext(model)
                        mContentViewBinding.isLoading = false
                        if (model.success) {
                            if (mPageNumber == 1) {
                                wishList.clear()
                            }
                            // Example: after pages of 20 and 5 items, the list and the bound model
                            // both hold 25 items, and mPageNumber is 3.
                            wishList.addAll(model.wishList)
                            // The scroll listener compares the shown items with totalCount.
                            model.wishList = ArrayList(wishList)
                            mPageNumber++
                            mContentViewBinding.wishListResponseModel = model
                            mContentViewBinding.wishListRv.adapter?.notifyDataSetChanged()
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.isLoading = false
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    private fun showToast(message: String) {
        // Empty messages are skipped. Any toast still showing is cancelled, so the new text takes
        // its place at once.
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }
}
