/*
 * Function reference exposing ProtoBufFunctionOwner.loadProperty as a two-argument function, with
 * its name, owner class and JVM signature available for reflection.
 */
package reflect.deserialize

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import metadata.proto.ProtoProperty
import metadata.resolve.ProtoBufFunctionOwner

/**
 * Reference to [ProtoBufFunctionOwner.loadProperty].
 */
object PropertyLoader : FunctionReference(2),
    Function2<ProtoBufFunctionOwner, ProtoProperty, Any?> {

    override val name: String
        get() = "loadProperty"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(ProtoBufFunctionOwner::class.java)

    /**
     * JVM descriptor takes a ProtoBuf Property and returns a PropertyDescriptor, while invoke is
     * typed to return Any?.
     */
    override fun getSignature(): String =
        "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"

    /**
     * p1 is the receiver, which is why the arity passed to FunctionReference is 2.
     */
    override fun invoke(
        p1: ProtoBufFunctionOwner,
        p2: ProtoProperty
    ): Any? = p1.loadProperty(p2)
}
