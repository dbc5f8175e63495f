/*
 * Gathers independent static helpers with no shared state: loaders that turn an array into an
 * iterator and rewrap any failure, lookups from small int codes to fixed names, intrinsic and
 * content measurement helpers, string building shortcuts, and short fixed sequences of composer
 * calls. measureContent builds a PlacementBlock of kind 3 to place what it measured, which ties
 * this file to PlacementBlock. The composer helpers only run their calls in a fixed order and
 * return what the last step produced, so callers must supply keys in the order they expect.
 */
package app.compose

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.fragment.app.Fragment
import java.util.Arrays
import java.util.ServiceConfigurationError
import app.sets.m2_2
import app.sets.r2_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import app.ui.compose5.h2_2
import app.ui.lambda2.u1_2

object ComposeUtils {
    @JvmStatic
    fun loadExceptionHandlers(): Iterator<qj.n_2> =
        try {
            // Any Throwable from mj.a_2() or from building the iterator is rethrown as a
            // ServiceConfigurationError that keeps the original message and cause.
            Arrays.asList<qj.n_2>(mj.a_2()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }

    @JvmStatic
    fun runDefault(state: u1_2, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        state.b(h2_2.Default, block, continuation)

    @JvmStatic
    fun measureStateName(code: Int): String = when (code) {
        // Codes 1 to 5 map to names; 0 and every other code yield the four-letter text "null", not
        // a null reference. The three code-to-name lookups below follow the same rule.
        1 -> "Measuring"
        2 -> "LookaheadMeasuring"
        3 -> "LayingOut"
        4 -> "LookaheadLayingOut"
        5 -> "Idle"
        else -> "null"
    }

    @JvmStatic
    fun dependencyTypeName(code: Int): String = when (code) {
        1 -> "SUPERTYPE"
        2 -> "COMMON"
        else -> "null"
    }

    @JvmStatic
    fun validationErrorName(code: Int): String = when (code) {
        1 -> "INVALID_COUNTRY_CODE"
        2 -> "NOT_A_NUMBER"
        3 -> "TOO_SHORT_AFTER_IDD"
        4 -> "TOO_SHORT_NSN"
        5 -> "TOO_LONG"
        else -> "null"
    }

    @JvmStatic
    fun numberSourceName(code: Int): String = when (code) {
        1 -> "FROM_NUMBER_WITH_PLUS_SIGN"
        2 -> "FROM_NUMBER_WITH_IDD"
        3 -> "FROM_NUMBER_WITHOUT_PLUS_SIGN"
        4 -> "FROM_DEFAULT_COUNTRY"
        5 -> "UNSPECIFIED"
        else -> "null"
    }

    @JvmStatic
    fun boxScopeModifier(scope: v.z_2, modifier: v0.m_2): v0.m_2 = (scope as v.a0_2).a(modifier, true)

    @JvmStatic
    fun weight(scope: v.l1_2, modifier: v0.m_2, weight: Float): v0.m_2 {
        // The cast result is not kept, so this line only requires the scope to be a v.m1_2 and
        // throws otherwise.
        scope as v.m1_2
        // The negated test also rejects NaN, because comparisons with NaN are false; a weight of 0
        // throws with the text "invalid weight 0.0; must be greater than zero".
        if (!(weight > 0.0)) {
            val message = "invalid weight $weight; must be greater than zero"
            throw IllegalArgumentException(message)
        }
        return modifier.b(LayoutWeightElement(weight, true))
    }

    @JvmStatic
    fun maxIntrinsicHeight(node: p1.x_2, scope: n1.o_2, measurable: n1.h0_2, width: Int): Int {
        // The four intrinsic helpers differ only in Min or Max and Height or Width: each wraps the
        // measurable, builds constraints from the given size, runs node.c with a scope carrying
        // the layout direction and reads one side of the result.
        val intrinsicMeasurable = n1.k_2(measurable, p1.z0_2.Max, p1.a1_2.Height)
        val constraints = xt.a_2.h(width, 0, 13)
        return node.c(n1.r_2(scope, scope.layoutDirection), intrinsicMeasurable, constraints).height
    }

    @JvmStatic
    fun maxIntrinsicWidth(node: p1.x_2, scope: n1.o_2, measurable: n1.h0_2, height: Int): Int {
        val intrinsicMeasurable = n1.k_2(measurable, p1.z0_2.Max, p1.a1_2.Width)
        val constraints = xt.a_2.h(0, height, 7)
        return node.c(n1.r_2(scope, scope.layoutDirection), intrinsicMeasurable, constraints).width
    }

    @JvmStatic
    fun measureContent(node: v.l0_2, measureScope: n1.l0_2, measurable: n1.h0_2, constraints: Long): n1.j0_2 {
        // When node.n() is true the content constraints are combined with the incoming ones
        // through xt.a_2.O, and otherwise they are used alone. The measured size is reported with
        // no alignment lines, and PlacementBlock kind 3 does the placing.
        val contentConstraints = node.g(measureScope, measurable, constraints)
        val placeable = measurable.B(if (node.n()) xt.a_2.O(constraints, contentConstraints) else contentConstraints)
        val width = placeable.c
        val height = placeable.d
        val placementBlock = PlacementBlock(3, placeable)
        return measureScope.h0(width, height, emptyMap(), placementBlock)
    }

    @JvmStatic
    fun minIntrinsicHeight(node: p1.x_2, scope: n1.o_2, measurable: n1.h0_2, width: Int): Int {
        val intrinsicMeasurable = n1.k_2(measurable, p1.z0_2.Min, p1.a1_2.Height)
        val constraints = xt.a_2.h(width, 0, 13)
        return node.c(n1.r_2(scope, scope.layoutDirection), intrinsicMeasurable, constraints).height
    }

    @JvmStatic
    fun minIntrinsicWidth(node: p1.x_2, scope: n1.o_2, measurable: n1.h0_2, height: Int): Int {
        val intrinsicMeasurable = n1.k_2(measurable, p1.z0_2.Min, p1.a1_2.Width)
        val constraints = xt.a_2.h(0, height, 7)
        return node.c(n1.r_2(scope, scope.layoutDirection), intrinsicMeasurable, constraints).width
    }

    // Codes 2 and 4 yield true; any code outside 1..4 throws
    @JvmStatic
    fun includesSecond(code: Int): Boolean {
        // Read together with includesThird, code 1 selects neither, 2 only the second, 3 only the
        // third and 4 both.
        if (code == 1) {
            return false
        }
        if (code == 2) {
            return true
        }
        if (code == 3) {
            return false
        }
        if (code != 4) {
            throw NullPointerException()
        }
        return true
    }

    // Codes 3 and 4 yield true; any code outside 1..4 throws
    @JvmStatic
    fun includesThird(code: Int): Boolean {
        if (code == 1) {
            return false
        }
        if (code == 2) {
            return false
        }
        if (code == 3) {
            return true
        }
        if (code != 4) {
            throw NullPointerException()
        }
        return true
    }

    @JvmStatic
    fun hashStep(value: Float, add: Int, multiplier: Int): Int = (value.toBits() + add) * multiplier

    @JvmStatic
    fun activityCreationExtras(fragment: Fragment, message: String): a4.b_2 {
        // requireActivity throws IllegalStateException when the fragment is not attached; message
        // is used only if the extras are null.
        val defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, message)
        return defaultViewModelCreationExtras
    }

    @JvmStatic
    fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int): bh.h_2 =
        kotlin.jvm.internal.y_2.b(kotlin.jvm.internal.n_2(owner, name, signature, flags))

