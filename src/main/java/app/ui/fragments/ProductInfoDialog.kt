/*
 * Shows a bottom sheet for reviewing one ordered product and sends the review to the server.
 * newInstance packs the product's id, name and image into the arguments. onActivityCreated fills
 * the name and image, wires the submit button and resets the form through loadData. submitReview
 * reads and checks the form and copies the bar's rating into ratingForms. It then sends the
 * request on an io thread and hands the main-thread answer to ReviewSubscriber. ratingForms is the
 * state the form and loadData share, so a refill keeps the last rating.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import com.asiantrade.android.R
import app.databinding3.FragmentProductCreateReviewBottomSheetBinding
import app.dialog.BindingAdapters
import app.dialog.SessionUtils
import app.network.RetrofitClient
import app.ui.actions.ReviewFragment
import app.ui.actions.ReviewSubscriber
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.product.RatingFormData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sheet to review a product from an order (arguments "productId", "productName", "productImage"):
 * a rating, nickname, title and text, saved on the server. ReviewSubscriber reports the answer,
 * through ReviewFragment, and on success has the form filled again.
 */
class ProductInfoDialog : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentProductCreateReviewBottomSheetBinding
    val viewState: FragmentProductCreateReviewBottomSheetBinding
        get() = mContentViewBinding
    /** The sheet's one rating bar shows ratingForms[0].ratingValue. */
    val ratingForms = arrayListOf(RatingFormData())

    companion object {
        // Create the sheet through this method: onActivityCreated and submitReview read these
        // three argument keys, and a sheet made with the plain constructor has none of them.
        fun newInstance(productId: String, productName: String, productImage: String): ProductInfoDialog {
            val fragment = ProductInfoDialog()
            val bundle = Bundle()
            bundle.putString("productId", productId)
            bundle.putString("productName", productName)
            bundle.putString("productImage", productImage)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_product_create_review_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    /**
     * Runs after onCreateView, so the binding is already inflated when the views are filled here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.productName.text = arguments?.getString("productName")
        BindingAdapters.loadImage(mContentViewBinding.productImage, arguments?.getString("productImage"), null)
        mContentViewBinding.submitBtn.setOnClickListener { submitReview() }
        loadData(true, false)
    }

    /**
     * Fills the form again: nickname from the session, the rating from ratingForms, empty title
     * and text. The sheet has nothing to fetch, so both flags leave that the same.
     */
    fun loadData(showLoader: Boolean, isRefresh: Boolean) {
        mContentViewBinding.nicknameEt.setText(SessionUtils.getCustomerName(context!!))
        mContentViewBinding.ratingBar.rating = ratingForms[0].ratingValue
        mContentViewBinding.titleEt.setText("")
        mContentViewBinding.detailEt.setText("")
    }

    private fun submitReview() {
        val nickname = mContentViewBinding.nicknameEt.text.toString().trim()
        val title = mContentViewBinding.titleEt.text.toString().trim()
        val detail = mContentViewBinding.detailEt.text.toString().trim()
        // The bar's value is stored back before the check, so a later loadData shows the same
        // rating. toInt drops the fraction: 3.5 stars send 3, and half a star becomes 0 and is
        // refused.
        ratingForms[0].ratingValue = mContentViewBinding.ratingBar.rating
        val rating = ratingForms[0].ratingValue.toInt()
        if (rating == 0 || nickname.isEmpty() || title.isEmpty() || detail.isEmpty()) {
            showToast(getString(R.string.fill_all_fields))
            return
        }
        mContentViewBinding.setLoading(true)
        val context = context!!
        // subscribeOn moves the request to an io thread whatever its place in the chain, and
        // observeOn delivers the answer on the main thread, where ReviewSubscriber can touch
        // views.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .saveProductReview(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), arguments?.getString("productId"), nickname, title, detail, rating)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ReviewSubscriber(ReviewFragment(this), context, true))
    }

    /**
     * Casts the context to BaseActivity and cancels that activity's previous toast, so at most one
     * toast from this screen is visible; a null or empty message shows nothing.
     */
    private fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
}
