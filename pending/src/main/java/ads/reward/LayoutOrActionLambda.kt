/*
 * Acts either as a layer block that writes four floats read from its three suppliers onto a
 * w1.j0_2, or as a dispatcher that runs one supplier for a QuateLinInfo by type ordinal.
 */
package ads.reward

import app.quatelin.model.QuateLinInfo

/**
 * value 0 applies layer properties from the three suppliers. Any other value runs one supplier
 * chosen by the QuateLinInfo type.
 */
class LayoutOrActionLambda(
    @JvmField val id: co.a_2,
    @JvmField val value1: co.a_2,
    @JvmField val initializer: co.a_2,
    @JvmField val value: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (value) {
            0 -> {
                val layer = p1 as w1.j0_2
                val scale = id
                layer.j((scale.invoke() as Number).toFloat())
                layer.k((scale.invoke() as Number).toFloat())
                layer.a((value1.invoke() as Number).toFloat())
                // Maps the supplier value linearly: 0 gives -90, 0.5 gives -45 and 1 gives 0.
                layer.h((initializer.invoke() as Number).toFloat() * 90.0f + -90.0f)
            }

            else -> {
                val info = p1 as QuateLinInfo
                when (info.type.ordinal) {
                    0 -> id.invoke()
                    1 -> value1.invoke()
                    2 -> initializer.invoke()
                    // Ordinal 3 runs nothing; ordinals above 3 throw g0_2.
                    3 -> {}
                    else -> throw androidx.fragment.app.g0_2(0)
                }
            }
        }
        return mn.b0_2.a
    }
}
