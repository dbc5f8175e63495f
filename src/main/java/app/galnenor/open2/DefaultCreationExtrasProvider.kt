/*
 * Supplies the default CreationExtras of the fragment's host activity as a no-argument function,
 * so a ViewModel can be built with those activity-level extras. Every kind returns the same
 * result.
 */
package app.galnenor.open2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasProvider(
    val fragment: Fragment,
    val kind: Int,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return when (this.kind) {
            // Because requireActivity throws IllegalStateException when the fragment is not
            // attached, this must only be invoked while the fragment has an activity.
            0 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            1 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            2 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            3 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            4 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            5 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            6 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            7 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            8 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            9 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            10 -> this.fragment.requireActivity().defaultViewModelCreationExtras
            else -> this.fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
