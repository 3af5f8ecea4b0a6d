/*
 * Binds a seller's store-review profile into a layout of rating rows, a review list, two section
 * toggles and login and write-review buttons, and handles their clicks. The constructor fills 35
 * view slots: some are passed to SellerDashboardBinding and the rest are kept as fields.
 * setSellerProfile and setViewModel store their argument, set a dirty bit and request a rebind;
 * executeBindings then applies whatever bits are set. Bit 0x4 drives the one-time setup, while bit
 * 0x1 or 0x4 drives the profile-derived texts and visibilities. All reads and writes of dirtyFlags
 * happen under synchronized(this).
 */
package app.seller.binding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.cyberen.activities.SellerReviewActivity
import com.lorvilia.cyberen.models.seller.SellerProfileData
import com.lorvilia.cyberen.models.seller.SellerReviewList

import app.ui.click.IndexedClickListener
import app.seller.ui.SellerReviewSheet
import app.seller.ui2.ScrollToHeadingTask
import app.seller.ui2.ScrollToStoreRatingRunnable
import app.seller.ui2.StoreReviewFragmentHolder
import app.dialog.BindingAdapters
import app.dialog.AppUtils
import app.dialog.SessionUtils
import app.util.ToastUtils
import app.databinding.BindingUtils
import com.asiantrade.android.R

/**
 * The private constructor receives the slot array that mapBindings filled, so slot indices are
 * fixed by the layout and by viewIdToFlagMap. The casts passed to the superclass are nullable, so
 * a missing view there becomes null rather than throwing.
 */
class SellerStoreReviewBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SellerDashboardBinding(
    bindingComponent, view, 1,
    bindings[30] as PieChart?,
    bindings[6] as AppCompatTextView?,
    bindings[33] as PieChart?,
    bindings[27] as RecyclerView?,
    bindings[31] as PieChart?,
    bindings[1] as NestedScrollView?,
    bindings[26] as AppCompatTextView?,
    bindings[34] as LinearLayoutCompat?,
    bindings[7] as AppCompatTextView?,
    bindings[29] as LinearLayoutCompat?,
    bindings[32] as PieChart?,
    bindings[5] as Button?
), IndexedClickListener.ItemClickCallback {

    /**
     * Public entry point. It asks mapBindings for 35 slots; views without a binding tag are placed
     * through viewIdToFlagMap (slots 29 to 34).
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 35, null, viewIdToFlagMap)
    )

    // 0x1: seller profile, 0x2: handler, 0x4: bindings that are set only once
    var dirtyFlags: Long = -1L

    /**
     * Unlike the superclass arguments, these casts are non-null, so construction throws if the
     * layout lacks any of these views.
     */
    val rootLayout: RelativeLayout = bindings[0] as RelativeLayout
    val priceRatingContainer: LinearLayoutCompat = bindings[10] as LinearLayoutCompat
    val priceRatingArrow: AppCompatImageView = bindings[11] as AppCompatImageView
    val priceRatingDivider: View = bindings[12] as View
    val priceRatingValue: AppCompatTextView = bindings[13] as AppCompatTextView
    val priceRatingLabel: AppCompatTextView = bindings[14] as AppCompatTextView
    val priceRatingCount: AppCompatTextView = bindings[15] as AppCompatTextView
    val valueRatingContainer: LinearLayoutCompat = bindings[16] as LinearLayoutCompat
    val valueRatingArrow: AppCompatImageView = bindings[17] as AppCompatImageView
    val valueRatingValue: AppCompatTextView = bindings[18] as AppCompatTextView
    val valueRatingLabel: AppCompatTextView = bindings[19] as AppCompatTextView
    val averageRatingView: AppCompatTextView = bindings[2] as AppCompatTextView
    val valueRatingCount: AppCompatTextView = bindings[20] as AppCompatTextView
    val qualityRatingContainer: LinearLayoutCompat = bindings[21] as LinearLayoutCompat
    val qualityRatingArrow: AppCompatImageView = bindings[22] as AppCompatImageView
    val qualityRatingValue: AppCompatTextView = bindings[23] as AppCompatTextView
    val qualityRatingLabel: AppCompatTextView = bindings[24] as AppCompatTextView
    val qualityRatingCount: AppCompatTextView = bindings[25] as AppCompatTextView
    val viewAllReviewsButton: Button = bindings[28] as Button
    val averageRatingCount: AppCompatTextView = bindings[3] as AppCompatTextView
    val feedbackLabel: AppCompatTextView = bindings[4] as AppCompatTextView
    val emptyRatingContainer: LinearLayoutCompat = bindings[8] as LinearLayoutCompat
    val emptyRatingImage: AppCompatImageView = bindings[9] as AppCompatImageView

    /**
     * mapBindings finds views by their layout tags, and clearing every tag afterwards leaves them
     * free for other use. Storing this binding under the dataBinding tag id lets the library look
     * the binding up again from the root view.
     */
    init {
        loginView.tag = null
        rootLayout.tag = null
        priceRatingContainer.tag = null
        priceRatingArrow.tag = null
        priceRatingDivider.tag = null
        priceRatingValue.tag = null
        priceRatingLabel.tag = null
        priceRatingCount.tag = null
        valueRatingContainer.tag = null
        valueRatingArrow.tag = null
        valueRatingValue.tag = null
        valueRatingLabel.tag = null
        averageRatingView.tag = null
        valueRatingCount.tag = null
        qualityRatingContainer.tag = null
        qualityRatingArrow.tag = null
        qualityRatingValue.tag = null
        qualityRatingLabel.tag = null
        qualityRatingCount.tag = null
        viewAllReviewsButton.tag = null
        averageRatingCount.tag = null
        feedbackLabel.tag = null
        emptyRatingContainer.tag = null
        emptyRatingImage.tag = null
        reviewsRecyclerView.tag = null
        scrollView.tag = null
        reviewsToggle.tag = null
        storeRatingToggle.tag = null
        writeReviewButton.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * Kotlin runs initializers in source order, so these listeners exist before the next init
     * block triggers the first binding pass. Each number given here matches one branch of
     * onItemClick.
     */
    val sellerReviewsToggleListener: View.OnClickListener = IndexedClickListener(this, 4)
    val viewAllReviewsListener: View.OnClickListener = IndexedClickListener(this, 5)
    val writeReviewListener: View.OnClickListener = IndexedClickListener(this, 1)
    val loginListener: View.OnClickListener = IndexedClickListener(this, 2)
    val storeRatingToggleListener: View.OnClickListener = IndexedClickListener(this, 3)

    init {
        // dirtyFlags starts as -1L, so hasPendingBindings is true from the first moment.
        // invalidateAll overwrites it with exactly 0x4 instead of OR-ing it in.
        invalidateAll()
    }

    /**
     * Any bit counts, including 0x2, even though executeBindings tests no branch against 0x2
     * alone.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    public override fun invalidateAll() {
        // Because 0x4 also falls within the 0x5 mask, a full invalidation reruns both the one-time
        // block and the profile block.
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * Local field 0 is the observable registered through updateRegistration(0, ...) in
     * setSellerProfile. Every other id reports no change, so no rebind follows.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeSellerProfile(`object` as SellerProfileData?, fieldId)
        else -> false
    }

    // 1: write a review, 2: log in, 3: toggle store ratings, 4: toggle seller reviews, 5: open all reviews
    override fun onItemClick(pos: Int, v: View?) {
        // Opens the review sheet only when both the holder and the profile are set. The activity
        // cast throws ClassCastException if the fragment's activity is not a BaseActivity.
        if (pos == 1) {
            val sellerProfileHolder = sellerProfileHolder
            val sellerProfile = sellerProfile
            if (sellerProfileHolder != null && sellerProfile != null) {
                val sellerId = sellerProfile.sellerId
                val keyShopUrl = sellerProfile.shopUrl
                val instance = SellerReviewSheet.newInstance(sellerId, keyShopUrl)
                instance.show(
                    (sellerProfileHolder.fragment.activity as BaseActivity).supportFragmentManager,
                    SellerReviewSheet::class.java.simpleName
                )
            }
        } else if (pos == 2) {
            val sellerProfileHolder = sellerProfileHolder
            if (sellerProfileHolder != null) {
                // The !! operators throw if the fragment is detached and has no activity or
                // context. The extra is added only when the application returns a non-null intent.
                val activity = sellerProfileHolder.fragment.activity!!
                val application = activity.application as MobikulApplication
                val intent = application.getLoginAndSignUpIntent(sellerProfileHolder.fragment.context!!)
                intent?.putExtra("loginOrRegisterPage", 1)
                sellerProfileHolder.fragment.startActivityForResult(intent, 1001)
            }
        } else if (pos == 3) {
            val sellerProfileHolder = sellerProfileHolder
            if (sellerProfileHolder != null) {
                // Each tap flips the store-rating section between GONE and VISIBLE. The end
                // drawable shows a down arrow when collapsed and an up arrow when expanded.
                if (sellerProfileHolder.fragment.contentViewBinding.storeRatingInformation.visibility == View.VISIBLE) {
                    sellerProfileHolder.fragment.contentViewBinding.storeRatingInformation.visibility = View.GONE
                    sellerProfileHolder.fragment.contentViewBinding.storeRatingToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(sellerProfileHolder.fragment.context!!, R.drawable.ic_down_arrow_grey_wrapper),
                        null
                    )
                } else {
                    sellerProfileHolder.fragment.contentViewBinding.storeRatingInformation.visibility = View.VISIBLE
                    // On expanding, ScrollToStoreRatingRunnable is posted with a 200 ms delay
                    // through whatever ToastUtils.setEndDrawable returns, rather than being run at
                    // once.
                    ToastUtils.setEndDrawable(sellerProfileHolder.fragment.context!!, R.drawable.ic_up_arrow_grey_wrapper, sellerProfileHolder.fragment.contentViewBinding.storeRatingToggle, null, null, null).postDelayed(
                        ScrollToStoreRatingRunnable(
                            sellerProfileHolder
                        ), 200L
                    )
                }
            }
        } else if (pos == 4) {
            val sellerProfileHolder = sellerProfileHolder
            if (sellerProfileHolder != null) {
                // Same collapse and expand logic as branch 3, applied to the seller-reviews
                // section and its reviewsToggle. The delayed runnable here is ScrollToHeadingTask.
                if (sellerProfileHolder.fragment.contentViewBinding.sellerReviewsInformation.visibility == View.VISIBLE) {
                    sellerProfileHolder.fragment.contentViewBinding.sellerReviewsInformation.visibility = View.GONE
                    sellerProfileHolder.fragment.contentViewBinding.reviewsToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(sellerProfileHolder.fragment.context!!, R.drawable.ic_down_arrow_grey_wrapper),
                        null
                    )
                } else {
                    sellerProfileHolder.fragment.contentViewBinding.sellerReviewsInformation.visibility = View.VISIBLE
                    ToastUtils.setEndDrawable(sellerProfileHolder.fragment.context!!, R.drawable.ic_up_arrow_grey_wrapper, sellerProfileHolder.fragment.contentViewBinding.reviewsToggle, null, null, null).postDelayed(
                        ScrollToHeadingTask(
                            sellerProfileHolder
                        ), 200L
                    )
                }
            }
        } else if (pos == 5) {
            val sellerProfileHolder = sellerProfileHolder
            val sellerProfile = sellerProfile
            if (sellerProfileHolder != null && sellerProfile != null) {
                val sellerId = sellerProfile.sellerId
                val reviewList = sellerProfile.reviewList
                // A null review list does nothing at all. An empty list shows the "be the first"
                // toast instead of opening the screen. Any other size starts SellerReviewActivity
                // with the seller id and shop URL as extras.
                if (reviewList != null) {
                    val size = reviewList.size
                    val keyShopUrl = sellerProfile.shopUrl
                    if (size == 0) {
                        Toast.makeText(
                            sellerProfileHolder.fragment.context,
                            sellerProfileHolder.fragment.getString(R.string.no_review_found_be_the_first_one),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        val intent = Intent(sellerProfileHolder.fragment.context, SellerReviewActivity::class.java)
                        intent.putExtra("sellerId", sellerId)
                        intent.putExtra("keyShopUrl", keyShopUrl)
                        sellerProfileHolder.fragment.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Only fieldId 0 is treated as a change. It sets bit 0x1 so the next pass reruns the profile
     * block, and returning true tells the caller that a rebind is needed.
     */
    private fun onChangeSellerProfile(sellerProfile: SellerProfileData?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
                return true
            }
            else -> return false
        }
    }

    /**
     * The locals default to false, 0 or null, so any block that is skipped leaves its outputs
     * unused. The final view updates are gated by the same masks as the blocks that compute them.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        var arrowSize = 0
        var averageRatingValue: String? = null
        var feedbackText: String? = null
        var averagePriceRatingString: String? = null
        var averageQualityRatingString: String? = null
        var averageValueRatingString: String? = null
        var priceRatingCountText: String? = null
        var qualityRatingCountText: String? = null
        var valueRatingCountText: String? = null
        var averageRatingCountText: String? = null
        var priceRatingZero = false
        var qualityRatingZero = false
        var valueRatingZero = false
        var contentVisibility = 0
        var priceRatingVisibility = 0
        var qualityRatingVisibility = 0
        var valueRatingVisibility = 0
        var feedbackVisibility = 0
        var reviewsVisibility = 0
        var emptyRatingVisibility = 0
        // The field is copied and cleared under the lock. A change that arrives while binding runs
        // sets fresh bits, which the next pass then picks up.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val sellerProfile = sellerProfile
        if ((dirtyFlags and 0x4L) != 0L) {
            val screenWidth = AppUtils.screenWidth
            if (SessionUtils.isLoggedIn(root.context)) {
                dirtyFlags = dirtyFlags or 0x4000L
                dirtyFlags = dirtyFlags or 0x40000L
            } else {
                dirtyFlags = dirtyFlags or 0x2000L
                dirtyFlags = dirtyFlags or 0x20000L
            }
            // Integer arithmetic. With screenWidth 1080, this gives 1080 / 4 - 35 = 270 - 35 =
            // 235, used for all four vector icons below.
            arrowSize = screenWidth / 4 - 35
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            var averageRatingPercent: String? = null
            val averageQualityRating: Double
            val averagePriceRating: Double
            val averageValueRating: Double
            val feedbackCount: Int
            val reviewList: List<SellerReviewList>?
            if (sellerProfile != null) {
                averageRatingPercent = sellerProfile.averageRatingPercent
                averageQualityRating = sellerProfile.averageQualityRating
                averagePriceRating = sellerProfile.averagePriceRating
                averageRatingValue = sellerProfile.averageRatingValue
                feedbackCount = sellerProfile.feedbackCount
                reviewList = sellerProfile.reviewList
                averageValueRating = sellerProfile.averageValueRating
            } else {
                // With no profile, every rating is 0.0 and the count is 0. All three rating rows
                // then hide and the empty-rating layout shows, while contentVisibility hides the
                // scroll view.
                feedbackCount = 0
                averageQualityRating = 0.0
                averageValueRating = 0.0
                averageRatingValue = null
                reviewList = null
                averagePriceRating = 0.0
            }
            val profileMissing = sellerProfile == null
            dirtyFlags = dirtyFlags or if (profileMissing) 0x100L else 0x80L

            // averageRatingPercent stays null when the profile is missing, and it is passed to
            // ToastUtils.builderOf as is.
            feedbackText = ToastUtils.builderOf(averageRatingPercent)
                .append(feedbackLabel.resources.getString(R.string.x_positive_feedback)).toString()
            qualityRatingZero = averageQualityRating == 0.0
            // String concatenation of a Double always keeps a decimal part: 4.5 becomes "4.5" and
            // 4.0 becomes "4.0". A 0.0 rating still becomes "0.0", but its row is hidden.
            averageQualityRatingString = "" + averageQualityRating
            averagePriceRatingString = "" + averagePriceRating
            priceRatingZero = averagePriceRating == 0.0
            // The count texts are formatted even when feedbackCount is 0. In that case
            // feedbackVisibility hides the labels and counts that would show them.
            priceRatingCountText = priceRatingCount.resources.getString(R.string.average_price_rating, feedbackCount)
            val hasFeedback = feedbackCount != 0
            qualityRatingCountText = qualityRatingCount.resources.getString(R.string.average_quality_rating, feedbackCount)
            valueRatingCountText = valueRatingCount.resources.getString(R.string.average_value_rating, feedbackCount)
            averageRatingCountText = averageRatingCount.resources.getString(R.string.average_rating, feedbackCount)
            averageValueRatingString = "" + averageValueRating
            valueRatingZero = averageValueRating == 0.0
            contentVisibility = if (profileMissing) View.GONE else View.VISIBLE

            dirtyFlags = dirtyFlags or if (qualityRatingZero) 0x40L else 0x20L
            dirtyFlags = if (priceRatingZero) {
                dirtyFlags or 0x10000L or 0x100000L
            } else {
                dirtyFlags or 0x8000L or 0x80000L
            }
            dirtyFlags = dirtyFlags or if (hasFeedback) 0x1000L else 0x800L
            dirtyFlags = dirtyFlags or if (valueRatingZero) 0x400000L else 0x200000L

            // A null list counts as 0 reviews. Zero reviews hides the view-all button, the review
            // list and both section toggles together.
            val reviewCount = reviewList?.size ?: 0
            qualityRatingVisibility = if (qualityRatingZero) View.GONE else View.VISIBLE
            priceRatingVisibility = if (priceRatingZero) View.GONE else View.VISIBLE
            feedbackVisibility = if (hasFeedback) View.VISIBLE else View.GONE
            valueRatingVisibility = if (valueRatingZero) View.GONE else View.VISIBLE
            val hasReviews = reviewCount > 0
            dirtyFlags = dirtyFlags or if (hasReviews) 0x10L else 0x8L
            reviewsVisibility = if (hasReviews) View.VISIBLE else View.GONE
        }
        // The empty-rating layout is shown only when price, quality and value ratings are all zero
        if ((dirtyFlags and 0x5L) != 0L) {
            // Example: a price rating of 0.0 and a quality rating of 0.0 with a value rating of
            // 3.0 give allRatingsZero false. The empty layout stays GONE while the value row stays
            // visible.
            val priceAndQualityZero = priceRatingZero && qualityRatingZero
            dirtyFlags = dirtyFlags or if (priceAndQualityZero) 0x400L else 0x200L
            val allRatingsZero = priceAndQualityZero && valueRatingZero
            dirtyFlags = dirtyFlags or if (allRatingsZero) 0x1000000L else 0x800000L
            emptyRatingVisibility = if (allRatingsZero) View.VISIBLE else View.GONE
        }
        // The login state is read only in a 0x4 pass, so after a login or logout these two views
        // keep their old visibility until invalidateAll runs again. The login view and the
        // write-review button always get opposite visibilities.
        if ((dirtyFlags and 0x4L) != 0L) {
            loginView.setOnClickListener(loginListener)
            loginView.visibility = if (SessionUtils.isLoggedIn(root.context)) View.GONE else View.VISIBLE

            BindingAdapters.loadImageWithVectorIcon(priceRatingArrow, arrowSize)
            BindingAdapters.loadImageWithVectorIcon(valueRatingArrow, arrowSize)
            BindingAdapters.loadImageWithVectorIcon(qualityRatingArrow, arrowSize)
            viewAllReviewsButton.setOnClickListener(viewAllReviewsListener)
            BindingAdapters.loadImageWithVectorIcon(emptyRatingImage, arrowSize)
            reviewsToggle.setOnClickListener(sellerReviewsToggleListener)
            storeRatingToggle.setOnClickListener(storeRatingToggleListener)
            writeReviewButton.setOnClickListener(writeReviewListener)
            writeReviewButton.visibility = if (SessionUtils.isLoggedIn(root.context)) View.VISIBLE else View.GONE
        }
        // Each rating row's container and value follow its own zero check, while every label and
        // count follows feedbackVisibility. A row can therefore show its value without its count
        // text.
        if ((dirtyFlags and 0x5L) != 0L) {
            priceRatingContainer.visibility = priceRatingVisibility
            priceRatingDivider.visibility = priceRatingVisibility
            BindingUtils.setText(priceRatingValue, averagePriceRatingString)
            priceRatingValue.visibility = priceRatingVisibility
            priceRatingLabel.visibility = feedbackVisibility
            BindingUtils.setText(priceRatingCount, priceRatingCountText)
            priceRatingCount.visibility = feedbackVisibility
            valueRatingContainer.visibility = valueRatingVisibility
            BindingUtils.setText(valueRatingValue, averageValueRatingString)
            valueRatingValue.visibility = valueRatingVisibility
            valueRatingLabel.visibility = feedbackVisibility
            BindingUtils.setText(averageRatingView, averageRatingValue)
            BindingAdapters.setRatingBackground(averageRatingView, averageRatingValue)
            BindingUtils.setText(valueRatingCount, valueRatingCountText)
            valueRatingCount.visibility = feedbackVisibility
            qualityRatingContainer.visibility = qualityRatingVisibility
            BindingUtils.setText(qualityRatingValue, averageQualityRatingString)
            qualityRatingValue.visibility = qualityRatingVisibility
            qualityRatingLabel.visibility = feedbackVisibility
            BindingUtils.setText(qualityRatingCount, qualityRatingCountText)
            qualityRatingCount.visibility = feedbackVisibility
            viewAllReviewsButton.visibility = reviewsVisibility
            BindingUtils.setText(averageRatingCount, averageRatingCountText)
            BindingUtils.setText(feedbackLabel, feedbackText)
            emptyRatingContainer.visibility = emptyRatingVisibility
            reviewsRecyclerView.visibility = reviewsVisibility
            scrollView.visibility = contentVisibility
            reviewsToggle.visibility = reviewsVisibility
            storeRatingToggle.visibility = reviewsVisibility
        }
    }

    /**
     * The order matters: registering first means later field changes on this profile reach
     * onFieldChange. Setting 0x1 makes the next pass recompute every profile-derived view.
     */
    override fun setSellerProfile(sellerProfile: SellerProfileData?) {
        updateRegistration(0, sellerProfile)
        this.sellerProfile = sellerProfile
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * The holder is read only when a click is handled. No view depends on bit 0x2 alone, so
     * changing the holder updates nothing on screen.
     */
    override fun setViewModel(viewModel: StoreReviewFragmentHolder?) {
        this.sellerProfileHolder = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    companion object {
        /**
         * Maps ids of views that have no binding tag to slot indices in the bindings array. These
         * are the store-rating and seller-reviews sections and the four pie charts, which the
         * constructor hands to the superclass.
         */
        val viewIdToFlagMap: SparseIntArray

        init {
            viewIdToFlagMap = SparseIntArray()
            viewIdToFlagMap.put(R.id.store_rating_information, 29)
            viewIdToFlagMap.put(R.id.empty_pie_chart, 30)
            viewIdToFlagMap.put(R.id.review_pie_chart, 31)
            viewIdToFlagMap.put(R.id.value_review_pie_chart, 32)
            viewIdToFlagMap.put(R.id.quality_review_pie_chart, 33)
            viewIdToFlagMap.put(R.id.seller_reviews_information, 34)
        }
    }
}
