/*
 * Helpers for a Compose-based UI: formatting and collection utilities, composer call sequences,
 * unit conversion between dp, sp and px, modifier-local lookup, layer creation and a lazy list
 * interval. The sixteen intrinsic helpers share one path: wrap each measurable in m2.l with Min or
 * Max and Width or Height, fix the known dimension in constraints from n3.b_2.b, build m2.t_2 from
 * the scope and its layoutDirection, then call the policy and read one side of the result. The
 * conversion functions all read scale factors from an n3.c_2 density and keep no state of their
 * own.
 */
package app.layout.measure

import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

/**
 * Plain Int arithmetic, so overflow wraps silently; e.g. seed 1, a map hash of 5 and prime 31 give
 * (1 + 5) * 31 = 186.
 */
public inline fun hashCombine(seed: Int, prime: Int, values: Map<*, *>): Int = (seed + values.hashCode()) * prime

/**
 * Calls W with i before r with z, the reverse of readSlotWithBoolean, and returns a new g0_2 built
 * from 0 whatever the composer holds.
 */
public inline fun emitIntAndBoolean(i: Int, composer: d1.n_2, z: Boolean): androidx.fragment.app.g0_2 {
    composer.W(i)
    composer.r(z)
    return androidx.fragment.app.g0_2(0)
}

/**
 * Same two calls as emitIntAndBoolean in the opposite order, r first, then returns what
 * composer.K() yields afterwards.
 */
public inline fun readSlotWithBoolean(i: Int, composer: d1.n_2, z: Boolean): Any? {
    composer.r(z)
    composer.W(i)
    return composer.K()
}

/**
 * Output order is prefix, value, then c, unlike the parameter order; ('!', "a", "b") gives "ab!".
 */
public inline fun appendChar(c: Char, prefix: String, value: String): String = StringBuilder(prefix).append(value).append(c).toString()

/**
 * A null object still yields text, because Kotlin's Any?.toString() gives "null", so (null, "x")
 * returns "nullx".
 */
public inline fun concatObject(`object`: Any?, suffix: String): String = `object`.toString() + suffix

public inline fun applyPaddingThenText(modifier: p1.p_2, d: Float, composer: d1.n_2, i: Int, _resources: d1.n_2): String {
    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, d))
    return h00.d_2.y(i, _resources)
}

/**
 * Returns the builder rather than a String so a caller can keep appending.
 */
public inline fun buildLongString(prefix: String, value: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

/**
 * Any list already stored under i is replaced; the returned list is new, sized by i2, and holds
 * only t, and a negative i2 makes the ArrayList constructor throw IllegalArgumentException.
 */
public inline fun <V> putAndCreateList(i: Int, hashMap: HashMap<Int, ArrayList<V>>, arrayList: ArrayList<V>, i2: Int, t: String): ArrayList<String> {
    hashMap.put(i, arrayList)
    val arrayList2 = ArrayList<String>(i2)
    arrayList2.add(t)
    return arrayList2
}

/**
 * Builds the List type whose one invariant argument is cls, then wraps that type in a second
 * invariant projection before handing it to g0_2.d.
 */
public inline fun listTypeOf(cls: Class<*>?, companion: KTypeProjection.Companion): KType {
    val projection = companion.invariant(kotlin.jvm.internal.g0_2.c(cls))
    val factory = kotlin.jvm.internal.g0_2.a
    return kotlin.jvm.internal.g0_2.d(companion.invariant(factory.typeOf(
        factory.getOrCreateKotlinClass(List::class.java),
        Collections.singletonList(projection),
        true
    )))
}

public inline fun Float.weightModifier(modifier: p1.s_2, fill: Boolean): p1.s_2 = modifier.i(LayoutWeightElement(this, fill))

/**
 * The receiver is appended after str to form the message and str2 is the log tag, so
 * 42.logDebugNumber("count=", "Tag") logs "count=42".
 */
public inline fun Int.logDebugNumber(str: String, str2: String) {
    Log.d(str2, StringBuilder(str).append(this).toString())
}

/**
 * A null receiver returns normally; any non-null receiver throws ClassCastException.
 */
public inline fun Any?.throwIfNotNull() {
    if (this != null) {
        throw ClassCastException()
    }
}

public inline fun applyWidthPaddingAndSlot(modifier: p1.p_2, d: Float, composer: d1.n_2, i: Int) {
    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifier, d))
    composer.W(i)
}

