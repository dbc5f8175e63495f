/*
 * Exposes a lambda that, when invoked, returns the NetworkServerUrlTypeSerializer object.
 */
package network3

internal val ServerTypeSerializerProvider = { NetworkServerUrlTypeSerializer }
