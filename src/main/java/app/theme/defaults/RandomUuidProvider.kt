/*
 * Each call returns a new random UUID as its standard 36-character string.
 */
package app.theme.defaults

import java.util.UUID
import kotlin.jvm.internal.Lambda

object RandomUuidProvider : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = UUID.randomUUID().toString()
}
