/*
 * Loads page 1 of the customer's reviews and shows at most RECENT_REVIEWS of them in
 * MyReviewsRvAdapter. The adapter is handed the reviews list up front, so later refills reach it
 * through notifyDataSetChanged. A loading flag on the binding is set before the request and
 * cleared by both the reply and the error path, as long as the fragment is still added.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.MyReviewsRvAdapter
import app.databinding2.LayoutIds
import app.databinding3.FragmentDashboardReviewsBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.models.user.ReviewListResponseModel
import com.lorvilia.mobikul.models.user.ReviewsListItem
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's latest reviews on the dashboard, as rows of the reviews list. */
class DashboardReviewsFragment : Fragment() {

    lateinit var mContentViewBinding: FragmentDashboardReviewsBinding

    /**
     * This is the same list object the adapter holds, so it must be changed in place and never
     * replaced.
     */
    private val reviews = ArrayList<ReviewsListItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_dashboard_reviews, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.reviewList.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.reviewList.adapter = MyReviewsRvAdapter(context!!, reviews)
        mContentViewBinding.reviewList.isNestedScrollingEnabled = false
        // Set before the request starts; both onNext and onError clear it.
        mContentViewBinding.setLoading(true)
        val context = context!!
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .getReviewList(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<ReviewListResponseModel>(context, true) {
                override fun onNext(model: ReviewListResponseModel) {
                    super.onNext(model)
                    if (!isAdded) return
                    // Cleared before the success check, so a failed reply also hides the loading
                    // state.
                    mContentViewBinding.setLoading(false)
                    if (!model.success) return
                    reviews.clear()
                    reviews.addAll(model.reviewList.take(RECENT_REVIEWS))
                    // The binding gets the whole response model, while the list holds only the
                    // first RECENT_REVIEWS entries.
                    mContentViewBinding.setReviews(model)
                    mContentViewBinding.reviewList.adapter?.notifyDataSetChanged()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // An error after the fragment was removed is ignored; otherwise loading stops
                    // and the list keeps what it had.
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                }
            })
    }

    companion object {
        const val RECENT_REVIEWS = 5
    }
}
