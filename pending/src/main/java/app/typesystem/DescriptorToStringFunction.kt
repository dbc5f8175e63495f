/*
 * Turns any KotlinType into text by calling its own toString.
 */
package app.typesystem

internal object DescriptorToStringFunction : (KotlinType) -> String {
    override fun invoke(type: KotlinType): String = type.toString()
}
