/*
 * Returns the first error reported in list order, or null if none.
 */
@file:JvmName("LoadStateKt")

package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

fun List<ErrorGettable>.firstErrorOrNull(): TnkError? = this.mapNotNull { it.errorIfExists }.firstOrNull()
