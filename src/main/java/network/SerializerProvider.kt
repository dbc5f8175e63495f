/*
 * Wraps NetworkOrderStateSerializer in a no-argument lambda typed only as Any.
 */
package network

typealias SerializerProvider = () -> Any

val NetworkOrderStateSerializerProvider: SerializerProvider = { NetworkOrderStateSerializer }
