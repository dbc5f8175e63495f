/*
 * A singleton function reference that reports the name getOuterClassId, the signature string below
 * and b_2 as owner to Kotlin reflection, while invoke itself just calls g on its argument.
 */
package metadata.resolve

import ii.b_2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.jvm.functions.Function1
import kotlin.reflect.KDeclarationContainer

object OuterClassIdReference : FunctionReference(1),
    Function1<b_2, b_2?> {
    override val name: String = "getOuterClassId"


    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(b_2::class.java)


    override fun getSignature(): String = "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
    override fun invoke(p1: b_2): b_2? {
        return p1.g()
    }

}
