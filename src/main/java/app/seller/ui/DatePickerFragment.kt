/*
 * Shows a DatePickerDialog opened on a date given as text and reports the chosen date, with a
 * caller-supplied type, to a DatePickedListener. newInstance stores the date text, the type and a
 * lower bound in the arguments, and keeps the listener on the instance. onCreateDialog reads those
 * arguments to set the start date and the allowed range. onDateSet passes the picker's values on
 * unchanged, so the month arrives counted from 0.
 */
package app.seller.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.asiantrade.android.R
import java.util.Calendar
import java.util.Date

/**
 * A simple [Fragment] subclass.
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Kept by each instance, not in the arguments; after recreation a listening host is used.
     */
    private var listener: DatePickedListener? = null


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A positive value is the minimum date in epoch milliseconds, with now as the maximum; -1
        // sets only now as the maximum; any other value leaves the range open.
        var fromPastTime = arguments!!.getLong(DATE_FROM_FROM)

        try {
            // Only the text before the first space is used, split on "-" into year, month and day.
            // DatePickerDialog counts months from 0, so the middle field, a month from 1, is taken less one.
            val datePattern = arguments!!.getString(DATE_OF_BIRTH_VALUE)!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val dateParts = datePattern[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // For example, "2021-03-15 10:00" keeps "2021-03-15" and opens on year 2021, month
            // index 2, day 15.
            return DatePickerDialog(activity!!, R.style.AlertDialogTheme, this, dateParts[0].toInt(), dateParts[1].toInt() - 1, dateParts[2].toInt()).apply {
                setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), this)
                setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), this)
                if (fromPastTime > 0) {
                    datePicker.minDate = fromPastTime
                    datePicker.maxDate = Date().time
                }else if (fromPastTime == -1L) {
                    datePicker.maxDate = System.currentTimeMillis()
                }
            }
        } catch (e: Exception) {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            return DatePickerDialog(activity!!, R.style.AlertDialogTheme, this, year, month, day).apply {
                setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), this)
                setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), this)
                if (fromPastTime > 0) {
                    datePicker.minDate = fromPastTime
                    datePicker.maxDate = System.currentTimeMillis()
                }else if (fromPastTime == -1L) {
                    datePicker.maxDate = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * The listener set by newInstance comes first; failing that, the parent fragment and then the
     * activity are used if they implement DatePickedListener, and with none of them the pick is
     * dropped.
     */
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        (listener ?: parentFragment as? DatePickedListener ?: activity as? DatePickedListener)
            ?.onDatePicked(year, month, day, arguments!!.getInt(DATE_TYPE))
    }

    interface DatePickedListener {
        fun onDatePicked(year: Int, month: Int, day: Int, dateType: Int)
    }

    companion object {
        private val DATE_OF_BIRTH_VALUE = "date_dob_value"
        private val DATE_TYPE = "date_type"
        private val DATE_FROM_FROM = "from_date"

        /**
         * dateValue should begin with a year-month-day text, and fromDate chooses the range as
         * onCreateDialog reads it.
         */
        fun newInstance(dataCallBack: DatePickedListener, dateValue: String, type: Int, fromDate: Long): DatePickerFragment {
            val bundle = Bundle()
            val fragment = DatePickerFragment()
            fragment.listener = dataCallBack
            bundle.putString(DATE_OF_BIRTH_VALUE, dateValue)
            bundle.putInt(DATE_TYPE, type)
            bundle.putLong(DATE_FROM_FROM, fromDate)
            fragment.arguments = bundle
            return fragment
        }
    }

}
