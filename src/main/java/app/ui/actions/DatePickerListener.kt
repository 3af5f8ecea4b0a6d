/*
 * Date-set callback that writes the picked day into the shared calendar and shows it, formatted,
 * in the given text field.
 */
package app.ui.actions

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerListener(private val calendar: Calendar, private val dateFormat: String, private val dateField: View?) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        // DatePicker reports months zero-based, like Calendar.MONTH, so January arrives as 0 and
        // is stored unchanged.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Locale.US fixes the month names and digits regardless of device locale. The cast that
        // follows throws if dateField is null or is not a TextInputEditText.
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.US)
        (dateField as TextInputEditText).setText(simpleDateFormat.format(calendar.time))
    }
}
