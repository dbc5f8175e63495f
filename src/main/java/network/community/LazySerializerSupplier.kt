/*
 * Defers access to MemberGradeSerializer behind a lambda typed to return Any.
 */
package network.community

val memberGradeSerializerSupplier: () -> Any = { MemberGradeSerializer }
