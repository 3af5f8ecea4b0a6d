/*
 * Shows one seller's reviews in a RecyclerView and adds each page the server returns to a list
 * that the adapter shares. onCreate attaches the adapter to that list and calls reload. reload
 * advances reviewCount and asks for that page; on success the reply handler clears the list only
 * for page 1, then appends the page and refreshes the adapter. A failed request shows an alert
 * whose retry action is a ReviewDeleteClickListener given this activity.
 */
package com.lorvilia.cyberen.activities

import app.dialog.AlertDismissListener
import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.SellerReviewList
import com.lorvilia.cyberen.models.seller.SellerReviewListResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.SellerReviewAdapter
import app.cyberen.handlers.ReviewDeleteClickListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.ActivitySellerReviewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * All reviews of one seller (extras "sellerId" and "keyShopUrl"), loaded a page at a time;
 * reviewCount is the number of the last page asked for.
 */
class SellerReviewActivity : BaseActivity() {
    lateinit var mContentViewBinding: ActivitySellerReviewBinding
    val binding: ActivitySellerReviewBinding
        get() = mContentViewBinding
    var reviewCount = 0
    /**
     * Passed to the adapter by reference, so changes made here appear after notifyDataSetChanged.
     */
    private val reviews = ArrayList<SellerReviewList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_review)
        supportActionBar?.title = getString(R.string.reviews)
        mContentViewBinding.reviewsRv.adapter = SellerReviewAdapter(this, reviews)
        mContentViewBinding.setLoading(true)
        reload()
    }

    fun reload() {
        // Advanced before the request, so the first call asks for page 1. The seller id is read
        // with extras.get and toString, so an Int or a String extra both work, and a missing one
        // is sent as an empty string.
        reviewCount++
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerReviewList(SessionUtils.getStoreId(this), intent.extras?.get("sellerId")?.toString() ?: "",
                        intent.getStringExtra("keyShopUrl") ?: "", reviewCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SellerReviewListResponseData>(this, false) {
                    override fun onNext(model: SellerReviewListResponseData) {
                        super.onNext(model)
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            // Only page 1 replaces the list; later pages are appended to it.
                            if (reviewCount == 1) {
                                reviews.clear()
                            }
                            reviews.addAll(model.reviewList)
                            mContentViewBinding.reviewsRv.adapter?.notifyDataSetChanged()
                        } else if (model.message.isNotEmpty()) {
                            mToast?.cancel()
                            mToast = Toast.makeText(this@SellerReviewActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                        // Set after both a successful and a refused reply, so an empty list shows
                        // the empty state even when the server refused.
                        mContentViewBinding.setIsEmpty(reviews.isEmpty())
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        // Try again is handled by ReviewDeleteClickListener and close by
                        // AlertDismissListener. The list keeps the reviews it already held.
                        AlertDialogHelper.showAlert(this@SellerReviewActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@SellerReviewActivity, e), false,
                                getString(R.string.try_again), ReviewDeleteClickListener(this@SellerReviewActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
