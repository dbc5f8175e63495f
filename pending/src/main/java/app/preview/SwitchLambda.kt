/*
 * One Lambda class holds many unrelated one-argument callbacks, and the field i picks which branch
 * of invoke runs. Logic shared by several ids sits in helper methods: finding a parent View,
 * unwrapping a ContextWrapper, stepping from a destination to a related one, and requesting paging
 * hints. Each branch casts its argument to the type it expects, so an argument of the wrong type
 * throws ClassCastException. Branches that only change their argument return Unit. The companion
 * exposes shared instances for ids 0 to 25, while ids 26 and above must be constructed directly.
 */
package app.preview

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.n1_2
import androidx.lifecycle.z1_2
import e4.b1_2
import e4.f0_2
import e4.i0_2
import e4.p0_2
import e4.v_2
import app.flow.n0_2
import kotlin.jvm.internal.Lambda
import layout.u0_2
import java.lang.ref.WeakReference
import t1.u_2

class SwitchLambda(
    val i: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Both branches are identical, so i has no effect. The result is the wrapped base context, or
     * null when the context is not a ContextWrapper.
     */
    fun baseContextOf(context: Context): Context? = when (i) {
        10 -> if (context is ContextWrapper) context.baseContext else null
        else -> if (context is ContextWrapper) context.baseContext else null
    }

    /**
     * Every branch gives the parent only when it is itself a View. It returns null when there is
     * no parent or the parent is not a View.
     */
    fun parentViewOf(view: View): View? = when (i) {
        6 -> view.parent as? View
        8 -> view.parent as? View
        else -> view.parent as? View
    }

    /**
     * Ids 13 and 14 return the parent d only when its n equals the destination's j. Id 17 returns
     * d with no check. Other ids call B with the value's own n and true when the value is an i0_2,
     * and otherwise return null.
     */
    fun relatedDestination(destination: f0_2): f0_2? = when (i) {
        13 -> {
            val parent = destination.d
            if (parent != null && parent.n == destination.j) parent else null
        }

        14 -> {
            val parent = destination.d
            if (parent != null && parent.n == destination.j) parent else null
        }

        17 -> destination.d

        else -> if (destination is i0_2) destination.B(destination.n, true) else null
    }

    // 26번은 힌트를 요청하지 않고, 그 외에는 APPEND/PREPEND 힌트를 값 3으로 요청합니다.
    fun requestHints(hintReceiver: h4.b_2) {
        when (i) {
            26 -> {}
            else -> {
                hintReceiver.a(n0_2.APPEND, 3)
                hintReceiver.a(n0_2.PREPEND, 3)
            }
        }
    }

    /**
     * Any id without its own branch, including negative ids and ids above 28, reaches else. That
     * branch returns the b of the first REFRESH entry in c, or null when there is none.
     */
    override fun invoke(value: Any?): Any? = when (i) {
            // Ids 0 and 2 only check the argument's type by casting it, then return Unit.
            0 -> {
                value as u0_2
                Unit
            }

            1 -> {
                value as u_2
                (value as t1.j_2).f(t1.q_2.q, Unit)
                Unit
            }

            2 -> {
                value as u0_2
                Unit
            }

            // Id 3 ignores the context and always returns an empty list.
            3 -> {
                value as Context
                emptyList<Any?>()
            }

            // Id 4 builds two spaces, then the key's a, then " = ", then the value. For example, a
            // key whose a is x paired with the value 5 gives "  x = 5".
            4 -> {
                value as Map.Entry<*, *>
                "  ${(value.key as p3.d_2).a} = ${value.value}"
            }

            5 -> {
                value as a4.b_2
                n1_2()
            }

            6 -> {
                parentViewOf(value as View)
            }

            // Ids 7 and 9 read a view tag by resource id. The safe cast yields null when the tag
            // is missing or has another type.
            7 -> {
                (value as View).getTag(2131364103) as? androidx.lifecycle.i0_2
            }

            8 -> {
                parentViewOf(value as View)
            }

            9 -> {
                (value as View).getTag(2131364106) as? z1_2
            }

            10 -> {
                baseContextOf(value as Context)
            }

            11 -> {
                baseContextOf(value as Context)
            }

            12 -> {
                value as p0_2
                value.c = true
                Unit
            }

            13 -> {
                relatedDestination(value as f0_2)
            }

            14 -> {
                relatedDestination(value as f0_2)
            }

            // Id 15 sets both a and b back to 0.
            15 -> {
                value as e4.d_2
                value.a = 0
                value.b = 0
                Unit
            }

            16 -> {
                value as b1_2
                value.b = true
                Unit
            }

            17 -> {
                relatedDestination(value as f0_2)
            }

            18 -> {
                relatedDestination(value as f0_2)
            }

            19 -> {
                value as b1_2
                Unit
            }

            20 -> {
                parentViewOf(value as View)
            }

            21 -> {
                // The tag may be stored directly or wrapped in a WeakReference. A cleared
                // reference, or a tag of any other type, yields null.
                val tag = (value as View).getTag(2131363251)
                when (tag) {
                    is WeakReference<*> -> tag.get() as v_2?
                    is v_2 -> tag
                    else -> null
                }
            }

            22 -> {
                value as p0_2
                value.b = true
                Unit
            }

            23 -> {
                (value as e4.p_2).h
            }

            24 -> {
                value as a4.b_2
                f4.f_2()
            }

            // Id 25 runs the given function only for its side effects and drops its result.
            25 -> {
                (value as Function0<Any?>).invoke()
                Unit
            }

            // Ids 26 and 27 both call requestHints. Because of its branch on i, id 26 does nothing
            // and id 27 requests both hints.
            26 -> {
                requestHints(value as h4.b_2)
                Unit
            }

            27 -> {
                requestHints(value as h4.b_2)
                Unit
            }

            // Id 28 returns the first entry of c whose a is not REFRESH and whose slot at a's
            // ordinal in value.a equals 1, as a Pair of a and b. For example, if c lists REFRESH
            // and then APPEND, and the APPEND slot is 1, the APPEND entry is returned. With no
            // match the result is null.
            28 -> {
                (value as h4.b_2).c.find {
                    it.a != n0_2.REFRESH &&
                            value.a[it.a.ordinal] == 1
                }?.let { Pair(it.a, it.b) }
            }

            else -> {
                (value as h4.b_2).c.find { it.a == n0_2.REFRESH }?.b
            }
        }

    /**
     * Each constant is a JvmField, so Java code reads it as a static field with no Companion
     * accessor.
     */
    companion object {
        @JvmField
        val LAYOUT_MODIFIER = SwitchLambda(i = 0)
        @JvmField
        val SEMANTICS_MODIFIER = SwitchLambda(i = 1)
        @JvmField
        val LAYOUT_OBSERVER = SwitchLambda(i = 2)
        @JvmField
        val EVENT_AWARE_FINDER = SwitchLambda(i = 3)
        @JvmField
        val ENTRY_LABEL_FORMATTER = SwitchLambda(i = 4)
        @JvmField
        val OBSERVER_INITIALIZER = SwitchLambda(i = 5)
        @JvmField
        val PARENT_FINDER_A = SwitchLambda(i = 6)
        @JvmField
        val TAG_TRACKER_A = SwitchLambda(i = 7)
        @JvmField
        val PARENT_FINDER_B = SwitchLambda(i = 8)
        @JvmField
        val TAG_TRACKER_B = SwitchLambda(i = 9)
        @JvmField
        val BASE_UNWRAPPER_A = SwitchLambda(i = 10)
        @JvmField
        val BASE_UNWRAPPER_B = SwitchLambda(i = 11)
        @JvmField
        val CLEAR_SAVED_STATE = SwitchLambda(i = 12)
        @JvmField
        val START_DEST_CHECKER_A = SwitchLambda(i = 13)
        @JvmField
        val START_DEST_CHECKER_B = SwitchLambda(i = 14)
        @JvmField
        val ANIM_BUILDER = SwitchLambda(i = 15)
        @JvmField
        val POP_UP_INCLUSIVE = SwitchLambda(i = 16)
        @JvmField
        val DEST_PARENT = SwitchLambda(i = 17)
        @JvmField
        val START_DEST_FINDER = SwitchLambda(i = 18)
        @JvmField
        val POP_UP_INCLUSIVE_B = SwitchLambda(i = 19)
        @JvmField
        val PARENT_FINDER_C = SwitchLambda(i = 20)
        @JvmField
        val NAV_CONTROLLER_TRACKER = SwitchLambda(i = 21)
        @JvmField
        val CLEAR_SAVED_STATE_B = SwitchLambda(i = 22)
        @JvmField
        val DESTINATION_GETTER = SwitchLambda(i = 23)
        @JvmField
        val VIEW_MODEL_INSTALLER = SwitchLambda(i = 24)
        @JvmField
        val LAMBDA_INVOKER = SwitchLambda(i = 25)
    }
}
