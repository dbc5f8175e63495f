package serialization

import kotlinx.serialization.KSerializer

/**
 * An element serializer of a hand-written serializer's childSerializers() table, typed for the
 * encode/decode call that uses it (the table itself holds KSerializer<*>).
 */
@Suppress("UNCHECKED_CAST")
fun <T> KSerializer<*>.cast(): KSerializer<T> = this as KSerializer<T>
