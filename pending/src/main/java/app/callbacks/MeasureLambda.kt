/*
 * Takes two integer measurements and an optional callback. It shifts the first by startIndex and
 * the second by heightOffset, then combines each with startOffset through n3.b_2.g and n3.b_2.f.
 * Both results, together with nn.w_2.a and the callback, go to lazyLayoutSource.b.h0. All three
 * kind branches run the same steps, so the returned value does not depend on kind.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda
import m0.j0_2

class MeasureLambda : Lambda<Any?>, co.p_2<Any?, Any?, Any?, Any?> {
    val kind: Int
    val lazyLayoutSource: j0_2
    val startOffset: Long
    val startIndex: Int
    val heightOffset: Int

    /**
     * The 3 passed to super sets the arity to match invoke's three parameters.
     */
    constructor(
        lazyLayoutSource: j0_2,
        startOffset: Long,
        startIndex: Int,
        heightOffset: Int,
        kind: Int,
    ) : super(3) {
        this.kind = kind
        this.lazyLayoutSource = lazyLayoutSource
        this.startOffset = startOffset
        this.startIndex = startIndex
        this.heightOffset = heightOffset
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        width: Any?,
        height: Any?,
        prepared: Any?,
    ): Any? {
        when (this.kind) {
            0 -> {
                // Both measurements must be non-null Numbers or these casts throw; prepared may be
                // null.
                val intValue = (width as Number).toInt()
                val intValue1 = (height as Number).toInt()
                val function = prepared as Function1<Any?, Any?>?
                val i = intValue + this.startIndex
                val d = this.startOffset
                // For example, a width of 100 with startIndex 16 gives 116, which n3.b_2.g pairs
                // with startOffset; the height gets heightOffset added in the same way.
                val g = n3.b_2.g(i, d)
                val f = n3.b_2.f(intValue1 + this.heightOffset, d)
                val a = nn.w_2.a
                return this.lazyLayoutSource.b.h0(g, f, a, function)
            }
            1 -> {
                val intValue = (width as Number).toInt()
                val intValue1 = (height as Number).toInt()
                val function = prepared as Function1<Any?, Any?>?
                val i = intValue + this.startIndex
                val d = this.startOffset
                val g = n3.b_2.g(i, d)
                val f = n3.b_2.f(intValue1 + this.heightOffset, d)
                val a = nn.w_2.a
                return this.lazyLayoutSource.b.h0(g, f, a, function)
            }
            else -> {
                val intValue = (width as Number).toInt()
                val intValue1 = (height as Number).toInt()
                val function = prepared as Function1<Any?, Any?>?
                val i = intValue + this.startIndex
                val d = this.startOffset
                val g = n3.b_2.g(i, d)
                val f = n3.b_2.f(intValue1 + this.heightOffset, d)
                val a = nn.w_2.a
                return this.lazyLayoutSource.b.h0(g, f, a, function)
            }
        }
    }
}
