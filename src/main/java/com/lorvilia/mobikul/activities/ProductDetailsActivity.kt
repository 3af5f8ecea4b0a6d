package com.lorvilia.mobikul.activities

import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.AdditionalInfoAdapter
import app.adapters2.ProductImagePagerAdapter
import app.adapters2.ProductTileAdapter
import app.adapters2.TierPriceAdapter
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ProductDetailsBinding
import app.databinding3.SwatchBinding
import app.dialog.SessionUtils
import app.fragments.AllReviewsFragment
import app.listeners.BuyLayoutScrollListener
import app.listeners.BuyLayoutVisibilityTask
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.actions.ProductDetailsPresenter
import app.ui.actions.ScrollTouchListener
import app.ui.actions.SwatchAttributeData
import app.user.account.SelectableItem
import com.asiantrade.android.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvilia.mobikul.models.catalog.CartItem
import com.lorvilia.mobikul.models.product.ConfigurableAttribute
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Product page (extras productId, productName): loads the product and hands the page's clicks to
 * ProductDetailsPresenter. Opened from a cart row's edit icon (extras itemId, cartData) it edits that line.
 */
open class ProductDetailsActivity : BaseActivity() {
    lateinit var mContentViewBinding: ProductDetailsBinding
    // The buy-layout listeners read the binding under this name.
    val contentViewBinding: ProductDetailsBinding
        get() = mContentViewBinding
    lateinit var presenter: ProductDetailsPresenter
    var productId = ""
    var productName = ""
    // The configurable options: one swatch list an attribute, the open options sheet and the product the picks make.
    val attributeOptions = HashMap<Int, ArrayList<SelectableItem>>()
    var optionsSheet: BottomSheetDialog? = null
    /** Set when a pick has just opened the next attribute's options (the only caller past the first). */
    var nextOptionsOpened = false
    var selectedProductId: String? = null
    // The cart line being edited and the product it holds (a configurable product's: the variant its options make).
    var cartItem: CartItem? = null
    var cartProductId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_product_details)
        productId = intent.getStringExtra("productId") ?: ""
        productName = intent.getStringExtra("productName") ?: ""
        cartItem = intent.getParcelableExtra("cartData")
        supportActionBar?.title = productName
        mContentViewBinding.setProductName(productName)
        presenter = ProductDetailsPresenter(this)
        mContentViewBinding.setPresenter(presenter)
        mContentViewBinding.scrollView.setOnTouchListener(ScrollTouchListener(presenter))
        // The media card (shown when the product has an AR model) opens the camera view; its AR entry the AR view.
        findViewById<View>(R.id.view_in_ar).setOnClickListener { presenter.openArView() }
        loadProductDetails()
    }

    fun loadProductDetails() {
        mContentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getProductDetails(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), productId, resources.displayMetrics.widthPixels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<ProductDetailsPageModel>(this, false) {
                    override fun onNext(model: ProductDetailsPageModel) {
                        super.onNext(model)
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            productName = model.name ?: ""
                            supportActionBar?.title = productName
                            mContentViewBinding.setProductName(productName)
                            attributeOptions.clear()
                            selectedProductId = null
                            mContentViewBinding.setProductDetails(model)
                            cartItem?.let { startFromCartItem(it, model) }
                            mContentViewBinding.productSliderViewPager.adapter = ProductImagePagerAdapter(this@ProductDetailsActivity, productName, model.imageGallery)
                            mContentViewBinding.stockAlertButton.setupWithViewPager(mContentViewBinding.productSliderViewPager)
                            mContentViewBinding.moreInfoRv.adapter = AdditionalInfoAdapter(model.additionalInformation)
                            mContentViewBinding.reviewsRv.adapter = AllReviewsFragment.ReviewsAdapter(model.reviewList)
                            mContentViewBinding.tierPriceRecyclerView.adapter = TierPriceAdapter(this@ProductDetailsActivity, model.tierPrices)
                            // Related products, whose ticked tiles go to the cart with this product; then the upsells.
                            mContentViewBinding.singleImageLabel.layoutManager = LinearLayoutManager(this@ProductDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                            mContentViewBinding.singleImageLabel.adapter = ProductTileAdapter(this@ProductDetailsActivity, model.relatedProductList)
                            mContentViewBinding.upsellRecyclerView.layoutManager = LinearLayoutManager(this@ProductDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                            mContentViewBinding.upsellRecyclerView.adapter = ProductTileAdapter(this@ProductDetailsActivity, model.upsellProductList)
                            mContentViewBinding.executePendingBindings()
                            mContentViewBinding.scrollView.post(BuyLayoutVisibilityTask(this@ProductDetailsActivity, Rect()))
                            mContentViewBinding.scrollView.setOnScrollChangeListener(BuyLayoutScrollListener(this@ProductDetailsActivity, Rect()))
                        } else {
                            presenter.showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        presenter.showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    /** The media card asked for the camera and storage (request 1011): once all are granted the camera view opens. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1011 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            presenter.openMediaPicker()
        }
    }

    /** Opens the swatches of the configurable attribute at this position; a pick goes to SwatchBindingImpl. */
    fun showAttributeOptions(position: Int) {
        val attribute = mContentViewBinding.productDetails?.configurableData?.attributes?.getOrNull(position) ?: return
        val swatches = swatches(position, attribute)
        val optionHandler = SwatchAttributeData(this, position, false, swatches)
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        for (swatch in swatches) {
            val row = DataBindingUtil.inflate<SwatchBinding>(layoutInflater, LayoutIds.item_attribute_swatch, list, true)
            row.setSwatchData(swatch)
            row.setOptionHandler(optionHandler)
        }
        optionsSheet?.dismiss()
        optionsSheet = BottomSheetDialog(this)
        optionsSheet!!.setTitle(attribute.label)
        nextOptionsOpened = position > 0
        optionsSheet!!.setContentView(list)
        optionsSheet!!.show()
    }

    /** The swatches of the configurable attribute at this position, made once a load. */
    fun swatches(position: Int, attribute: ConfigurableAttribute) =
        attributeOptions.getOrPut(position) {
            attribute.options.mapIndexedTo(ArrayList()) { index, option ->
                SelectableItem().apply {
                    id = option.id ?: ""
                    name = attribute.swatchType ?: "0"
                    subtitle = (if (name == "0") option.label else option.swatchValue) ?: ""
                    this.position = index
                }
            }
        }

    /**
     * Once every attribute has a pick, the product those picks share is the one bought; the sheet closes
     * on the last attribute's pick, as an earlier pick has just opened the next attribute's options.
     */
    fun onOptionSelected() {
        val ledOn = nextOptionsOpened
        nextOptionsOpened = false
        val attributes = mContentViewBinding.productDetails?.configurableData?.attributes?.takeIf { it.isNotEmpty() } ?: return
        val picks = attributes.indices.map { index -> attributeOptions[index]?.firstOrNull { it.selected } ?: return }
        if (!ledOn) optionsSheet?.dismiss()
        selectedProductId = attributes.indices.map { attributes[it].options[picks[it].position].products.toSet() }
                .reduce { shared, products -> shared intersect products }.firstOrNull()
    }

    /** The page starts from the cart line's quantity and options; its buttons then update the line. */
    fun startFromCartItem(line: CartItem, model: ProductDetailsPageModel) {
        model.qty = line.qty ?: model.qty
        model.configurableData.attributes.forEachIndexed { position, attribute ->
            val picked = line.optionItems.firstOrNull { it.label == attribute.label }?.value.orEmpty()
            swatches(position, attribute).forEach { it.selected = attribute.options[it.position].label in picked }
        }
        // The picks make the line's variant; the options sheet still opens on the first tap, so they can be changed.
        onOptionSelected()
        cartProductId = selectedProductId ?: productId
        selectedProductId = null
        // The static and the floating Add to Cart.
        mContentViewBinding.reviewsButton.setText(StringResources.update_cart)
        mContentViewBinding.compareRow.setText(StringResources.update_cart)
    }
}
