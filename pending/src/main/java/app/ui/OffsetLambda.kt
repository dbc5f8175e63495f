/*
 * Adds listState.c.j() to listState.a(listState.c.i()) and clamps the sum between 0 and
 * listState.a minus 1. It multiplies that by itemSize plus spacing and truncates the product.
 */
package app.ui

class OffsetLambda(
    state: bo.s_2?,
    val itemSize: Int,
    val spacing: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), ug.k_2 {

    val state: Any? = state

    override fun invoke(arg1: Any?): Any? {
        val listState = state as bo.s_2
        val position = listState.a(listState.c.i())
        val progress = listState.c.j() + position
        val last = listState.a - 1
        // A negative upper bound is raised to 0. For example, itemSize 100, spacing 8 and clamped
        // 2.5 give (108 * 2.5).toInt() = 270.
        val clamped = ju.a_2.D1(progress, 0.0f, (if (last < 0) 0 else last).toFloat())
        val offset = hu.c_2.x(((itemSize + spacing) * clamped).toInt(), 0)
        return h2.g_2(offset)
    }
}
