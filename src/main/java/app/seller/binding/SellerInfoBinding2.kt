/*
 * Binds a seller summary for a product page from a ProductDetailsPageModelExtended and its
 * sellerInfo and reportData. It shows shop title, location, rating, review and product count, plus
 * a contact-seller link and a report-product link. The details object and its current reportData
 * are registered as observables, so their change notifications set dirty bits through
 * onFieldChange just as the setters do. executeBindings takes and clears the bits, recomputes
 * texts and visibilities only for the groups those bits cover, and re-registers reportData on each
 * such pass. Clicks go through six IndexedClickListener instances to onItemClick, which opens the
 * shop, starts ContactSellerActivity or shows a ReportSellerSheet, using values read at click
 * time.
 */
package app.seller.binding

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.dialog.BindingAdapters
import app.dialog.SessionUtils
import app.seller.ui.ReportSellerSheet
import app.seller.ui2.ShopLauncher
import app.ui.click.IndexedClickListener
import app.databinding.BindingUtils
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.activities.ContactSellerActivity
import com.lorvilia.cyberen.models.sellerinfo.ProductDetailsPageModelExtended
import com.lorvilia.cyberen.models.sellerinfo.ReportData
import com.lorvilia.cyberen.models.sellerinfo.SellerInfo

/**
 * Eight mapped views: slot 0 is the root LinearLayout and slots 1 to 7 are the rows. The 2 given
 * to the parent matches the two observed slots, 0 for product details and 1 for report data, that
 * onFieldChange tells apart.
 */
