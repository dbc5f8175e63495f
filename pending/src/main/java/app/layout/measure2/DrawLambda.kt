/*
 * Kind 0 draws the owner into its canvas with its draw scope and needs canvas to be non-null; any
 * other kind invalidates the owner's layer if it has one.
 */
package app.layout.measure2

import kotlin.jvm.internal.Lambda

class DrawLambda(val owner: LayoutWrapper, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val canvas = owner.canvas!!
                owner.drawInCanvas(canvas, owner.drawScope)
            }

            else -> {
                val layer = owner.layer
                layer?.invalidateLayer()
            }
        }
    }
}
