/*
 * Runs one capture-and-recognise round. onCreate launches the camera app, onActivityResult passes
 * the returned Bitmap to an ML Kit labeler or text recognizer, and chooseResult turns the detected
 * strings into the reply. Each outcome ends in finish(), after setResult with OK or cancel, or on
 * dismissing the choice dialog.
 */
package com.lorvilia.mlkit.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.databinding2.AppStyles
import app.databinding2.StringResources
import com.asiantrade.android.R
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * Search by camera (extra "selectedModel": "Text Detection" or "Product Detection"). Takes a picture
 * with the camera app, then recognises its text or labels what it shows; the text, or the label
 * the user picks, goes back to the caller as extra "searchText" (RESULT_OK).
 */
class CameraSearchActivity : BaseActivity() {
    /**
     * Any value other than "Product Detection" runs text recognition, so both this default and an
     * unknown extra mean text.
     */
    var selectedModel = "Text Detection"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedModel = intent.getStringExtra("selectedModel") ?: selectedModel
        supportActionBar?.title = getString(StringResources.search_by_scanning)
        // The camera is launched only on first creation; after a recreation the capture is already
        // running, and its result still reaches onActivityResult.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PICTURE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICTURE) {
            return
        }
        // Without an output URI, the camera app returns only a small bitmap in the "data" extra; a
        // cancelled capture or a missing bitmap ends with RESULT_CANCELED.
        val bitmap = data?.extras?.get("data") as? Bitmap
        if (resultCode != Activity.RESULT_OK || bitmap == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // Rotation 0 means the bitmap is analysed exactly as delivered.
        val image = InputImage.fromBitmap(bitmap, 0)
        if (selectedModel == "Product Detection") {
            // Each detector is created for this one picture and closed in the complete listener,
            // which runs after either success or failure.
            val labeler = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS)
            labeler.process(image)
                    .addOnSuccessListener { labels -> chooseResult(labels.map { it.text }) }
                    .addOnFailureListener { onDetectionFailed(it) }
                    .addOnCompleteListener { labeler.close() }
        } else {
            val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            recognizer.process(image)
                    .addOnSuccessListener { text -> chooseResult(text.textBlocks.map { it.text }) }
                    .addOnFailureListener { onDetectionFailed(it) }
                    .addOnCompleteListener { recognizer.close() }
        }
    }

    /** One result is returned at once; several are offered in a list. */
    private fun chooseResult(results: List<String>) {
        // Blank entries are dropped first, so for example ["  ", "Shoe "] becomes ["Shoe"], which
        // is returned at once without a dialog.
        val found = results.map { it.trim() }.filter { it.isNotEmpty() }
        when {
            found.isEmpty() -> onDetectionFailed(null)
            found.size == 1 -> returnResult(found[0])
            else -> AlertDialog.Builder(this, AppStyles.AlertDialogTheme)
                    .setTitle(getString(StringResources.search_by_scanning))
                    .setItems(found.toTypedArray()) { dialog, which ->
                        dialog.dismiss()
                        // which is an index into found, matching the array given to setItems.
                        returnResult(found[which])
                    }
                    .setOnCancelListener { finish() }
                    .show()
        }
    }

    private fun returnResult(searchText: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("searchText", searchText))
        finish()
    }

    /**
     * e is null when detection succeeded but produced no usable text.
     */
    private fun onDetectionFailed(e: Exception?) {
        e?.printStackTrace()
        // Any earlier toast is cancelled so that messages do not queue up.
        mToast?.cancel()
        mToast = Toast.makeText(this, getString(R.string.camera_search_no_result), Toast.LENGTH_LONG)
        mToast!!.show()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        /**
         * onActivityResult ignores every request code except this one.
         */
        private const val REQUEST_PICTURE = 1
    }
}
