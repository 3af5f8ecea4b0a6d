/*
 * Lets the seller choose products for one collection type of the product open in
 * SellerAddProductActivity. onReady starts at page 1 and loadMore moves on by one page; both show
 * the binding's progress and call callApi. callApi hands each reply to onCollectionLoaded on the
 * main thread. Page 1 replaces collectionData and the adapter, and later pages are appended to the
 * same list. If a page fails, pageNumber is moved back and a retry dialog is raised, unless the
 * activity's dialog is already showing.
 */
package app.seller.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.adapters.SellerAddProductAdapter
import app.cyberen.handlers.NoOpClickListener
import app.databinding2.AppStyles
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.AddProductFieldBinding
import app.seller.ui2.FragmentContextHolder2
import app.ui.fragments.BaseListFragment
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerAddProductActivity
import com.lorvilia.cyberen.models.seller.AddProductFieldProductCollectionData
import com.lorvilia.cyberen.network.MpApiDetails
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Picks the linked products ("related", "upsell" or "crosssell", argument "collectionType") of the
 * product being edited. The seller's products are loaded page by page; the ones already linked
 * come checked. Submit (in the binding) stores the checked ids on the product and pops this
 * fragment.
 */
class CollectionTypeFragment : BaseListFragment() {

    /**
     * Binding of the picker layout; it is assigned in onCreateView, so nothing may touch it before
     * then.
     */
    lateinit var viewModel: AddProductFieldBinding
    var collectionType: String? = null
    var collectionData: AddProductFieldProductCollectionData? = null
    /**
     * The 1-based page to request next; onError's decrement keeps it in step with the pages
     * actually loaded.
     */
    var pageNumber = 1

    @JvmField
    var onDetachInterface: ProductCategoriesFragment.CategorySelectListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_select_products, container, false)
        // the picker lies over the add-product form: a tap on its background stays here
        viewModel.root.setOnClickListener(NoOpClickListener)
        return viewModel.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // collectionType must be set before any callApi, since it is sent with every page request
        // and it picks the linked ids in onCollectionLoaded.
        collectionType = arguments?.getString("collectionType")
        viewModel.setViewModel(FragmentContextHolder2(this))
        viewModel.fieldList.addOnScrollListener(PaginationScrollListener(this))
        super.onActivityCreated(savedInstanceState)
    }

    override fun onReady() {
        // Resetting to 1 makes onCollectionLoaded replace the list and the adapter instead of
        // appending to them.
        pageNumber = 1
        viewModel.setVisible(true)
        callApi()
    }

    fun loadMore() {
        // The page number is advanced before the request so that callApi asks for the next page.
        // For example, after page 2 it fetches page 3, and if that fails onError brings the
        // counter back to 2.
        pageNumber++
        viewModel.setVisible(true)
        callApi()
    }

    private fun callApi() {
        // The host must be SellerAddProductActivity: the request needs its product id, and the
        // checks need its loaded product data.
        val activity = context as SellerAddProductActivity
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
            .getProductCollection(SessionUtils.getStoreId(activity), SessionUtils.getCustomerToken(activity), activity.productId, collectionType, pageNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<AddProductFieldProductCollectionData>(activity, true) {
                override fun onNext(response: AddProductFieldProductCollectionData) {
                    super.onNext(response)
                    // The reply can arrive after the fragment is removed; in that case the binding
                    // and the list are left alone.
                    if (!isAdded) return
                    viewModel.setVisible(false)
                    onCollectionLoaded(activity, response)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (!isAdded) return
                    viewModel.setVisible(false)
                    // The failed page is asked for again on "try again".
                    pageNumber--
                    showRetryDialog(e)
                }
            })
    }

    private fun onCollectionLoaded(activity: SellerAddProductActivity, response: AddProductFieldProductCollectionData) {
        // These are the ids already linked for this type. An unknown type or missing product data
        // gives null, and then every item comes in unchecked.
        val linked: List<String>? = when (collectionType) {
            "crosssell" -> activity.sellerAddProductResponse?.productData?.crossSell
            "related" -> activity.sellerAddProductResponse?.productData?.related
            "upsell" -> activity.sellerAddProductResponse?.productData?.upsell
            else -> null
        }
        response.productCollectionData?.forEach { it.setSelected(linked?.contains(it.entityId) == true) }
        val current = collectionData
        // A later page with nothing to append to is handled like page 1. A first page is expected
        // to carry a list, because the adapter is built from it.
        if (pageNumber == 1 || current?.productCollectionData == null) {
            collectionData = response
            viewModel.setCollection(response)
            viewModel.fieldList.adapter = SellerAddProductAdapter(activity, response.productCollectionData!!)
        } else {
            // Example: 20 rows are shown and page 2 brings 15 more, so start is 20 and rows 20 to
            // 34 are announced to the existing adapter.
            val start = current.productCollectionData!!.size
            current.productCollectionData!!.addAll(response.productCollectionData!!)
            current.totalCount = response.totalCount
            viewModel.fieldList.adapter?.notifyItemRangeInserted(start, response.productCollectionData!!.size)
        }
    }

    private fun showRetryDialog(e: Throwable) {
        val activity = context as BaseActivity
        // If the activity's shared dialog is already up, a further failure adds no second dialog.
        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
            return
        }
        val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
        builder.setTitle(getString(R.string.oops))
        builder.setMessage(ErrorMessages.getMessage(activity, e))
        // The dialog can't be cancelled, so the seller must pick either try again or close.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.try_again), ConfirmDialogListener(this))
        builder.setNegativeButton(getString(R.string.close), DismissListener)
        activity.mCustomDialog = builder.create()
        activity.mCustomDialog?.show()
    }

    override fun onDetach() {
        super.onDetach()
        onDetachInterface?.onDismiss()
    }
}