    @JvmStatic
    fun rememberCached(composer: k0.y_2, key1: Int, key2: Int): Any? {
        // key1 is always passed to i0 before key2, and whatever K() returns afterwards is handed
        // back without checking for the empty marker.
        composer.i0(key1)
        composer.i0(key2)
        return composer.K()
    }

    @JvmStatic
    fun concatWithInts(first: String, firstNumber: Int, second: String, secondNumber: Int): String =
        StringBuilder(first).append(firstNumber).append(second).append(secondNumber).toString()

    @JvmStatic
    fun concatFive(s1: String?, s2: String?, s3: String?, s4: String?, s5: String?): String =
        StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString()

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, number: Int, suffix: Char): String {
        // The given builder is changed in place, and the whole content is returned, not only the
        // appended part: a builder holding "x" with 5 and ';' returns "x5;" and keeps it.
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongAndString(builder: StringBuilder, number: Long, suffix: String?): String {
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun builderOfFive(s1: String?, s2: String?, s3: String?, s4: String?, s5: String?): StringBuilder =
        StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)

    @JvmStatic
    fun loadDispatcherFactories(): Iterator<lj.b0_2> =
        try {
            // Failures are wrapped exactly as in loadExceptionHandlers.
            Arrays.asList<lj.b0_2>(mj.b_2()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }

    @JvmStatic
    fun rememberHolder(coroutineScope: qj.d_2, composer: k0.y_2): k0.j0_2 {
        // A new holder is built and passed to u0 on every call; nothing here checks for an earlier
        // value, and rememberObject behaves the same way.
        val holder = k0.j0_2(coroutineScope)
        composer.u0(holder)
        return holder
    }

    @JvmStatic
    fun composeWithKey(
        composer: k0.y_2,
        key1: Int,
        alignment: v0.f_2,
        propagateMinConstraints: Boolean,
        policyComposer: k0.y_2,
        key2: Int,
    ): n1.i0_2 {
        composer.i0(key1)
        // The policy is built between the two key calls, so key2 goes to i0 only after v.s_2.c has
        // returned.
        val measurePolicy = v.s_2.c(alignment, propagateMinConstraints, policyComposer)
        composer.i0(key2)
        return measurePolicy
    }

    @JvmStatic
    fun rememberObject(composer: k0.y_2): u.m_2 {
        val obj = u.m_2()
        composer.u0(obj)
        return obj
    }

    @JvmStatic
    fun noOp() {}

    @JvmStatic
    fun invokeWithKey(changed: Int, content: r0.b_2, updater: m2_2, composer: k0.j_2, composerImpl: k0.y_2, key: Int) {
        // Content runs before the key call; invokeWithTwoKeys passes key1 and then key2 after it.
        content.invoke(updater, composer, changed)
        composerImpl.i0(key)
    }

    @JvmStatic
    fun invokeWithTwoKeys(changed: Int, content: r0.b_2, updater: m2_2, composer: k0.y_2, key1: Int, key2: Int) {
        content.invoke(updater, composer, changed)
        composer.i0(key1)
        composer.i0(key2)
    }

    @JvmStatic
    fun requireAllStrings(
        str1: String?,
        name1: String?,
        str2: String?,
        name2: String?,
        str3: String?,
        name3: String?,
    ) {
        // Checks run in order and stop at the first null, which throws with that argument's name,
        // so later arguments go unchecked; checkParameters works the same way.
        Intrinsics.checkNotNullParameter(str1, name1)
        Intrinsics.checkNotNullParameter(str2, name2)
        Intrinsics.checkNotNullParameter(str3, name3)
    }

    @JvmStatic
    fun checkParameters(obj1: k0.d_2?, name1: String?, obj2: r2_2?, name2: String?, obj3: k0.d0_2?, name3: String?) {
        Intrinsics.checkNotNullParameter(obj1, name1)
        Intrinsics.checkNotNullParameter(obj2, name2)
        Intrinsics.checkNotNullParameter(obj3, name3)
    }

    @JvmStatic
    fun endGroups(composer: k0.y_2, first: Boolean, second: Boolean, third: Boolean) {
        // u is called with first, second and third in that order.
        composer.u(first)
        composer.u(second)
        composer.u(third)
    }
}
