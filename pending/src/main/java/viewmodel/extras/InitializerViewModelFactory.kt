/*
 * Builds ViewModels from a fixed set of ViewModelInitializer entries. b finds the entry whose
 * class matches the requested one and runs its function on the given extras. c always throws, so
 * creation has to go through the path that takes extras.
 */
package viewmodel.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.m1_2
import kotlin.reflect.KClass

class InitializerViewModelFactory: androidx.lifecycle.m1_2 {

    private val initializers: Array<out ViewModelInitializer<*>>

    constructor(vararg initializers: ViewModelInitializer<*>) {
        this.initializers = initializers
    }

    public override fun <T : ViewModel> a(modelClass: KClass<T>, extras: MutableCreationExtras): T {
        return super.a(modelClass, extras)
    }

    @Suppress("Deprecation")
    public override fun <T : ViewModel> c(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "`Factory.create(String, CreationExtras)` is not implemented. " +
                    "You may need to override the method and provide a custom " +
                    "implementation. Note that using `Factory.create(String)` " +
                    "is not supported and considered an error."
        )
    }

    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> b(modelClass: Class<T>, extras: MutableCreationExtras): T {
        val kotlinClass = modelClass.kotlin
        // Searches in the order given to the constructor; when two entries share a class, the
        // first one wins.
        val found = initializers.
        firstOrNull { it.clazz == kotlinClass }
        val r = if (found != null) {
            @Suppress("UNCHECKED_CAST") val viewModel =
                (found as ViewModelInitializer<T>).initializer
                    .invoke(extras)
            viewModel
        } else {
            null
        }
        // Null here means no entry matched, which becomes an IllegalArgumentException naming the
        // class.
        return r ?: throw IllegalArgumentException(
            "No initializer set for given class " + "${kotlinClass.qualifiedName}"
        )
    }

}
