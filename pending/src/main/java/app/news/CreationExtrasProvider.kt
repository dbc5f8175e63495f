/*
 * Supplies ViewModel creation extras on demand: resolves the owner through AppUtils.unwrapOwner
 * and falls back to CreationExtras.Empty when it lacks a default factory.
 */
package app.news

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.AppUtils

class CreationExtrasProvider(private val owner: Lazy<*>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val storeOwner = AppUtils.unwrapOwner(owner)
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
