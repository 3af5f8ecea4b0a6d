package app.dialog

import android.content.Context
import com.asiantrade.android.R
import retrofit2.HttpException
import java.io.IOException

/**
 * The text shown for a failed request: offline when the server could not be reached, the server's
 * status otherwise.
 */
object ErrorMessages {

    @JvmStatic
    fun getMessage(context: Context?, error: Throwable?): String = if (context == null) error?.message ?: "" else when (error) {
        is HttpException -> context.getString(R.string.something_went_wrong) + " (" + error.code() + ")"
        is IOException -> context.getString(R.string.you_are_offline)
        else -> context.getString(R.string.something_went_wrong)
    }

    @JvmStatic
    fun getErrorMessage(context: Context?, error: Throwable?): String = getMessage(context, error)

    @JvmStatic
    fun errorMessage(context: Context?, error: Throwable?): String = getMessage(context, error)

    @JvmStatic
    fun getError(context: Context?, error: Throwable?): String = getMessage(context, error)
}
