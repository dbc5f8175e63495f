/*
 * Supplies one of the activity's view model parts, chosen by kind: 0 gives the factory, 1 gives
 * the store, and any other value gives the creation extras.
 */
package imagepicker

import kr.landebex.solroro.core.imagepicker.ImagePickerActivity

class ViewModelAccessor(
    private val activity: ImagePickerActivity,
    private val kind: Int
) : () -> Any? {

    override fun invoke() = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
