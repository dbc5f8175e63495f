package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import timber.log.Timber

/** Navigates by [directions]; an action unknown from the current destination is logged, not thrown. */
fun Fragment.safeNavigate(directions: NavDirections) {
    runCatching { findNavController().navigate(directions) }.onFailure { Timber.d("navigate Error $it") }
}

/** Navigates to the destination or action [id]; an id unknown from the current destination is logged, not thrown. */
fun Fragment.navigateTo(id: Int) {
    runCatching { findNavController().navigate(id) }.onFailure { Timber.d("navigate Error $it") }
}
