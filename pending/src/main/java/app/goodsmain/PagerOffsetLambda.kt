/*
 * Kind 0 yields 0 when no items are visible or g() is below 1, h() on page 1, and otherwise field
 * o of the item that r_2.z1 picks. Other kinds yield whether g() exceeds 0.
 */
package app.goodsmain

import jg.r_2
import app.ui.compose7.c0_2
import app.ui.compose7.v_2

class PagerOffsetLambda(val pager: c0_2, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val visibleItems = pager.i().c()
                val currentPage = pager.g()
                when {
                    visibleItems.isEmpty() || currentPage != 1 -> {
                        if (visibleItems.isEmpty() || currentPage <= 1) 0.0f
                        else (r_2.z1(visibleItems) as v_2).o.toFloat()
                    }
                    else -> pager.h().toFloat()
                }
            }
            else -> pager.g() > 0
        }
    }
}
