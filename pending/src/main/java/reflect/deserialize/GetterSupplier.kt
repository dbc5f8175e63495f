package reflect.deserialize

import kotlin.jvm.internal.Lambda

/**
 * Lazily creates the getter of a [PropertyAccessor] (position 0) or computes its delegate (any other position).
 */
class GetterSupplier(
    private val owner: PropertyAccessor,
    private val position: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Position 0 builds a PropertyAccessorGetter; PropertyAccessor passes 1 for its delegate
     * supplier.
     */
    override fun invoke(): Any? =
        when (position) {
            0 -> PropertyAccessorGetter(owner)
            else -> owner.computeDelegate()
        }
}
