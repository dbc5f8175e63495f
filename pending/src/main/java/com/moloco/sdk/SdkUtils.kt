/*
 * Stand-alone helpers with no state of their own: string building with StringBuilder, hash mixing,
 * composer calls, request and type-info setup, a stored-value comparison and two integer-to-name
 * lookups. The append helpers write into the builder they are given, so any text already in it is
 * part of the string they return.
 */
package com.moloco.sdk

import android.content.Context
import androidx.lifecycle.k0_2
import app.animation.AnimatedContentScope
import com.eltetec.offerwall.tabs.ErrorResult
import com.eltetec.offerwall.tabs.OfferwallPrefs
import app.compose.util.ComposableLambda
import java.lang.reflect.Type
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KType
import navigation.NavBackStackEntry
import request.RequestBuilder
import app.ui4.DialogComponents
import runtime.CaseContinuation0
import compose.runtime.internal.Composer
import app.lanratro.util.SharedUtils
import app.community.auth.SystemBarController

/**
 * Int arithmetic wraps on overflow. For a hash of 10, i = 3 and i2 = 31, the result is (10 + 3) *
 * 31 = 403.
 */
fun combineHash(set: Set<*>, i: Int, i2: Int): Int {
    return (set.hashCode() + i) * i2
}

/**
 * The int goes between the two strings even though it is the first parameter, so (5, "a", "b")
 * gives "a5b".
 */
fun concatIntStrings(i: Int, s: String, s2: String): String {
    return StringBuilder(s).append(i).append(s2).toString()
}

fun concatThreeStrings(s: String, s2: String, s3: String): String {
    return StringBuilder(s).append(s2).append(s3).toString()
}

/**
 * The builder is mutated, so a builder already holding "x", called with (7, ';'), returns "x7;"
 * and keeps that text afterwards.
 */
fun appendIntChar(sb: StringBuilder, i: Int, s: Char): String {
    sb.append(i)
    sb.append(s)
    return sb.toString()
}

fun appendIntString(sb: StringBuilder, i: Int, s: String): String {
    sb.append(i)
    sb.append(s)
    return sb.toString()
}

fun appendStringChar(sb: StringBuilder, s: String, c: Char): String {
    sb.append(s)
    sb.append(c)
    return sb.toString()
}

fun appendStrings(sb: StringBuilder, s: String, s2: String): String {
    sb.append(s)
    sb.append(s2)
    return sb.toString()
}

fun appendBooleanChar(sb: StringBuilder, flag: Boolean, c: Char): String {
    sb.append(flag)
    sb.append(c)
    return sb.toString()
}

/**
 * Appends the string form of the KClass that the factory returns for cls, then returns all of the
 * builder's text.
 */
fun getKotlinClassName(factory: ReflectionFactory, cls: Class<*>, sb: StringBuilder): String {
    sb.append(factory.getOrCreateKotlinClass(cls))
    return sb.toString()
}

/**
 * Returns the builder rather than a String, so the caller can keep appending.
 */
fun concatFiveStrings(s: String, s2: String, s3: String, s4: String, s5: String): StringBuilder {
    return StringBuilder(s).append(s2).append(s3).append(s4).append(s5)
}

fun requireNonNullNewCollector(o: Any?): kotlin.jvm.internal.f0_2 {
    DialogComponents.throwIfFailure(o)
    return kotlin.jvm.internal.f0_2()
}

fun createWithString(s: String): RequestBuilder {
    val builder = RequestBuilder()
    SystemBarController.openUrl(builder, s)
    return builder
}

/**
 * The lambda runs first, with i boxed as its third argument. setIndex(i2) is called only after the
 * lambda returns.
 */
fun invokeAndSetIndex(
    i: Int,
    lambda: ComposableLambda,
    continuation: CaseContinuation0,
    composer: Composer,
    i2: Int
) {
    lambda.invoke(continuation, composer, Integer.valueOf(i))
    composer.setIndex(i2)
}

/**
 * Wraps context and i in an ErrorResult and hands it to k on the given object.
 */
fun postAdapter(context: Context, i: Int, liveData: k0_2) {
    liveData.k(ErrorResult(context, i))
}

fun applyThreeFlags(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    composer.applyFlag(first)
    composer.applyFlag(second)
    composer.applyFlag(third)
}

fun applyFourFlags(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.applyFlag(first)
    composer.applyFlag(second)
    composer.applyFlag(third)
    composer.applyFlag(fourth)
}

fun validateParams(number: Number, scope: AnimatedContentScope, scopeName: String, entry: NavBackStackEntry, entryName: String) {
    number.toInt()
}

/**
 * Returns nothing, so the caller reads the result from sb. For example, (1, "x", 2, "y") appends
 * "1x2y".
 */
fun appendMixed(
    sb: StringBuilder,
    num: Int,
    s: String,
    num2: Int,
    s2: String
) {
    sb.append(num)
    sb.append(s)
    sb.append(num2)
    sb.append(s2)
}

fun emitDescriptor(factory: ReflectionFactory, cls: Class<*>, type: Type, type2: KType, builder: RequestBuilder) {
    builder.setTypeInfo(SharedUtils.createTypeInfo(type, factory.getOrCreateKotlinClass(cls), type2))
}

/**
 * s is non-null, so a null stored value never matches.
 */
fun matchesStoredValue(context: Context, s: String): Boolean {
    return OfferwallPrefs.getInstance().getStoredValue(context) == s
}

/**
 * Only 1 and 2 are accepted: 1 gives "TIMER" and 2 gives "COUNT". Any other value throws
 * NullPointerException.
 */
fun getCounterTypeName(i: Int): String {
    if (i != 1) {
        if (i != 2) {
            throw NullPointerException()
        }
        return "COUNT"
    }
    return "TIMER"
}

/**
 * Maps 1 to 10 to token names. Any other number returns the four-letter string "null", not a null
 * reference.
 */
fun getJsonTokenName(num: Int): String {
    return when (num) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}
