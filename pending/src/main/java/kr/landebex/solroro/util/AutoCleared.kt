/*
 * Gives any fragment a one-call way to wrap itself in an AutoClearedValue.
 */
@file:JvmName("AutoClearedValueKt")

package kr.landebex.solroro.util

import androidx.fragment.app.Fragment

fun <T> Fragment.autoCleared(): AutoClearedValue<T> {
    return AutoClearedValue<T>(this)
}
