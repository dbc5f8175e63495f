/*
 * Takes four numbers as left, top, right and bottom and truncates each to Int, so 12.9 becomes 12.
 * It reports that Rect to AutofillManager.notifyViewEntered for view owner.c and virtualId.
 * owner.a.b must be an AutofillManager, and a non-Number argument throws ClassCastException.
 */
package autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager
import autofill.b_2

class AutofillViewEnteredNotifier(
    val owner: b_2,
    val virtualId: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?
    ): Unit {
        val left = (p1 as Number).toInt()
        val top = (p3 as Number).toInt()
        val right = (p4 as Number).toInt()
        val bottom = (p5 as Number).toInt()
        val autofillManager = owner.a.b
        val bounds = Rect(left, top, right, bottom)
        val view = owner.c
        (autofillManager as AutofillManager).notifyViewEntered(
            view,
            virtualId,
            bounds
        )
        return Unit
    }
}
