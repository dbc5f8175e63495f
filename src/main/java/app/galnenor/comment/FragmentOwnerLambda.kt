/*
 * Returns a fragment-related object chosen by kind when invoked: the fragment's arguments, the
 * host activity's view model store or default factory, or the fragment itself for any unlisted
 * kind.
 */
package app.galnenor.comment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentOwnerLambda(
    private val kind: Int,
    private val fragment: Fragment,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            2 -> {
                // Fails fast when no arguments bundle was set.
                fragment.arguments ?: throw IllegalStateException(
                    "Fragment ${fragment} has null arguments"
                )
            }
            0, 6, 9, 11, 13, 15, 17, 20, 22, 25, 27 -> {
                fragment.requireActivity().viewModelStore
            }
            1, 7, 10, 12, 14, 16, 18, 21, 23, 26, 28 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> fragment
        }
    }
}
