/*
 * Turns a delivered material into a thin box as long as size, centered between the two points
 * under the anchor with the given world rotation; the node on owner is reused, or created and
 * stored there on the first call.
 */
package f1.a.ar

import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.ShapeFactory
import java.util.function.Consumer

class CubePlacer<T>(private val owner: LineDrawer, private val size: Vector3, private val anchorNode: AnchorNode, private val startPoint: Vector3, private val endPoint: Vector3, private val rotation: Quaternion): Consumer<T>{

    override fun accept(t: T) {
        val option = t as Material
        val model = ShapeFactory.makeCube(Vector3(0.01f, 0.01f, size.length()), Vector3.zero(), option)
        val node = owner.node?: Node().apply { owner.node = this }
        node.renderable = model
        node.setParent(anchorNode)

        // Start (0,0,0) and end (0,0,-1) give a center of (0,0,-0.5).
        node.worldPosition = Vector3.add(startPoint, endPoint).scaled(0.5f)
        node.worldRotation = rotation
    }


}
