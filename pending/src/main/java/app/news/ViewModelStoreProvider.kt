/*
 * Returns the ViewModelStore of the owner that AppUtils.unwrapOwner resolves, on every invocation.
 */
package app.news

import androidx.lifecycle.ViewModelStore
import app.util.AppUtils

class ViewModelStoreProvider(private val owner: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = AppUtils.unwrapOwner(owner).viewModelStore
}
