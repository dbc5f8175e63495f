/*
 * Returns the activity's default ViewModel creation extras on each call, whatever the index.
 */
package app.ui2

import androidx.activity.ComponentActivity

private class ActivityCreationExtrasProvider(
    val activity: ComponentActivity,
    val index: Int,
) : () -> Any {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
