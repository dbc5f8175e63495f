/*
 * Callback whose argument and action depend on kind. Kind 0 links the q_2 holder and layoutNode in
 * both maps of a u_2 owner's views handler, adds the holder to that handler and adds the wrapped
 * view to the holder. Kind 1 passes holder and layoutNode to k_2.d. Any other kind does the same
 * and then resends window insets to the view when its screen position or offset changed.
 */
package app.viewinterop

import app.compose.ui.w0_2
import app.density.l
import app.community.auth.p0_2
import app.layout.measure2.h0_2
import app.layout.measure2.n1_2
import app.ui.view.n_2
import app.ui.view.u_2
import app.viewinterop.k_2
import app.viewinterop.q_2

class NodeActionLambda(
    val holder: q_2,
    val layoutNode: h0_2,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when(kind) {
            0 -> {
                val layerId = o as n1_2
                val providers = layerId as? u_2
                val androidviewholder = holder
                // When o is not a u_2 the registration is skipped, but the view-parent check below
                // still runs.
                if (providers != null) {
                    val map = providers.androidViewsHandler.holderToLayoutNode
                    val layoutnode = layoutNode
                    map[androidviewholder] = layoutnode
                    providers.androidViewsHandler.addView(androidviewholder)
                    providers.androidViewsHandler.layoutNodeToHolder[layoutnode] = androidviewholder
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    androidviewholder.importantForAccessibility = 1
                    p0_2.m(
                        androidviewholder,
                        n_2(
                            providers,
                            layoutnode,
                            providers
                        )
                    )
                }
                // Adds the wrapped view only when the holder is not already its parent, so
                // repeated calls do not add it twice.
                if (androidviewholder.view.parent != androidviewholder) {
                    androidviewholder.addView(androidviewholder.view)
                }
            }
            1 -> {
                val ownerPool = o as w0_2
                k_2.d(holder, layoutNode)
            }
            else -> {
                val layoutCoordinates = o as m2.u_2
                val layer = holder
                k_2.d(layer, layoutNode)
                val layerillustration = layer.c as u_2
                layerillustration.x = true
                val layers = layer.n
                // The old screen coordinates are copied out first because getLocationOnScreen
                // overwrites the same array n.
                val nodesize = layers[0]
                val nodeCoordinates = layers[1]
                val bounding = layer.view
                bounding.getLocationOnScreen(layers)
                val nodeOffset = layer.o
                val nodePosition = layoutCoordinates.g()
                layer.o = nodePosition
                val nodeBounds = layer.p
                // Insets are resent only when p is set and either screen coordinate or the offset
                // from g() differs from the stored value.
                if (nodeBounds != null && (nodesize != layers[0] || nodeCoordinates != layers[1] || !l.a(
                        nodeOffset,
                        nodePosition
                    ))
                ) {
                    val nodeBg = layer.l(nodeBounds).g()
                    if (nodeBg != null) bounding.dispatchApplyWindowInsets(nodeBg)
                }
            }
        }
    }
}
