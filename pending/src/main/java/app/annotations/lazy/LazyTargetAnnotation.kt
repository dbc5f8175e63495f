/*
 * Represents a Target annotation. It mirrors LazyRetentionAnnotation except that
 * ValueArgumentsComputation is given the constant 4 instead of 3.
 */
package app.annotations.lazy

import app.builtins.StandardNames
import app.constants.ConstantValue
import app.context.LazyContext
import app.descriptors.ValueArgumentsComputation
import app.names.Name
import app.storage.LockBasedStorageManager
import app.storage.NullableLazyValue
import app.storage.getValue
import app.structure.AnnotationDescriptor

class LazyTargetAnnotation(annotation: AnnotationDescriptor, c: LazyContext) : LazyAnnotationBase(
    c,
    annotation,
    StandardNames.TARGET
) {
    /**
     * Passing this hands the computation an annotation whose base class is already constructed,
     * while the delegate is still being created.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>> by
        NullableLazyValue<Map<Name, ConstantValue<*>>>(
            c.storageManager as LockBasedStorageManager,
            ValueArgumentsComputation(this, 4)
        )

}
