/*
 * Supplies the ViewModel factory for the fragment, using the owner's default factory when it has
 * one and the fragment's default factory otherwise.
 */
package app.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = createViewModelFactory()

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // The lazy owner is resolved here. An owner without HasDefaultViewModelProviderFactory, or
        // whose factory is null, falls through to the fragment's factory.
        val hasDefaultViewModelProviderFactory = owner.value as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory?.let {
                return it
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
