package reflect.deserialize

import kotlin.jvm.internal.Lambda

/**
 * Lazily creates the getter of a [MemberProperty1] (position 0) or computes its delegate (any other position).
 */
class ContainerSupplier(
    private val owner: MemberProperty1,
    private val position: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Position 0 returns a new getter on every call; any other position asks owner for its
     * delegate.
     */
    override fun invoke(): Any? =
        when (position) {
            0 -> MemberProperty1Getter(owner)
            else -> owner.computeDelegate()
        }
}
