/*
 * Supplies the VerifyRetryableError object through a no-argument function that returns it on every
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlin.jvm.internal.Lambda

object LazySerializerProvider2 : Lambda<VerifyRetryableError>(0), () -> VerifyRetryableError {
    override fun invoke(): VerifyRetryableError {
        return VerifyRetryableError
    }
}
