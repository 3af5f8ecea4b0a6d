/*
 * Shows a live camera preview with the product image from the "productImage" extra laid over it,
 * and lets the user drag, scale and rotate that image by touch. onCreate opens the camera only
 * when both storage and camera permissions are held; otherwise it asks for them with request code
 * 123, and onRequestPermissionsResult rebuilds the screen once every one is granted. onTouch takes
 * a snapshot of the matrix when a gesture starts and rebuilds the shown matrix from it on each
 * move. This keeps one gesture's changes from adding up across move events.
 */
package com.lorvilia.arcore.activities

import app.dialog.BindingAdapters
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.PointF
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import f1.a.camera.CameraPreview
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityCameraWithImageBinding
import com.lorvilia.mobikul.activities.BaseActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import kotlin.math.atan2
import kotlin.math.sqrt

class CameraWithImageActivity : BaseActivity(), View.OnTouchListener
{
    var binding: ActivityCameraWithImageBinding? = null
    var camera: Camera?=null
    private val modeDrag = 1
    private val modeZoom = 2
    // imageMatrix is the transform the view shows; savedMatrix is its snapshot from the last
    // first-finger or second-finger down, and each move is applied to that snapshot.
    private val imageMatrix = Matrix()
    private val savedMatrix = Matrix()
    // 0 means no gesture is active, so move events change nothing until a new down event sets
    // modeDrag or modeZoom.
    private var mode = 0
    private val startPoint = PointF()
    private val midPoint = PointF()
    // Holds x0, x1, y0 and y1 of the two fingers; it is non-null only from a second-finger down
    // until a finger lifts, and rotation on move requires it.
    var touchCoords: FloatArray? = null
    // Finger spacing when the second finger went down; zoom mode is entered only when this is
    // above 10, so the scale divisor is never at or below 10.
    private var oldSpacing = 1f
    // Finger angle in degrees at second-finger down; later angles are measured against it.
    var startRotation: Float = 0.toFloat()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_camera_with_image)
        binding = DataBindingUtil.setContentView<ActivityCameraWithImageBinding>(this, LayoutIds.activity_camera_with_image)

        // Both a present and a non-blank image link are needed; otherwise a message is shown and
        // the screen closes.
        if((intent.hasExtra("productImage") && !intent.getStringExtra("productImage").isNullOrBlank()))
        {
            camera= try
            {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Camera.open();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Below API 23 no request is made, so the camera stays null and no preview
                        // is added. Once both are granted the screen starts again with the camera.
                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 123);
                    }
                    null;
                }
            }catch (e: Exception)
            {
                e.printStackTrace()
                null
            }
            // A null camera here means permission is still pending or denied, or opening threw, so
            // no preview is added and the image gets no touch listener.
            if(camera!=null)
            {

                binding!!.previewContainer.addView(CameraPreview(this, camera!!))

                BindingAdapters.loadImage(binding!!.imageView, intent.getStringExtra("productImage"), null)

                binding!!.imageView.setOnTouchListener(this)
            }
        }
        else
        {
            val invalid_image_link = getString(StringResources.invalid_image_link)
            if (!invalid_image_link.isEmpty())
            {
                // Any toast still held in mToast is cancelled first so this message replaces it
                // rather than queueing behind it.
                with(mToast)
                {
                    this?.cancel()
                    mToast = Toast.makeText(this@CameraWithImageActivity, invalid_image_link, Toast.LENGTH_LONG)
                }
                mToast!!.show()

            }
            finish()
        }
    }


    // Angle of the line from pointer 1 to pointer 0, from -180 to 180 degrees; pointer 0 at
    // (100,100) and pointer 1 at (0,0) give atan2(100,100) = 45. The event must hold at least two
    // pointers.
    fun calculateRotation(event: MotionEvent): Float
    {
        val x = (event.getX(0) - event.getX(1)).toDouble()
        val y = (event.getY(0) - event.getY(1)).toDouble()
        val radians = atan2(y, x)
        return Math.toDegrees(radians).toFloat()
    }

    // Straight-line distance between the first two pointers; offsets of 3 and 4 give 5.
    fun calculateSpacing(event: MotionEvent): Float
    {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    fun onClickTakePicture(view: View)
    {


    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is cancelled, leads to no restart.
        if (requestCode == 123 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        {
            recreate()
        }
    }

    override fun onStop()
    {
        super.onStop()
        camera?.release()
    }

    // The camera is released in onStop, so a screen brought back starts again with a new one.
    override fun onRestart()
    {
        super.onRestart()
        recreate()
    }

    // One finger drags the image, two fingers zoom and rotate it.
    override fun onTouch(v: View?, event: MotionEvent?): Boolean
    {
        val view = v as ImageView
        // ACTION_MASK strips the pointer index bits, so a second finger at any index matches
        // ACTION_POINTER_DOWN.
        when (event!!.action and MotionEvent.ACTION_MASK)
        {

            MotionEvent.ACTION_DOWN ->
            {
                savedMatrix.set(imageMatrix)
                startPoint.set(event.x, event.y)
                mode = modeDrag
                touchCoords = null
            }

            MotionEvent.ACTION_POINTER_DOWN ->
            {
                oldSpacing = calculateSpacing(event)
                // Fingers 10 or fewer pixels apart leave the mode as drag, but coordinates and
                // start angle are still recorded below.
                if (oldSpacing > 10f)
                {
                    savedMatrix.set(imageMatrix)
                    val midX = event.getX(0) + event.getX(1)
                    val midY = event.getY(0) + event.getY(1)
                    midPoint.set(midX / 2, midY / 2)
                    mode = modeZoom
                }
                touchCoords = FloatArray(4)
                touchCoords!![0] = event.getX(0)
                touchCoords!![1] = event.getX(1)
                touchCoords!![2] = event.getY(0)
                touchCoords!![3] = event.getY(1)
                startRotation = calculateRotation(event)
            }

            // Lifting any finger ends the gesture; the finger left behind moves nothing until a
            // fresh ACTION_DOWN.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP ->
            {
                mode = 0
                touchCoords = null
            }


            MotionEvent.ACTION_MOVE ->
            {
                if (mode == modeDrag)
                {
                    if (event.pointerCount == 1)
                    {
                        // The whole offset from the start point is applied to the snapshot; a
                        // start of (50,50) and a finger now at (80,40) translate it by 30 and -10.
                        imageMatrix.set(savedMatrix)
                        val dx = event.x - startPoint.x
                        val dy = event.y - startPoint.y
                        imageMatrix.postTranslate(dx, dy)
                    }
                }

                else if (mode == modeZoom)
                {
                    val newSpacing = calculateSpacing(event)
                    if (newSpacing > 10f)
                    {
                        imageMatrix.set(savedMatrix)
                        // Spacing growing from 100 to 150 gives a scale of 1.5 around the midpoint
                        // fixed at second-finger down.
                        val scale = newSpacing / oldSpacing
                        imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y)
                    }
                    if ((touchCoords != null) && (event.pointerCount == 2))
                    {
                        // Rotation is the change since second-finger down; a start of 30 and a
                        // current angle of 45 rotate by 15 degrees around the fingers' current
                        // midpoint.
                        val newRotation = calculateRotation(event) - startRotation
                        val values = FloatArray(9)
                        imageMatrix.getValues(values)
                        val imageCenterX = (event.getX(0) + event.getX(1)) / 2
                        val imageCenterY = (event.getY(0) + event.getY(1)) / 2
                        imageMatrix.postRotate(newRotation, imageCenterX, imageCenterY)
                    }
                }
            }
        }
        view.imageMatrix = imageMatrix
        // Returning true consumes the event, so this listener keeps receiving the rest of the
        // gesture.
        return true
    }
}
