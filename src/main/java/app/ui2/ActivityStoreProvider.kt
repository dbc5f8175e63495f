package app.ui2

import androidx.activity.ComponentActivity

/**
 * The result is typed Any, so callers must cast it to the store or factory by index.
 */
private class ActivityStoreProvider(
    val activity: ComponentActivity,
    val index: Int,
) : () -> Any {
    // Even indices from 0 to 16 give the factory, all others the store.
    override fun invoke() =
        if (index % 2 != 0 || index < 0 || index > 16) {
            activity
                .viewModelStore
        } else {
            activity
                .defaultViewModelProviderFactory
        }
}
