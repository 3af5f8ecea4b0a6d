/*
 * On each tap on a detected plane, anchors the activity's current renderable at the hit point
 * inside a selectable, transformable node and dismisses any snackbar; taps do nothing while
 * objectRenderable is null.
 */
package f1.a.ar

import android.view.MotionEvent
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ux.BaseArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.lorvilia.arcore.activities.ArActivity

class PlaneTapListener(private val activity: ArActivity) : BaseArFragment.OnTapArPlaneListener {

    override fun onTapPlane(hitResult: HitResult, plane: Plane, motionEvent: MotionEvent) {
        "setOnTapArPlaneListener--objectRenderable-->${activity.objectRenderable}"
        if(activity.objectRenderable != null){
            val anchor = hitResult.createAnchor()
            val anchorNode =  AnchorNode(anchor)
            // activity.arFragment!! throws NullPointerException if the fragment has not been set.
            anchorNode.setParent(activity.arFragment!!.arSceneView.scene)
            val node = TransformableNode(activity.arFragment!!.transformationSystem)
            node.setParent(anchorNode)
            node.renderable = activity.objectRenderable
            // select() hands the node to the transformation system, so the user's gestures move,
            // rotate and scale it.
            node.select()
            activity.snackbar?.dismiss()
        }
    }
}
