/*
 * Predicate that accepts a TypeProvider only when its descriptor() result is a MarkedDescriptor.
 */
package app.types

import app.typesystem.TypeProvider
import kotlin.jvm.internal.Lambda
import markers.MarkedDescriptor

object DescriptorFilter : Lambda<Boolean>(1), Function1<TypeProvider, Boolean> {

    override fun invoke(type: TypeProvider): Boolean {
        return type.descriptor() is MarkedDescriptor
    }
}