class SellerInfoBinding2 @JvmOverloads constructor(bindingComponent: DataBindingComponent?,
                         root: View, os: Array<Any?> = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null)) :
    SellerInfoBinding(bindingComponent, root, 2), IndexedClickListener.ItemClickCallback  {
    /**
     * Bit map: 0x1 details set or changed, 0x2 report data changed, 0x4 launcher set, 0x8 full
     * rebind. executeBindings tests combined masks: 0x9 means details or full rebind, and 0xb adds
     * report data.
     */
    var dirtyFlags = -1L
    val mboundView0: LinearLayout
    val mboundView1: AppCompatTextView
    val mboundView2: AppCompatTextView
    val mboundView3: AppCompatTextView
    val mboundView4: AppCompatTextView
    val mboundView5: AppCompatTextView
    val mboundView6: AppCompatTextView
    val mboundView7: AppCompatTextView
    val mcallback17: IndexedClickListener
    val mcallback11: IndexedClickListener
    val mcallback18: IndexedClickListener
    val mcallback12: IndexedClickListener
    val mcallback13: IndexedClickListener
    val mcallback14: IndexedClickListener
    init {
        this.mboundView0 = os[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = os[1] as AppCompatTextView
        this.mboundView1.setTag(null)
        this.mboundView2 = os[2] as AppCompatTextView
        this.mboundView2.setTag(null)
        this.mboundView3 = os[3] as AppCompatTextView
        this.mboundView3.setTag(null)
        this.mboundView4 = os[4] as AppCompatTextView
        this.mboundView4.setTag(null)
        this.mboundView5 = os[5] as AppCompatTextView
        this.mboundView5.setTag(null)
        this.mboundView6 = os[6] as AppCompatTextView
        this.mboundView6.setTag(null)
        this.mboundView7 = os[7] as AppCompatTextView
        this.mboundView7.setTag(null)
        setRootTag(root)
        // listeners
        mcallback17 = IndexedClickListener(this, 5)
        mcallback11 = IndexedClickListener(this, 1)
        mcallback18 = IndexedClickListener(this, 6)
        mcallback12 = IndexedClickListener(this, 2)
        mcallback13 = IndexedClickListener(this, 3)
        mcallback14 = IndexedClickListener(this, 4)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces all bits with 0x8, which every mask in executeBindings includes, so the next pass
     * recomputes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Reached from onFieldChange slot 0: only field id 0 marks the details dirty and returns true,
     * while any other id is ignored with false, so no rebind follows.
     */
    private fun variableP0(Variable: ProductDetailsPageModelExtended?, variableId: Int) : Boolean {
        when(variableId) {
            0 -> {
                synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Same rule for the observed report data, but it sets 0x2, which refreshes only the report
     * link and leaves the seller rows untouched.
     */
    private fun variableP1(Variable: ReportData?, variableId: Int) : Boolean {
        when(variableId) {
            0 -> {
                synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Unknown ids return false without changes, and a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            14 -> {
                setProductDetails(variable as ProductDetailsPageModelExtended?)
            }
            33 -> {
                setSellerInfoViewModel(variable as ShopLauncher?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Registering slot 0 first makes change notifications from this details object reach
     * onFieldChange; the object is then stored and bit 0x1 is marked.
     */
    override fun setProductDetails(ProductDetails: ProductDetailsPageModelExtended?) {
        updateRegistration(0, ProductDetails)
        this.productDetails = ProductDetails
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }
    /**
     * Bit 0x4 is not tested by executeBindings; the launcher is read only in onItemClick.
     */
    override fun setSellerInfoViewModel(SellerInfoViewModel: ShopLauncher?) {
        this.sellerInfoViewModel = SellerInfoViewModel
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return variableP0(`object` as ProductDetailsPageModelExtended?, fieldId)
            }
            1 -> {
                return variableP1(`object` as ReportData?, fieldId)
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot-and-clear under the lock keeps bits set by a concurrent setter for the next
        // pass instead of dropping them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val productDetails = this.productDetails
        var productDetailsSellerInfo: SellerInfo? = null
        var productDetailsSellerInfoSellerId: String? = null
        var productDetailsSellerInfoLocation: String? = null
        var productDetailsSellerInfoReviewDescription: String? = null
        var productDetailsSellerInfoSellerProductCount: String? = null
        var productDetailsSellerInfoShoptitle: String? = null
        var productDetailsSellerInfoSellerAverageRating: String? = null
        var productCountText: String? = null
        var productDetailsReportData: ReportData? = null
        var productDetailsReportDataProductReportLabel: String? = null
        var productDetailsReportDataShowReportProduct = false
        var contactSellerVisibility = 0
        var shopTitleVisibility = 0
        var locationVisibility = 0
        var ratingVisibility = 0
        var reviewVisibility = 0
        var productCountVisibility = 0
        var reportProductVisibility = 0

        // Runs for details, report data or a full rebind. The inner 0x9 block skips the seller
        // fields when only report data changed, since their values cannot have changed then.
        if ((dirtyFlags and 0xbL) != 0L) {
            if ((dirtyFlags and 0x9L) != 0L) {
                productDetailsSellerInfo = productDetails?.sellerInfo
                if (productDetailsSellerInfo != null) {
                    productDetailsSellerInfoSellerId = productDetailsSellerInfo.sellerId
                    productDetailsSellerInfoLocation = productDetailsSellerInfo.location
                    productDetailsSellerInfoReviewDescription = productDetailsSellerInfo.reviewDescription
                    productDetailsSellerInfoSellerProductCount = productDetailsSellerInfo.sellerProductCount
                    productDetailsSellerInfoShoptitle = productDetailsSellerInfo.shoptitle
                    productDetailsSellerInfoSellerAverageRating = productDetailsSellerInfo.sellerAverageRating
                }
                // The count is formatted even when it is null, but productCountVisibility then
                // hides the row, so that text is never seen.
                productCountText = mboundView5.resources.getString(R.string.products_x, productDetailsSellerInfoSellerProductCount)
                // a seller id of "0" hides the contact seller button
                contactSellerVisibility = if (productDetailsSellerInfoSellerId == "0") View.GONE else View.VISIBLE
            }
            // Reading reportData and re-registering slot 1 on each pass keeps the observer on
            // whichever reportData the current details hold, so a replaced reportData no longer
            // triggers rebinds.
            productDetailsReportData = productDetails?.reportData
            updateRegistration(1, productDetailsReportData)
            if (productDetailsReportData != null) {
                productDetailsReportDataShowReportProduct = productDetailsReportData.showReportProduct
                productDetailsReportDataProductReportLabel = productDetailsReportData.productReportLabel
            }
        }

        // Example: rating "4.5" with an empty review shows the rating and hides the review, and
        // rating "0" hides both. Only the exact string "0" counts as no rating, so "0.0" stays
        // visible.
        if ((dirtyFlags and 0x9L) != 0L) {
            shopTitleVisibility = if (productDetailsSellerInfoShoptitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            locationVisibility = if (productDetailsSellerInfoLocation.isNullOrEmpty()) View.GONE else View.VISIBLE
            productCountVisibility = if (productDetailsSellerInfoSellerProductCount.isNullOrEmpty()) View.GONE else View.VISIBLE
            ratingVisibility = if (productDetailsSellerInfoSellerAverageRating == null || productDetailsSellerInfoSellerAverageRating == "0") View.GONE else View.VISIBLE
            // the review is shown only together with a rating
            reviewVisibility = if (productDetailsSellerInfoSellerAverageRating == null || productDetailsSellerInfoReviewDescription.isNullOrEmpty() || productDetailsSellerInfoSellerAverageRating == "0") View.GONE else View.VISIBLE
        }

        // Login state is read only when this block runs, so a login after binding changes the link
        // only on a later pass that sets 0x1, 0x2 or 0x8. Example: reporting switched on, guests
        // not allowed and no login gives GONE.
        if ((dirtyFlags and 0xbL) != 0L) {
            // reporting must be switched on and be open to guests or the user must be logged in
            val canReportProduct = productDetailsReportDataShowReportProduct && ((productDetailsReportData?.guestCanReport ?: false) || SessionUtils.isLoggedIn(root.context))
            reportProductVisibility = if (canReportProduct) View.VISIBLE else View.GONE
        }

        // Listeners attach only on a full rebind, which init triggers through invalidateAll.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.mboundView1.setOnClickListener(mcallback11)
            this.mboundView2.setOnClickListener(mcallback12)
            this.mboundView3.setOnClickListener(mcallback13)
            this.mboundView5.setOnClickListener(mcallback14)
            this.mboundView6.setOnClickListener(mcallback17)
            this.mboundView7.setOnClickListener(mcallback18)
        }
        // mboundView1 gets its text through BindingAdapters.setShopTitleText. mboundView3 is set
        // twice, first with the raw rating through BindingUtils and then through
        // BindingAdapters.setRatingText, so whatever the adapter sets is what remains.
        if ((dirtyFlags and 0x9L) != 0L) {
            this.mboundView1.setVisibility(shopTitleVisibility)
            BindingAdapters.setShopTitleText(this.mboundView1, productDetailsSellerInfoShoptitle)
            BindingUtils.setText(this.mboundView2, productDetailsSellerInfoLocation)
            this.mboundView2.setVisibility(locationVisibility)
            BindingUtils.setText(this.mboundView3, productDetailsSellerInfoSellerAverageRating)
            this.mboundView3.setVisibility(ratingVisibility)
            BindingAdapters.setRatingText(this.mboundView3, productDetailsSellerInfoSellerAverageRating)
            BindingUtils.setText(this.mboundView4, productDetailsSellerInfoReviewDescription)
            this.mboundView4.setVisibility(reviewVisibility)
            BindingUtils.setText(this.mboundView5, productCountText)
            this.mboundView5.setVisibility(productCountVisibility)
            this.mboundView6.setVisibility(contactSellerVisibility)
        }
        // Only this group reacts to bit 0x2 alone, so a report data notification updates the label
        // and its visibility without touching the seller rows.
        if ((dirtyFlags and 0xbL) != 0L) {
            BindingUtils.setText(this.mboundView7, productDetailsReportDataProductReportLabel)
            this.mboundView7.setVisibility(reportProductVisibility)
        }
    }
    // callback impls
    override fun onItemClick(sourceView: Int, callbackArg_0: View?): Unit  {
        // localize variables for thread safety
        val productDetails = this.productDetails
        val sellerInfoViewModel = this.sellerInfoViewModel

        // Every case needs both the launcher and the details, and a click is ignored when either
        // is null. Cases 1 to 4 behave the same and pass empty strings in place of a null seller
        // id or shop title.
        when (sourceView) {
            1 -> {
                if (sellerInfoViewModel != null && productDetails != null) {
                    val productDetailsSellerInfo = productDetails.sellerInfo
                    if (productDetailsSellerInfo != null) {
                        sellerInfoViewModel.openShop(productDetailsSellerInfo.sellerId ?: "", productDetailsSellerInfo.shoptitle ?: "")
                    }
                }
            }
            2 -> {
                if (sellerInfoViewModel != null && productDetails != null) {
                    val productDetailsSellerInfo = productDetails.sellerInfo
                    if (productDetailsSellerInfo != null) {
                        sellerInfoViewModel.openShop(productDetailsSellerInfo.sellerId ?: "", productDetailsSellerInfo.shoptitle ?: "")
                    }
                }
            }
            3 -> {
                if (sellerInfoViewModel != null && productDetails != null) {
                    val productDetailsSellerInfo = productDetails.sellerInfo
                    if (productDetailsSellerInfo != null) {
                        sellerInfoViewModel.openShop(productDetailsSellerInfo.sellerId ?: "", productDetailsSellerInfo.shoptitle ?: "")
                    }
                }
            }
            4 -> {
                if (sellerInfoViewModel != null && productDetails != null) {
                    val productDetailsSellerInfo = productDetails.sellerInfo
                    if (productDetailsSellerInfo != null) {
                        sellerInfoViewModel.openShop(productDetailsSellerInfo.sellerId ?: "", productDetailsSellerInfo.shoptitle ?: "")
                    }
                }
            }
            5 -> {
                if (sellerInfoViewModel != null && productDetails != null) {
                    val productDetailsSellerInfo = productDetails.sellerInfo
                    if (productDetailsSellerInfo != null) {
                        val productDetailsSellerInfoSellerId = productDetailsSellerInfo.sellerId ?: return
                        val productDetailsId = productDetails.id
                        // The intent is built on the launcher's context and carries the details'
                        // id as the product id, alongside the seller id converted to an Int.
                        val intent = Intent(sellerInfoViewModel.context, ContactSellerActivity::class.java)
                        // A missing seller id opens nothing; any other id must be a decimal
                        // integer string, as parseInt throws on other text.
                        intent.putExtra("sellerId", Integer.parseInt(productDetailsSellerInfoSellerId))
                        intent.putExtra("productId", productDetailsId)
                        sellerInfoViewModel.context!!.startActivity(intent)
                    }
                }
            }
            6 -> {
                if (sellerInfoViewModel != null && productDetails != null) {
                    // productDetails.reportData
                    val productDetailsReportData = productDetails.reportData
                    // productDetails.name
                    val productDetailsName = productDetails.name
                    // productDetails.id
                    val productDetailsId = productDetails.id

                    // The sheet gets the report data, id and name the details hold at click time.
                    // It is shown under the class's simple name as its fragment tag, which
                    // requires the launcher's context to be a BaseActivity.
                    val productReportFragment = ReportSellerSheet.newInstance(2, productDetailsReportData, productDetailsId, productDetailsName)

                    productReportFragment.show((sellerInfoViewModel.context as BaseActivity).supportFragmentManager, ReportSellerSheet::class.java.simpleName)
                }
            }
        }
    }
}
