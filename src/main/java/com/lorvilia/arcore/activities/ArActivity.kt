/*
 * Places a product's 3D model in the camera view with Sceneform. onCreate sets the title from
 * "productName" and adds an ArFragment. It hands plane taps to PlaneTapListener, shows a lasting
 * hint and starts loadModel. loadModel builds the renderable in the background and stores it in
 * objectRenderable, which stays null until loading ends. If loading fails, it shows an error toast
 * instead.
 */
package com.lorvilia.arcore.activities

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityArBinding
import com.asiantrade.android.R
import com.google.android.material.snackbar.Snackbar
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.ux.ArFragment
import com.lorvilia.mobikul.activities.BaseActivity
import f1.a.ar.PlaneTapListener

/**
 * Shows a product's 3D model (extra "arModelUrl") in the camera view: the model loads in the
 * background, and a tap on a detected plane places it there (PlaneTapListener).
 */
class ArActivity : BaseActivity() {
    lateinit var binding: ActivityArBinding
    var arFragment: ArFragment? = null
    var objectRenderable: ModelRenderable? = null
    var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_ar)
        supportActionBar?.title = intent.getStringExtra("productName")
        arFragment = ArFragment()
        // commitNow attaches the fragment at once, so it is in place before the tap listener is
        // set on it.
        supportFragmentManager.beginTransaction().add(android.R.id.content, arFragment!!, ArFragment::class.java.simpleName).commitNow()
        arFragment!!.setOnTapArPlaneListener(PlaneTapListener(this))
        snackbar = Snackbar.make(binding.root, getString(R.string.ar_tap_to_place), Snackbar.LENGTH_INDEFINITE)
        snackbar!!.show()
        loadModel(intent.getStringExtra("arModelUrl") ?: "")
    }

    private fun loadModel(url: String) {
        ModelRenderable.builder()
                .setSource(this, Uri.parse(url))
                .build()
                .thenAccept { renderable -> objectRenderable = renderable }
                .exceptionally { throwable ->
                    throwable.printStackTrace()
                    // The failure callback may run off the main thread, so the toast is shown
                    // through runOnUiThread; returning null completes the chain without a value.
                    runOnUiThread {
                        mToast?.cancel()
                        mToast = Toast.makeText(this, getString(StringResources.ar_core_session_error), Toast.LENGTH_LONG)
                        mToast!!.show()
                    }
                    null
                }
    }
}
