/*
 * Stands in for a Deprecated annotation, which may have no source annotation, since the parameter
 * is nullable. Its arguments come from DeprecatedAnnotationProvider rather than from that
 * annotation.
 */
package app.annotations.lazy

import app.builtins.StandardNames
import app.constants.ConstantValue
import app.context.LazyContext
import app.names.Name
import app.storage.LockBasedStorageManager
import app.storage.NullableLazyValue
import app.storage.getValue
import app.structure.AnnotationDescriptor

class LazyMetadataAnnotation(annotation: AnnotationDescriptor?, c: LazyContext) :
    LazyAnnotationBase(
        c, annotation, StandardNames.DEPRECATED
    ) {
    /**
     * The cast throws ClassCastException when the context's storage manager is not a
     * LockBasedStorageManager, so the property only works with a lock-based manager.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>> by
        NullableLazyValue<Map<Name, ConstantValue<*>>>(
            c.storageManager as LockBasedStorageManager,
            DeprecatedAnnotationProvider
        )

}
