/*
 * Shows the reviews of one product by requesting the whole product details and keeping only its
 * review list. onCreateView builds the list with an adapter over a shared ArrayList and starts the
 * request. The response arrives on the main thread, replaces the list's contents in place and
 * refreshes the adapter. The subscription is kept so onDestroyView can dispose it.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.ReviewListBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import com.lorvilia.mobikul.models.product.ReviewListData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Every review of the product given in the argument productId (opened from the product page). */
class AllReviewsFragment : Fragment() {
    lateinit var mContentViewBinding: ReviewListBinding
    /**
     * Owned by the fragment and shared with ReviewsAdapter; it is cleared and refilled, never
     * replaced, so the adapter keeps seeing the same list.
     */
    private val reviews = ArrayList<ReviewListData>()
    /**
     * Set in doOnSubscribe, before any result arrives.
     */
    private var reviewsDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_product_review_list, container, false)
        mContentViewBinding.reviewList.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.reviewList.adapter = ReviewsAdapter(reviews)
        // A clickable root consumes touches, so taps don't reach views beneath the fragment.
        mContentViewBinding.root.isClickable = true
        loadReviews()
        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        // Disposing before the view goes away keeps onNext and onError from touching the binding
        // of a destroyed view.
        reviewsDisposable?.dispose()
        super.onDestroyView()
    }

    private fun loadReviews() {
        val context = requireContext()
        // isEmpty is true while the request runs and turns false on either a result or an error.
        mContentViewBinding.setIsEmpty(true)
        // productId comes from the arguments and is null if none was given; the screen width in
        // pixels is sent along with the store id and customer token.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getProductDetails(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), arguments?.getString("productId"), resources.displayMetrics.widthPixels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { reviewsDisposable = it }
                .subscribe(object : ResponseObserver<ProductDetailsPageModel>(context, false) {
                    override fun onNext(model: ProductDetailsPageModel) {
                        super.onNext(model)
                        mContentViewBinding.setIsEmpty(false)
                        reviews.clear()
                        reviews.addAll(model.reviewList)
                        // The adapter was set in onCreateView, so the !! holds while the view
                        // exists.
                        mContentViewBinding.reviewList.adapter!!.notifyDataSetChanged()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setIsEmpty(false)
                    }
                })
    }

    class ReviewsAdapter(val items: ArrayList<ReviewListData>) : RecyclerView.Adapter<ReviewsAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val review = items[position]
            // Joins title, reviewer and date and drops nulls: title "Great", reviewer null and
            // date "d" give "Great - d".
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = listOfNotNull(review.title, review.reviewBy, review.reviewOn).joinToString(" - ")
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = review.details
        }
    }
}
