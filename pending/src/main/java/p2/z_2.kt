/*
 * Selects its behaviour by b. With 0, it casts the argument to AccessibilityEvent, passes it with
 * d to d.parent.requestSendAccessibilityEvent and returns that Boolean. Any other value casts the
 * argument to r2_2 and returns Unit.
 */
package p2

import android.view.accessibility.AccessibilityEvent
import kotlin.jvm.internal.Lambda

class z_2(
    val c: a0_2,
    val b: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(any: Any?): Any {
        when (b) {
            0 -> {
                val event = any as AccessibilityEvent
                val delegate = c;

                return delegate.d.parent.requestSendAccessibilityEvent(delegate.d, event);
            }

            else -> {
                val scrollScope = any as r2_2
                val delegate = c;

                // Only an r2_2 present in its own b is passed to a, together with O and a p_2
                // built from it and c; otherwise nothing happens.
                if (scrollScope.b.contains(scrollScope)) {
                    val snapshotObserver = delegate.d.snapshotObserver;
                    val invalidationLambda = p_2(2, scrollScope, delegate);
                    snapshotObserver.a(scrollScope, delegate.O, invalidationLambda)
                }
                return Unit;
            }
        }
    }

}
