/*
 * Two-receiver reflected property whose getter is built lazily by GetterSupplier at position 0 and
 * then cached. getter, propertyGetter and invoke all share that one cached instance. A second lazy
 * value, from position 1, computes the delegate.
 */
package reflect.deserialize

import kotlin.jvm.internal.CallableReference
import lazyvals.DataBindingUtils
import reflect.api.Property2
import reflect.api.PropertyGetter
import reflect.descriptors.PropertyDeclaration

open class PropertyAccessor : ReflectedProperty, Property2 {

    private val lazyGetter = DataBindingUtils.lazyValue(
        GetterSupplier(this, 0)
    )

    /**
     * PUBLICATION lets several threads compute the delegate at once, but only the first stored
     * result is kept.
     */
    private val lazyFldGetter = lazy(LazyThreadSafetyMode.PUBLICATION, GetterSupplier(this, 1))

    constructor(container: ReflectedContainer, name: String, signature: String)
        : super(container, name, signature, CallableReference.NO_RECEIVER)

    constructor(container: ReflectedContainer, descriptor: PropertyDeclaration)
        : super(container, descriptor)

    override fun getter(): PropertyGetter =
            lazyGetter.invoke() as PropertyAccessorGetter

    /**
     * Both receivers go straight to the cached getter's call, in the same order.
     */
    override fun invoke(receiver1: Any?, receiver2: Any?): Any? =
            (lazyGetter.invoke() as PropertyAccessorGetter).call(receiver1, receiver2)

    override fun propertyGetter(): ReflectedPropertyGetter {
        return lazyGetter.invoke() as PropertyAccessorGetter
    }

}
