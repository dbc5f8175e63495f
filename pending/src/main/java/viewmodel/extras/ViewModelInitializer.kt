/*
 * Pairs a ViewModel class with the function that builds it from CreationExtras.
 */
package viewmodel.extras

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class ViewModelInitializer<T : ViewModel>(
    val clazz: KClass<T>,
    val initializer: (CreationExtras) -> T
)
