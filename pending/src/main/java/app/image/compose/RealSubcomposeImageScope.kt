/*
 * Bundles a parent scope with an image painter and a content scale, and forwards alignment to the
 * parent scope. Equality, hashing and toString use those three fields together with fixed values
 * for alignment, alpha, description, color filter and clipping. None of the fixed values can vary
 * between instances.
 */
package app.image.compose

import ui.layout.PullRefreshScope
import ui.Alignment
import ui.Alignments
import ui.Modifier
import uilayout.ContentScale

class RealSubcomposeImageScope(
    @JvmField val parentScope: PullRefreshScope,
    @JvmField val painter: ImagePainter,
    @JvmField val contentScale: ContentScale
) : PullRefreshScope {

    /**
     * The call is passed straight to the parent scope, so results match the parent exactly.
     */
    override fun align(modifier: Modifier, alignment: Alignment): Modifier {
        return parentScope.align(modifier, alignment)
    }

    /**
     * Equality depends only on parentScope, painter and contentScale; the alignment and alpha
     * checks compare fixed values against themselves.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is RealSubcomposeImageScope) {
            val otherParentScope = other.parentScope
            if (parentScope == otherParentScope && painter.equals(other.painter)) {
                val alignment = Alignments.center
                if (alignment.equals(alignment) && contentScale == other.contentScale && 1.0f.compareTo(1.0f) == 0) {
                    return true
                }
            }
        }
        return false
    }

    // Fixed parts: centered alignment (0f, 0f), alpha 1f, no description or color filter, clipping on (1231)
    override fun hashCode(): Int {
        val scopeHash = parentScope.hashCode() * 31
        val painterHash = (painter.hashCode() + scopeHash) * 961
        val horizontalBiasHash = 0.0f.toBits() * 31
        val alignmentHash = (0.0f.toBits() + horizontalBiasHash + painterHash) * 31
        val contentScaleHash = (contentScale.hashCode() + alignmentHash) * 31
        return (1.0f.toBits() + contentScaleHash) * 961 + 1231
    }

    override fun toString(): String {
        return "RealSubcomposeAsyncImageScope(parentScope=" + parentScope + ", painter=" + painter +
            ", contentDescription=null, alignment=" + Alignments.center + ", contentScale=" + contentScale +
            ", alpha=1.0, colorFilter=null, clipToBounds=true)"
    }
}
