/*
 * Supplies one object from a fragment, chosen by mode: its arguments, the host activity's
 * ViewModelStore, the fragment itself, or, for every other mode, the activity's default
 * ViewModelProvider.Factory. The store and the factory come from requireActivity, so requesting
 * them throws if the fragment is not attached.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class FragmentAccessor(val fragment: Fragment, val mode: Int) : () -> Any {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = fragment.requireActivity().defaultViewModelProviderFactory

    val viewModelStore: ViewModelStore
        get() = fragment.requireActivity().viewModelStore

    val requireArguments: Bundle
        get() {
            val arguments: Bundle? = fragment.arguments
            return if (arguments != null) arguments else throw IllegalStateException(
                "Fragment " + fragment + " has null arguments"
            )
        }

    override operator fun invoke(): Any {
        // For example, mode 13 returns the activity's ViewModelStore, while mode 3 matches no list
        // and falls through to the factory.
        return when (mode) {
            4, 16, 17, 20 -> requireArguments
            0, 2, 6, 8, 10, 13, 21, 24, 28 -> viewModelStore
            5, 12, 15, 18, 19, 23, 26, 27 -> fragment
            else -> defaultViewModelProviderFactory
        }
    }
}
