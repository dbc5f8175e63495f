/*
 * Defers access to JoinTypeSerializer behind a lambda typed to return Any.
 */
package network.community

val joinTypeSerializerSupplier: () -> Any = { JoinTypeSerializer }
