/*
 * Each call to invoke reads its value at that moment, so requireActivity and the arguments check
 * throw only then, on a detached fragment or missing arguments.
 */
package app.comment.task

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// Provides, by index, the activity's view model store or factory, the fragment's arguments or the fragment itself.
class FragmentAccessor(private val fragment: Fragment, private val index: Int) : Function0<Any> {

    private fun factory(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

    private fun store(): ViewModelStore =
        fragment.requireActivity().viewModelStore

    /**
     * A null Bundle throws IllegalStateException naming the fragment instead of returning null.
     */
    private fun arguments(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

    override fun invoke(): Any {
        // Indexes outside the three lists, such as 0, 6 or 10, return the fragment itself.
        return when (index) {
            1, 3, 12, 14, 18, 23, 26 -> store()
            2, 4, 13, 15, 19, 24, 27 -> factory()
            5, 7, 8, 9, 11, 16, 28 -> arguments()
            else -> fragment
        }
    }
}