public inline fun applyWidthPaddingAndFlag(modifier: p1.p_2, d: Float, composer: d1.n_2, z: Boolean) {
    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, d))
    composer.r(z)
}

public inline fun setFlagAndCheck(composer: d1.n_2, z: Boolean, i: Int, navBackStackEntry: z5.i_2): Boolean {
    composer.r(z)
    composer.W(i)
    return composer.j(navBackStackEntry)
}

/**
 * Only 1 through 5 have names; every other value, 0 included, yields the four-letter string
 * "null", not a null reference.
 */
public inline fun Int.describePhoneNumberSource(): String = when (this) {
    1 -> "FROM_NUMBER_WITH_PLUS_SIGN"
    2 -> "FROM_NUMBER_WITH_IDD"
    3 -> "FROM_NUMBER_WITHOUT_PLUS_SIGN"
    4 -> "FROM_DEFAULT_COUNTRY"
    5 -> "UNSPECIFIED"
    else -> "null"
}

public fun findModifierLocal(
    node: n2.e_2,
    key: n2.h_2
): Any? {
    // The cast throws ClassCastException unless the node is also a p1.r_2.
    val modifierNode = node as p1.r_2
    if (!modifierNode.a.n) {
        l2.a_2.a("ModifierLocal accessed from an unattached node")
    }
    if (!modifierNode.a.n) {
        l2.a_2.b("visitAncestors called on an unattached node")
    }
    var ancestorNode: p1.r_2? = modifierNode.a.e // 遍历起点：当前节点的父节点
    // The walk runs on two levels: layoutNode steps through ancestor layout nodes via t(), and
    // inside each one ancestorNode steps up the modifier chain via e.
    var layoutNode: o2.h0_2? = o2.f_2.x(node)

    // 遍历所有祖先LayoutNode，直到根节点（null）
    while (layoutNode != null) {
        // 0x20 为 ModifierLocal 节点类别位
        if (((layoutNode.F.b as p1.r_2).d and 0x20) != 0) {
            // 沿父节点链向上遍历
            while (ancestorNode != null) {
                if ((ancestorNode.c and 0x20) != 0) {
                    // 深度优先遍历当前祖先节点及其委托节点
                    var depthNode: p1.r_2? = ancestorNode
                    // Allocated only once some node has two or more matching delegates, with room
                    // for 16 entries.
                    var cascadedLevel: f1.e_2? = null // 多个委托节点时的待处理栈
                    while (depthNode != null) {
                        // The first node that is an n2.e_2 whose y() reports the key ends the
                        // search, so the closest provider wins over any higher one.
                        if (depthNode is n2.e_2) {
                            if (depthNode.y().h(key)) {
                                return depthNode.y().i(key)
                            }
                        } else if ((depthNode.c and 0x20) != 0 && depthNode is o2.n_2) {
                            var delegate: p1.r_2? = depthNode.p
                            var level = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x20) != 0) {
                                    // With exactly one matching delegate the walk moves straight
                                    // into it; from a second match on, the pending node and each
                                    // further match are pushed onto cascadedLevel instead.
                                    level++
                                    if (level == 1) {
                                        depthNode = delegate
                                    } else {
                                        if (cascadedLevel == null) {
                                            cascadedLevel = f1.e_2(arrayOfNulls<p1.r_2>(16))
                                        }
                                        if (depthNode != null) {
                                            cascadedLevel.b(depthNode)
                                            depthNode = null
                                        }
                                        cascadedLevel.b(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            // A single match goes back to the top of the depth loop without
                            // popping; zero matches, or several, fall through to take the next
                            // node from cascadedLevel.
                            if (level == 1) {
                                continue
                            }
                        }
                        depthNode = o2.f_2.f(cascadedLevel)
                    }
                }
                ancestorNode = ancestorNode.e
            }
        }
        layoutNode = layoutNode.t()
        if (layoutNode != null) {
            val nodeChain = layoutNode.F
            if (nodeChain != null) {
                // On reaching a parent layout node, the modifier walk restarts from that node's
                // chain entry f.
                ancestorNode = nodeChain.f as o2.v1_2
                continue
            }
        }
        // Clearing ancestorNode when there is no parent leaves the outer while condition false, so
        // the loop ends.
        ancestorNode = null
    }
    // 未找到时返回该 key 的默认值
    return (key.a as co.a_2).invoke()
}

public inline fun maxIntrinsicHeightBox2(
    policy: m2.x_2,
    scope: o2.o0_2,
    measurable: m2.k0_2,
    width: Int,
): Int {
    // The trailing 1 is passed for m2.x_2 policies; list policies pass 0 and o2.y_2 policies pass
    // 2, and the same pattern holds for every variant below.
    val intrinsicMeasurable = m2.l(measurable, m2.o0_2.Max, m2.p0_2.Height, 1)
    // Height queries fix the width here and leave the height open; the width queries below swap to
    // n3.b_2.b(0, height, 7).
    val constraints = n3.b_2.b(width, 0, 13)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.a(chatState, intrinsicMeasurable, constraints).height
}

public inline fun maxIntrinsicHeightRows(
    policy: m2.l0_2,
    scope: m2.p_2,
    measurables: List<m2.k0_2>,
    width: Int,
): Int {
    // Each measurable is wrapped in index order, so the policy sees the children in their original
    // order; an empty list is passed on as empty.
    val items = ArrayList<m2.l>(measurables.size)
    for (index in measurables.indices) {
        items.add(
            m2.l(measurables[index], m2.q_2.Max, m2.r_2.Height, 0)
        )
    }
    val constraints = n3.b_2.b(width, 0, 13)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.c(chatState, items, constraints).height
}

public inline fun maxIntrinsicHeightGroups(
    policy: m2.q0_2,
    scope: m2.p_2,
    groups: ArrayList<out List<m2.k0_2>>,
    width: Int,
): Int {
    // Keeps the nested shape: one wrapped list per group, in group order, with inner order
    // preserved.
    val groupItems = ArrayList<ArrayList<m2.l>>(groups.size)
    for (groupIndex in groups.indices) {
        val group = groups[groupIndex]
        val items = ArrayList<m2.l>(group.size)
        for (itemIndex in group.indices) {
            items.add(
                m2.l(group[itemIndex], m2.q_2.Max, m2.r_2.Height, 0)
            )
        }
        groupItems.add(items)
    }
    val constraints = n3.b_2.b(width, 0, 13)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.c(chatState, groupItems, constraints).height
}

public inline fun maxIntrinsicHeightSingle(
    policy: o2.y_2,
    scope: m2.p_2,
    measurable: m2.k0_2,
    width: Int,
): Int {
    val intrinsicMeasurable = m2.l(measurable, o2.h1_2.Max, o2.i1_2.Height, 2)
    val constraints = n3.b_2.b(width, 0, 13)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.a(chatState, intrinsicMeasurable, constraints).height
}

public inline fun maxIntrinsicWidthBox(
    policy: m2.x_2,
    scope: o2.o0_2,
    measurable: m2.k0_2,
    height: Int,
): Int {
    val intrinsicMeasurable = m2.l(measurable, m2.o0_2.Max, m2.p0_2.Width, 1)
    val constraints = n3.b_2.b(0, height, 7)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.a(chatState, intrinsicMeasurable, constraints).width
}

public inline fun maxIntrinsicWidthRows(
    policy: m2.l0_2,
    scope: m2.p_2,
    measurables: List<m2.k0_2>,
    height: Int,
): Int {
    val items = ArrayList<m2.l>(measurables.size)
    for (index in measurables.indices) {
        items.add(
            m2.l(measurables[index], m2.q_2.Max, m2.r_2.Width, 0)
        )
    }
    val constraints = n3.b_2.b(0, height, 7)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.c(chatState, items, constraints).width
}

public inline fun maxIntrinsicWidthGroups(
    policy: m2.q0_2,
    scope: m2.p_2,
    groups: ArrayList<out List<m2.k0_2>>,
    height: Int,
): Int {
    val groupItems = ArrayList<ArrayList<m2.l>>(groups.size)
    for (groupIndex in groups.indices) {
        val group = groups[groupIndex]
        val items = ArrayList<m2.l>(group.size)
        for (itemIndex in group.indices) {
            items.add(
                m2.l(group[itemIndex], m2.q_2.Max, m2.r_2.Width, 0)
            )
        }
        groupItems.add(items)
    }
    val constraints = n3.b_2.b(0, height, 7)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.c(chatState, groupItems, constraints).width
}

public inline fun maxIntrinsicWidthSingle(
    policy: o2.y_2,
    scope: m2.p_2,
    measurable: m2.k0_2,
    height: Int,
): Int {
    val intrinsicMeasurable = m2.l(measurable, o2.h1_2.Max, o2.i1_2.Width, 2)
    val constraints = n3.b_2.b(0, height, 7)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.a(chatState, intrinsicMeasurable, constraints).width
}

public inline fun minIntrinsicHeightBox(
    policy: m2.x_2,
    scope: o2.o0_2,
    measurable: m2.k0_2,
    width: Int,
): Int {
    val intrinsicMeasurable = m2.l(measurable, m2.o0_2.Min, m2.p0_2.Height, 1)
    val constraints = n3.b_2.b(width, 0, 13)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.a(chatState, intrinsicMeasurable, constraints).height
}

public inline fun minIntrinsicHeightRows(
    policy: m2.l0_2,
    scope: m2.p_2,
    measurables: List<m2.k0_2>,
    width: Int,
): Int {
    val items = ArrayList<m2.l>(measurables.size)
    for (index in measurables.indices) {
        items.add(
            m2.l(measurables[index], m2.q_2.Min, m2.r_2.Height, 0)
        )
    }
    val constraints = n3.b_2.b(width, 0, 13)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.c(chatState, items, constraints).height
}

public inline fun minIntrinsicHeightGroups(
    policy: m2.q0_2,
    scope: m2.p_2,
    groups: ArrayList<out List<m2.k0_2>>,
    width: Int,
): Int {
    val groupItems = ArrayList<ArrayList<m2.l>>(groups.size)
    for (groupIndex in groups.indices) {
        val group = groups[groupIndex]
        val items = ArrayList<m2.l>(group.size)
        for (itemIndex in group.indices) {
            items.add(
                m2.l(group[itemIndex], m2.q_2.Min, m2.r_2.Height, 0)
            )
        }
        groupItems.add(items)
    }
    val constraints = n3.b_2.b(width, 0, 13)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.c(chatState, groupItems, constraints).height
}

public inline fun minIntrinsicHeightSingle(
    policy: o2.y_2,
    scope: m2.p_2,
    measurable: m2.k0_2,
    width: Int,
): Int {
    val intrinsicMeasurable = m2.l(measurable, o2.h1_2.Min, o2.i1_2.Height, 2)
    val constraints = n3.b_2.b(width, 0, 13)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.a(chatState, intrinsicMeasurable, constraints).height
}

public inline fun minIntrinsicWidthBox(
    policy: m2.x_2,
    scope: o2.o0_2,
    measurable: m2.k0_2,
    height: Int,
): Int {
    val intrinsicMeasurable = m2.l(measurable, m2.o0_2.Min, m2.p0_2.Width, 1)
    val constraints = n3.b_2.b(0, height, 7)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.a(chatState, intrinsicMeasurable, constraints).width
}

public inline fun minIntrinsicWidthRows(
    policy: m2.l0_2,
    scope: m2.p_2,
    measurables: List<m2.k0_2>,
    height: Int,
): Int {
    val items = ArrayList<m2.l>(measurables.size)
    for (index in measurables.indices) {
        items.add(
            m2.l(measurables[index], m2.q_2.Min, m2.r_2.Width, 0)
        )
    }
    val constraints = n3.b_2.b(0, height, 7)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.c(chatState, items, constraints).width
}

public inline fun minIntrinsicWidthGroups(
    policy: m2.q0_2,
    scope: m2.p_2,
    groups: ArrayList<out List<m2.k0_2>>,
    height: Int,
): Int {
    val groupItems = ArrayList<ArrayList<m2.l>>(groups.size)
    for (groupIndex in groups.indices) {
        val group = groups[groupIndex]
        val items = ArrayList<m2.l>(group.size)
        for (itemIndex in group.indices) {
            items.add(
                m2.l(group[itemIndex], m2.q_2.Min, m2.r_2.Width, 0)
            )
        }
        groupItems.add(items)
    }
    val constraints = n3.b_2.b(0, height, 7)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.c(chatState, groupItems, constraints).width
}

public inline fun minIntrinsicWidthSingle(
    policy: o2.y_2,
    scope: m2.p_2,
    measurable: m2.k0_2,
    height: Int,
): Int {
    val intrinsicMeasurable = m2.l(measurable, o2.h1_2.Min, o2.i1_2.Width, 2)
    val constraints = n3.b_2.b(0, height, 7)
    val chatState = m2.t_2(scope, scope.layoutDirection)
    return policy.a(chatState, intrinsicMeasurable, constraints).width
}

/**
 * isInfinite is true for both signs, so even negative infinity clamps to Int.MAX_VALUE; other
 * values round to nearest, e.g. 2.6 px gives 3 and 2.4 gives 2, and NaN gives 0 under Math.round.
 */
public fun dpToRoundedPx(dp: Float, density: n3.c_2): Int {
    val px = density.c0(dp)
    if (px.isInfinite()) {
        return Int.MAX_VALUE
    }
    return Math.round(px)
}

public fun combineModifiers(first: p1.s_2, second: p1.s_2): p1.s_2 {
    // An identity check: only the very object p1.p_2.a is skipped, and first is returned unchanged
    // without calling p1.l.
    if (second === p1.p_2.a) {
        return first
    }
    return p1.l(first, second)
}

public fun spToDp(textUnit: Long, density: n3.c_2): Float {
    // The unit check runs before any conversion, and the value is still converted afterwards.
    if (!n3.p_2.a(n3.o_2.b(textUnit), 4294967296L)) {
        n3.i_2.b("Only Sp can convert to Px")
    }
    o3.b_2.a
    val value: Float
    val scale: Float
    // At a scale of 1.03 or more a converter from o3.b_2.a takes precedence; when it returns null,
    // or below the threshold, the result is the linear scale * value, e.g. 14 at scale 1.0 gives
    // 14.0.
    if (density.b0() >= 1.03f) {
        // 字体缩放较大时使用非线性换算
        val converter = o3.b_2.a(density.b0())
        value = n3.o_2.c(textUnit)
        if (converter != null) {
            return converter.b(value)
        }
        scale = density.b0()
    } else {
        value = n3.o_2.c(textUnit)
        scale = density.b0()
    }
    return scale * value
}

public fun sizeToDpSize(size: Long, density: n3.c_2): Long {
    // The sentinel constant is returned as is; any other value is split into its high and low 32
    // bits, each read as a Float and passed through density.X.
    if (size != 9205357640488583168L) {
        return mv.d_2.b(
            density.X(Float.fromBits((size shr 32).toInt())),
            density.X(Float.fromBits((size and 0xffffffffL).toInt()))
        )
    }
    return 9205357640488583168L
}

public fun spToPx(textUnit: Long, density: n3.c_2): Float {
    if (!n3.p_2.a(n3.o_2.b(textUnit), 4294967296L)) {
        n3.i_2.b("Only Sp can convert to Px")
    }
    return density.c0(density.q(textUnit))
}

public fun dpSizeToSize(dpSize: Long, density: n3.c_2): Long {
    // Reverse of sizeToDpSize: each half is converted with density.c0 and packed back, and the
    // same sentinel passes through untouched.
    if (dpSize != 9205357640488583168L) {
        val width = density.c0(n3.h_2.b(dpSize))
        val height = density.c0(n3.h_2.a(dpSize))
        // 两个 float 打包进一个 long：高 32 位为宽，低 32 位为高
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
    return 9205357640488583168L
}

/**
 * Inverse of spToDp: below 1.03 the dp value is divided by the scale, e.g. 16 at scale 2.0 gives
 * 8; from 1.03 up the converter's a is used, falling back to the same division when there is none.
 */
public fun dpToSp(dp: Float, density: n3.c_2): Long {
    o3.b_2.a
    if (!(density.b0() >= 1.03f)) {
        return n50.d_2.r(4294967296L, dp / density.b0())
    }
    val converter = o3.b_2.a(density.b0())
    return n50.d_2.r(4294967296L, if (converter != null) converter.a(dp) else dp / density.b0())
}

public fun getBadge(
    owner: o2.n1_2,
    drawBlock: co.o_2,
    invalidateBlock: o2.c1_2,
    explicitLayer: z1.b_2?,
    useLegacyLayer: Boolean,
    defaultsMask: Int,
): o2.m1_2 {
    // Bits 4 and 8 of defaultsMask override the layer and legacy arguments, so a caller can pass
    // placeholders and let the mask pick the defaults.
    var cached: Any? = null
    var graphicsLayer = explicitLayer
    var legacy = useLegacyLayer
    // 默认参数位掩码
    if ((defaultsMask and 4) != 0) {
        graphicsLayer = null
    }
    if ((defaultsMask and 8) != 0) {
        legacy = false
    }
    val view = owner as p2.u_2
    // An explicit layer always wins, and it is wrapped with a null graphics context.
    if (graphicsLayer != null) {
        return p2.w1_2(graphicsLayer, null, view, drawBlock, invalidateBlock)
    }
    if (!legacy) {
        var reference: Reference<*>?
        var pool: f1.e_2
        // 先清除已被回收的弱引用
        do {
            // Every reference the queue hands back is removed from the pool until poll returns
            // null, so the scan below meets fewer dead entries.
            val cache = view.t0
            reference = (cache.c as ReferenceQueue<*>).poll()
            pool = cache.b as f1.e_2
            if (reference != null) {
                pool.j(reference)
            }
        } while (reference != null)
        // 从池尾取出第一个仍存活的图层
        while (true) {
            // Each pass reads the size again and calls k with the last index, so the loop depends
            // on k shrinking the pool; cleared entries are dropped until a live layer turns up or
            // the pool is empty.
            var size = pool.c
            if (size == 0) {
                break
            }
            size--
            val candidate = (pool.k(size) as Reference<*>).get()
            if (candidate != null) {
                cached = candidate
                break
            }
        }
        val reused = cached as o2.m1_2?
        if (reused != null) {
            // A reused layer is given the new draw and invalidate blocks before it is returned, so
            // callbacks from its earlier owner do not carry over.
            reused.a(drawBlock, invalidateBlock)
            return reused
        }
        val newLayer = view.graphicsContext.b()
        val graphicsContext = view.graphicsContext
        return p2.w1_2(newLayer, graphicsContext, view, drawBlock, invalidateBlock)
    }
    // Any Throwable clears view.V, so later calls skip this attempt and go straight to the
    // view-based path.
    if (view.isHardwareAccelerated && view.V) {
        try {
            return p2.n2_2(view, drawBlock, invalidateBlock)
        } catch (e: Throwable) {
            view.V = false
        }
    }
    // The container view is created once per owner and appended with index -1; later calls reuse
    // view.J.
    if (view.J == null) {
        if (!p2.b3_2.s) {
            p2.l0_2.s(View(view.context))
        }
        // p2.b3_2.t decides which of the two container types is built.
        val contentView: p2.t1_2 = if (p2.b3_2.t) {
            p2.t1_2(view.context)
        } else {
            p2.c3_2(view.context)
        }
        view.J = contentView
        view.addView(contentView, -1)
    }
    p2.b3_2.q
    return p2.b3_2(view, view.J!!, drawBlock, invalidateBlock)
}

/**
 * Builds a single lazy interval around block, with span n0.k_2(1, 3), a content type from n0.z_2.a
 * and a fixed numeric key, and registers it on holder.a with a count of 1.
 */
public fun setContentBlock(holder: n0.d_2, block: l1.b_2) {
    val source = n0.z_2.a
    val span = n0.k_2(1, 3)
    val contentTypeLambda = m1.b_2(source, 2)
    val wrapper = l0.j_2(block, 1)
    val itemContent = l1.b_2(657818596, wrapper, true)
    val interval = n0.c_2(null, span, contentTypeLambda, itemContent)
    holder.a.b(1, interval)
}
