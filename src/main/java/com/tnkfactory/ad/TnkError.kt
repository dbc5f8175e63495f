/*
 * An error type that carries a code (200 by default), a message and an optional cause.
 */
package com.tnkfactory.ad

import androidx.annotation.Keep

@Keep
class TnkError(
    val code: Int = 200, override val message: String = "", override val cause: Throwable? = null
) : Throwable()
