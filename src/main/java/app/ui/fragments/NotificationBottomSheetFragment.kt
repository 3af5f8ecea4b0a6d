/*
 * A bottom sheet that requests the visitor's notifications once, when its activity is created, and
 * then shows either the list or an empty-state text. The progress bar stays until either the reply
 * or an error arrives, and both paths hide it. Server messages and network errors appear as long
 * toasts.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.adapters2.NotificationAdapter
import app.databinding2.LayoutIds
import app.databinding3.FragmentNotificationBottomSheetBinding
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.models.extra.NotificationListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The notifications the shop keeps for the visitor, listed from the server with NotificationAdapter. */
class NotificationBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentNotificationBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_notification_bottom_sheet, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity is the context for the session lookups, the observer, the toasts and the
        // adapter.
        val context = requireActivity()
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getNotificationList(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<NotificationListResponseModel>(context, false) {
                    override fun onNext(model: NotificationListResponseModel) {
                        super.onNext(model)
                        // A reply that arrives after the sheet was dismissed is dropped without
                        // touching the views.
                        if (!isAdded) return
                        binding.progressBar.visibility = View.GONE
                        // A failed reply shows the server's message, yet the list and empty text
                        // below are still set from the notificationList that reply carries.
                        if (!model.success) Toast.makeText(context, model.message, Toast.LENGTH_LONG).show()
                        binding.notificationsRv.adapter = NotificationAdapter(context, model.notificationList)
                        // The empty text shows only for a list of 0 notifications; a list of 1 or
                        // more hides it.
                        binding.emptyText.visibility = if (model.notificationList.isEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (!isAdded) return
                        binding.progressBar.visibility = View.GONE
                        // On error, no adapter is attached and the empty text is left unchanged,
                        // so the sheet shows only the toast.
                        Toast.makeText(context, ErrorMessages.getMessage(context, e), Toast.LENGTH_LONG).show()
                    }
                })
    }
}
