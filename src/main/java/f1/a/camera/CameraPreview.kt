/*
 * Shows the legacy Camera preview on a SurfaceView: the constructor rotates the display 90 degrees
 * and registers this view as the holder's callback. The preview starts when the surface is
 * created, and it is stopped and restarted on each surface change. Errors are printed and not
 * rethrown, and nothing happens when the surface is destroyed.
 */
package f1.a.camera

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException

class CameraPreview(context: Context,  private var camera: Camera) : SurfaceView(context, null, 0), SurfaceHolder.Callback{
    private lateinit var mHolder : SurfaceHolder

    init {
        camera.setDisplayOrientation(90)
        this.mHolder = getHolder()
        mHolder.addCallback(this)
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    /**
     * The preview can start only once a surface exists, since setPreviewDisplay needs a live
     * surface to draw on.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera.setPreviewDisplay(holder)
            camera.startPreview()

        } catch (e: IOException) {
            e.printStackTrace()
            e.message
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (this.mHolder.getSurface() == null){
            // preview surface does not exist
            return;
        }

        // stop preview before making changes
        try {
            camera.stopPreview();
        } catch (e: Exception){
            // ignore: tried to stop a non-existent preview
        }

        // start preview with new settings
        try {
            // mHolder is the holder this callback was registered on, so it is the same holder that
            // is passed in here.
            camera.setPreviewDisplay(this.mHolder);
            camera.startPreview();

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

}
