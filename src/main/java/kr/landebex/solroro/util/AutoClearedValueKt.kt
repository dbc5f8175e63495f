/*
 * Extension that builds an AutoClearedValue bound to the calling Fragment.
 */
@file:JvmName("AutoClearedValueKt")

package kr.landebex.solroro.util

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
