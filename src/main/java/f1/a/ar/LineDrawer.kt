package f1.a.ar

import com.google.ar.sceneform.Node

/**
 * Draws a line between two points of the AR scene: CubePlacer puts a thin beam into node, made
 * on the first line and reused for the next ones.
 */
class LineDrawer {
    var node: Node? = null
}
