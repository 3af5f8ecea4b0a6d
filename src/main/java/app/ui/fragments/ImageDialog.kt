package app.ui.fragments

import app.dialog.BindingAdapters
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.LayoutIds
import app.databinding3.FullImageBinding
/**
 * Shows one image in a cancelable dialog with no title and a transparent background. newInstance
 * stores the URL in the arguments. onCreateView inflates the binding and styles the window.
 * onActivityCreated then loads the URL into the binding's image view.
 */
class ImageDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(imageUrl: String?): ImageDialog {
            val imageDialog = ImageDialog()
            val bundle = Bundle()
            // A null URL is stored as given and handed to BindingAdapters.loadImage as null.
            bundle.putString("imageUrl", imageUrl)
            imageDialog.arguments = bundle
            return imageDialog
        }
    }

    /**
     * Set in onCreateView, which runs before onActivityCreated reads it.
     */
    lateinit var binding: FullImageBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needs arguments from newInstance. A fragment built any other way has no arguments, and
        // this throws.
        BindingAdapters.loadImage(binding.image, arguments!!.getString("imageUrl"), null)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_full_image_dialog, container, false)

        // Window setup errors are caught and printed, so the view is still returned.
        try {

            isCancelable = true
            // If the dialog or its window is null, the !! throws here and the catch handles it.
            dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return binding.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
