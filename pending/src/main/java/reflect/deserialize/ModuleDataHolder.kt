package reflect.deserialize

import dispatch.DeferredDispatch
import lazyvals.DataBindingUtils

/**
 * Holds the module data of a [ReflectedContainer], computed lazily.
 */
abstract class ModuleDataHolder(descr: ReflectedContainer) {
    val moduleData by DataBindingUtils.lazySoftValue(DeferredDispatch(descr, myIdx))


    companion object {
        // Index handed to DeferredDispatch to select what it computes for descr.
        private const val myIdx = 22
    }
}
