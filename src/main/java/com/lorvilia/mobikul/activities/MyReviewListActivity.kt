/*
 * Shows the reviews the customer wrote in a list that grows as loadData fetches further pages from
 * the review endpoint. Each successful reply is added to the list the adapter reads, pageNumber
 * moves on, and the binding receives the reply model holding all reviews loaded so far. Failures
 * only show a toast. The binding is private, so the companion hands it out to code outside the
 * class.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.MyReviewsRvAdapter
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ReviewListBinding2
import app.dialog.SessionUtils
import app.listeners.ReviewsScrollListener
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.models.user.ReviewListResponseModel
import com.lorvilia.mobikul.models.user.ReviewsListItem
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The reviews the customer wrote, page by page. */
class MyReviewListActivity : BaseActivity() {
    private lateinit var contentViewBinding: ReviewListBinding2
    /**
     * The next page to fetch, starting at 1. A reply for page 1 clears the reviews first. A failed
     * or unsuccessful reply leaves the number as it is, so the same page is asked for again.
     */
    var pageNumber = 1
    /**
     * Given to MyReviewsRvAdapter as its data, so every change here is what the list shows after
     * notifyDataSetChanged.
     */
    private val reviews = ArrayList<ReviewsListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_my_review_list)
        supportActionBar?.title = getString(StringResources.activity_title_my_reviews_list)
        contentViewBinding.reviewList.layoutManager = LinearLayoutManager(this)
        contentViewBinding.reviewList.adapter = MyReviewsRvAdapter(this, reviews)
        contentViewBinding.reviewList.addOnScrollListener(ReviewsScrollListener(this))
        loadData()
    }

    fun loadData() {
        // Set back to false by both onNext and onError.
        contentViewBinding.isLoading = true
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getReviewList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<ReviewListResponseModel>(this, false) {
                    override fun onNext(model: ReviewListResponseModel) {
                        super.onNext(model)
                        contentViewBinding.isLoading = false
                        if (model.success) {
                            if (pageNumber == 1) {
                                reviews.clear()
                            }
                            // Example: a first page of 10 and a second of 4 leave 14 reviews, and
                            // those 14 are what the bound model lists.
                            reviews.addAll(model.reviewList)
                            // The scroll listener compares the shown reviews with totalCount.
                            model.reviewList = ArrayList(reviews)
                            pageNumber++
                            contentViewBinding.setReviewListResponseModel(model)
                            contentViewBinding.reviewList.adapter?.notifyDataSetChanged()
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        contentViewBinding.isLoading = false
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    private fun showToast(message: String) {
        // An empty message is ignored. A toast already shown is cancelled before the new one, so
        // only the latest is on screen.
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }

    companion object {
        /**
         * Static for Java callers; returns the private binding of the given screen.
         */
        @JvmStatic
        fun getContentViewBinding(activity: MyReviewListActivity): ReviewListBinding2 = activity.contentViewBinding
    }
}
