@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api2

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.Path
import android.graphics.RectF
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle

import com.fyber.fairbid.internal.Logger

import `j$`.util.DesugarCollections

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutorService

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

fun concatIntPair(a: Int, b: Int, prefix: String, mid: String?, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(a).append(mid).append(b).append(suffix)

fun concatInt(a: Int, prefix: String, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(a).append(suffix)

fun concatObjects(a: Any?, prefix: String?, mid: String?, midString: String?, suffix: String?): StringBuilder =
    StringBuilder().append(a).append(prefix).append(mid).append(midString).append(suffix)

fun singletonMap(k: Class<*>?, v: kj.a_2?): HashMap<Any?, Any?> =
    HashMap<Any?, Any?>().also {
        it.put(k, v)
    }

fun unmodifiableCopy(source: HashMap<*, *>): Map<*, *> =
    DesugarCollections.unmodifiableMap(HashMap<Any?, Any?>(source))

fun createMutableProperty(kclass: Class<*>, typeName: String, name: String, type: Int, sig: kotlin.jvm.internal.h0_2): KMutableProperty1<*, *> =
    sig.mutableProperty1(kotlin.jvm.internal.q_2(kclass, typeName, name, type))

fun createInvariantType(type: Class<*>, param: KTypeProjection.Companion): KType =
    kotlin.jvm.internal.g0_2.d(param.invariant(kotlin.jvm.internal.g0_2.b(type)))

fun attachAndCreate(d: pm.d_2, logger: um.w_2, serializer: pm.d_2, arg: dm.d_2): rm.j_2 {
    d.c(logger)
    return rm.j_2(serializer, arg)
}

/**
 * Closes or releases the given resource; anything else, null included, throws [IllegalArgumentException].
 */
@Throws(Exception::class)
fun AutoCloseable?.closeQuietly() {
    when (this) {
        is AutoCloseable -> close()
        is ExecutorService -> ed.a_2.y(this)
        is TypedArray -> recycle()
        is MediaMetadataRetriever -> release()
        is MediaDrm -> release()
        is DrmManagerClient -> release()
        is ContentProviderClient -> release()
        else -> throw IllegalArgumentException()
    }
}

fun logMessage(p1: String, p2: String?, msg: String?) {
    wg.a_2.E(msg, StringBuilder(p1).append(p2).toString())
}

fun logDebug(p1: String?, msg: StringBuilder) {
    Logger.debug(msg.append(p1).toString())
}

fun putEntries(map: HashMap<Any?, Any?>, key: String?, value: Int?, keySuffix: Int, valPrefix: String?) {
    map.put(key, value)
    map.put(valPrefix, keySuffix)
}

fun bundleHasKey(obj: Bundle?, prefix: String, mid: String?, divider: String, suffix: String?): Boolean {
    kotlin.jvm.internal.k_2.f(obj, prefix)
    kotlin.jvm.internal.k_2.f(mid, divider)
    return obj!!.containsKey(suffix)
}

fun alignmentName(value: Int): String = when (value) {
    1 -> "NONE"
    2 -> "LEFT"
    3 -> "TOP"
    4 -> "RIGHT"
    5 -> "BOTTOM"
    6 -> "BASELINE"
    7 -> "CENTER"
    8 -> "CENTER_X"
    9 -> "CENTER_Y"
    else -> throw NullPointerException()
}

/**
 * Subtracts two offsets packed as two floats (x in the high, y in the low 32 bits).
 */
fun Long.minusOffset(marginOffset: Long): Long {
    val x = Float.fromBits((this shr 32).toInt()) - Float.fromBits((marginOffset shr 32).toInt())
    val y = Float.fromBits((this and 0xffffffffL).toInt()) - Float.fromBits((marginOffset and 0xffffffffL).toInt())
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Adds the rounded rectangle [p] to this path, reusing the path's rect and radii buffers.
 */
fun w1.i0_2.setRoundRectPath(p: v1.d_2) {
    val t = this as w1.g_2

    t.b ?: RectF().also { t.b = it }
    t.b?.set(p.a, p.b, p.c, p.d)

    t.c ?: FloatArray(8).also { t.c = it }

    var index = 0
    t.c?.set(index, Float.fromBits((p.e shr 32).toInt()))
    index += 1

    t.c?.set(index, Float.fromBits((p.e and 0xffffffffL).toInt()))
    index += 1

    t.c?.set(index, Float.fromBits((p.f shr 32).toInt()))
    index += 1

    t.c?.set(index, Float.fromBits((p.f and 0xffffffffL).toInt()))
    index += 1

    t.c?.set(index, Float.fromBits((p.g shr 32).toInt()))
    index += 1

    t.c?.set(index, Float.fromBits((p.g and 0xffffffffL).toInt()))
    index += 1

    t.c?.set(index, Float.fromBits((p.h shr 32).toInt()))
    index += 1

    t.c?.set(index, Float.fromBits((p.h and 0xffffffffL).toInt()))

    t.a.addRoundRect(t.b!!, t.c!!, Path.Direction.CCW)
}

/**
 * Draws an arc; set bits in [mask] replace the matching arguments with their defaults.
 */
fun y1.d_2.drawArcDefaults(
    color: Long,
    startAngle: Float,
    sweepAngle: Float,
    useCenter: Boolean,
    topLeft: Long,
    size: Long,
    alpha: Float,
    velocityLinear: y1.g_2,
    mask: Int
) {
    val offset = if ((mask and 0x10) != 0) 0L else topLeft
    this.d0(
        color, startAngle, sweepAngle, useCenter, offset,
        if ((mask and 0x20) != 0) this.e().minusOffset(offset) else size,
        if ((mask and 0x40) != 0) 1.0f else alpha,
        if ((mask and 0x80) != 0) y1.f_2.b else velocityLinear
    )
}

/**
 * Draws a circle; set bits in [mask] replace the matching arguments with their defaults.
 */
fun y1.d_2.drawCircleDefaults(
    color: Long,
    radius: Float,
    center: Long,
    velocityLinear: y1.c_2,
    mask: Int
) = this.M(
    color,
    if ((mask and 2) != 0) v1.e_2.d(this.e()) / 2.0f else radius,
    if ((mask and 4) != 0) this.i0() else center,
    if ((mask and 0x10) != 0) y1.f_2.b else velocityLinear
)

/**
 * Draws an image; set bits in [mask] replace the matching arguments with their defaults.
 */
fun y1.d_2.drawImageDefaults(
    image: w1.e_2,
    srcSize: Long,
    dstSize: Long,
    alpha: Float,
    colorFilter: w1.s_2?,
    filterQuality: Int,
    mask: Int
) = this.j0(
    image, 0L, srcSize,
    if ((mask and 0x10) != 0) srcSize else dstSize,
    if ((mask and 0x20) != 0) 1.0f else alpha,
    colorFilter,
    if ((mask and 0x200) != 0) 1 else filterQuality
)

/**
 * Set bits in [mask] replace the matching arguments with their defaults.
 */
fun y1.d_2.drawPathDefaults(
    path: w1.e_2,
    color: Long,
    velocityLinear: w1.k_2?,
    mask: Int
) = this.a0(
    path,
    if ((mask and 2) != 0) 0L else color,
    if ((mask and 0x10) != 0) null else velocityLinear
)

/**
 * Set bits in [mask] replace the matching arguments with their defaults.
 */
fun y1.d_2.drawPainterDefaults(
    brush: w1.n_2,
    useIntrinsicSize: Long,
    sizeToIntrinsics: Long,
    alpha: Float,
    scaleFactorImage: Float,
    mask: Int
) =
    this.U(
        brush, useIntrinsicSize, sizeToIntrinsics, alpha,
        if ((mask and 0x10) != 0) 0 else 1,
        if ((mask and 0x40) != 0) 1.0f else scaleFactorImage
    )

/**
 * Draws a line; set bits in [mask] replace the matching arguments with their defaults.
 */
fun y1.d_2.drawLineDefaults(
    start: Long,
    end: Long,
    color: Long,
    strokeWidth: Float,
    strokeCap: Int,
    pathEffect: w1.h_2?,
    mask: Int
) =
    this.K(
        start, end, color, strokeWidth,
        if ((mask and 0x10) != 0) 0 else strokeCap,
        if ((mask and 0x20) != 0) null else pathEffect
    )

/**
 * Set bits in [mask] replace the matching arguments with their defaults.
 */
fun y1.d_2.drawRectDefaults(
    path: w1.i0_2,
    brush: w1.n_2,
    alphaOpacity: Float,
    style: y1.g_2,
    mask: Int
) = this.o(
    path, brush,
    if ((mask and 4) != 0) 1.0f else alphaOpacity,
    if ((mask and 8) != 0) y1.f_2.b else style,
    3
)

/**
 * Set bits in [mask] replace the matching arguments with their defaults.
 */
fun y1.d_2.drawImageRectDefaults(
    image: w1.i0_2,
    color: Long,
    alpha: Float,
    velocityLinear: y1.c_2,
    mask: Int
) =
    this.N(
        image, color,
        if ((mask and 4) != 0) 1.0f else alpha,
        if ((mask and 8) != 0) y1.f_2.b else velocityLinear
    )

/**
 * Set bits in [mask] replace the matching arguments with their defaults.
 */
fun y1.d_2.drawPainterAtOffset(
    brush: w1.n_2,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: y1.c_2,
    mask: Int
) {
    val offset = if ((mask and 2) != 0) 0L else topLeft
    this.s(
        brush, offset,
        if ((mask and 4) != 0) this.e().minusOffset(offset) else size,
        if ((mask and 8) != 0) 1.0f else alpha,
        if ((mask and 0x10) != 0) y1.f_2.b else style
    )
}

/**
 * Set bits in [mask] replace the matching arguments with their defaults.
 */
fun y1.d_2.drawRoundRectDefaults(
    color: Long,
    topLeft: Long,
    size: Long,
    alpha: Float,
    colorFilter: w1.s_2?,
    mask: Int
) {
    val offset = if ((mask and 2) != 0) 0L else topLeft
    this.i(
        color, offset,
        if ((mask and 4) != 0) this.e().minusOffset(offset) else size,
        if ((mask and 8) != 0) 1.0f else alpha,
        y1.f_2.b,
        if ((mask and 0x20) != 0) null else colorFilter,
        3
    )
}

/**
 * Set bits in [mask] replace the matching arguments with their defaults.
 */
fun o2.j0_2.drawImageWithSize(
    brush: w1.n_2,
    dstOffset: Long,
    dstSize: Long,
    color: Long,
    style: y1.c_2,
    mask: Int
) {
    val offset = if ((mask and 2) != 0) 0L else dstOffset
    this.c(
        brush, offset,
        if ((mask and 4) != 0) this.e().minusOffset(offset) else dstSize,
        color, 1.0f,
        if ((mask and 0x20) != 0) y1.f_2.b else style
    )
}

/**
 * Set bits in [mask] replace the matching arguments with their defaults.
 */
fun y1.d_2.drawOvalDefaults(
    color: Long,
    topLeft: Long,
    size: Long,
    cornerRadius: Long,
    velocityLinear: y1.g_2,
    mask: Int
) {
    val offset = if ((mask and 2) != 0) 0L else topLeft
    this.q0(
        color, offset,
        if ((mask and 4) != 0) this.e().minusOffset(offset) else size,
        if ((mask and 8) != 0) 0L else cornerRadius,
        if ((mask and 0x10) != 0) y1.f_2.b else velocityLinear
    )
}

fun hashWithString(base: Int, bits: Int, addition: String): Int {
    val nextHash = base + addition.hashCode()
    return nextHash * bits
}

fun hashWithTextStyle(base: Int, bits: Int, addition: z2.n0_2): Int {
    val nextHash = base + addition.hashCode()
    return nextHash * bits
}

fun addStringAndSum(base: String?, bits: String?, list: ArrayList<String>, value: Int, addition: Int): Int {
    list.add(base + bits)
    return value + addition
}

fun hashWithList(base: Int, bits: Int, addition: ArrayList<*>): Int {
    val nextHash = base + addition.hashCode()
    return nextHash * bits
}

infix fun Long.resolveWithColor(xv: d1.y_2): d1.f1_2 {
    return xv.a(w1.r_2(this))
}

fun boxFloatWithCheck(check: Any?, value: Float): Float? {
    i50.b_2.o(check)
    return value
}

fun concatLong(addition: Long, value: String): String =
    StringBuilder(value).append(addition).toString()

fun concatClassName(value: Number, addition: String): String =
    value.javaClass.name.plus(addition)

fun concatObjects3(instance: Any?, value: String?, addition: String?): String =
    instance.toString() + value + addition

fun concatObjects4(instance: Any?, value: String?, addition: String?, suffix: String?): String =
    instance.toString() + value + addition + suffix

fun concatStrings5(a: String, b: String?, c: String?, d: String?, e: String?): String =
    StringBuilder(a).append(b).append(c).append(d).append(e).toString()

fun appendMessage(input: Throwable, builder: StringBuilder): String {
    builder.append(input.message)
    return builder.toString()
}
