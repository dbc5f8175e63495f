/*
 * A zero-argument function over a Dimension: kind 0 yields its alpha, and any other kind yields
 * the Dimension itself.
 */
package app.brush

import kotlin.jvm.internal.Lambda

class BrushStyleLambda(
        private val source: Dimension,
        private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return source.alpha
        }
        return source
    }
}
