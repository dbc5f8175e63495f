/*
 * Exposes a lambda that returns NetworkOrderStateSerializer as Any.
 */
package network

val QualaNiaSerializerProvider: () -> Any = { NetworkOrderStateSerializer }
