/*
 * Shows an order's delivery boys page by page. onActivityCreated binds a FragmentHolder view
 * model, attaches a LoadMoreScrollListener and loads page one; loadData restarts at page one and
 * fetchDeliveryBoyList asks for the next page, both through callApi. Page one replaces the bound
 * data and adapter, while later pages are appended to the bound list. pageNumber is shared by all
 * these paths and is stepped back when a later page fails.
 */
package app.deliveryboy.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding2.AppStyles
import app.deliveryboy.adapter.DeliveryBoyAdapter
import app.deliveryboy.assign.FragmentHolder
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.DeliveryBoyListBinding
import app.ui.fragments.BaseListFragment
import com.asiantrade.android.R
import com.lorvilia.cyberen.deliveryboy.models.DeliveryBoyList
import com.lorvilia.cyberen.deliveryboy.models.GetDeliveryBoyListResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lists the delivery boys a seller can assign to an order (arguments "incrementId", the
 * currently assigned "deliveryBoyId" and the "sellerId" the assignment is sent with), page by page. It is added over the order with a back-stack
 * entry. The row handler assigns one; the listener then hears which.
 */
class DeliveryBoyFragment : BaseListFragment() {

    lateinit var mContentViewBinding: DeliveryBoyListBinding
    var listener: OnDeliveryBoySelectedListener? = null
    private var pageNumber = 1

    companion object {
        fun newInstance(incrementId: String?, deliveryBoyId: String?, sellerId: String?): DeliveryBoyFragment {
            val fragment = DeliveryBoyFragment()
            val bundle = Bundle()
            bundle.putString("incrementId", incrementId)
            bundle.putString("deliveryBoyId", deliveryBoyId)
            bundle.putString("sellerId", sellerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_delivery_boy, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.setViewModel(FragmentHolder(this))
        mContentViewBinding.list.addOnScrollListener(LoadMoreScrollListener(this))
        loadData(true, false)
    }

    /**
     * Loads the first page again; isRefresh keeps the rows on screen until the answer comes.
     */
    fun loadData(showLoader: Boolean, isRefresh: Boolean) {
        pageNumber = 1
        if (!isRefresh) {
            // Clearing listData empties the screen while page one loads; on a refresh the old rows
            // stay until onNext replaces them.
            mContentViewBinding.listData = null
        }
        callApi(showLoader)
    }

    fun fetchDeliveryBoyList() {
        // Raised before the call so callApi requests that page; onError lowers it again, so the
        // next load-more retries the same page.
        pageNumber++
        callApi(true)
    }

    private fun callApi(showLoader: Boolean) {
        mContentViewBinding.setLoading(showLoader)
        val context = context!!
        // The request runs on an IO thread and its answer comes back on the main thread, where the
        // binding can be touched.
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
            .getDeliveryBoyList(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), arguments?.getString("incrementId"), pageNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<GetDeliveryBoyListResponseData>(context, false) {
                override fun onNext(response: GetDeliveryBoyListResponseData) {
                    super.onNext(response)
                    // The answer can arrive after the fragment was removed, when its views must
                    // not be updated.
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                    val current = mContentViewBinding.listData
                    // Page one, or a bound list that was never filled, replaces the data and gets
                    // a new adapter, with an empty list when the server sent none.
                    if (pageNumber == 1 || current?.deliveryboyList == null) {
                        mContentViewBinding.listData = response
                        mContentViewBinding.list.adapter = DeliveryBoyAdapter(this@DeliveryBoyFragment, response.deliveryboyList ?: ArrayList(), arguments?.getString("deliveryBoyId"))
                    } else {
                        // start is the old size; e.g. 10 rows plus a page of 8 notifies 8 rows
                        // inserted from index 10.
                        val start = current.deliveryboyList!!.size
                        current.deliveryboyList!!.addAll(response.deliveryboyList ?: ArrayList())
                        current.totalCount = response.totalCount
                        mContentViewBinding.list.adapter?.notifyItemRangeInserted(start, current.deliveryboyList!!.size - start)
                    }
                    // Makes the binding re-read listData, whose list and totalCount were changed
                    // in place rather than set again.
                    mContentViewBinding.invalidateAll()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                    // Only later pages are stepped back, so page one stays at 1; e.g. a failed
                    // page 3 leaves pageNumber at 2.
                    if (pageNumber > 1) pageNumber--
                    showErrorDialog(e)
                }
            })
    }

    private fun showErrorDialog(e: Throwable) {
        val activity = context as BaseActivity
        // While the activity's shared dialog is showing, no second dialog is stacked over it.
        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
            return
        }
        val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
        builder.setTitle(getString(R.string.oops))
        builder.setMessage(ErrorMessages.getMessage(activity, e))
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.close), DismissDialogListener(this))
        // Kept on the activity so the check above sees it on the next failure.
        activity.mCustomDialog = builder.create()
        activity.mCustomDialog?.show()
    }

    interface OnDeliveryBoySelectedListener {
        fun onDeliveryBoySelected(deliveryBoy: DeliveryBoyList)
    }
}
