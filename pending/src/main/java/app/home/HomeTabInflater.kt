/*
 * Supplies, as a three-argument function, the inflation of HomeFragmentBinding from an inflater,
 * an optional parent and an attach flag.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.n_2
import app.binding.HomeFragmentBinding

object HomeTabInflater : Function3<LayoutInflater, ViewGroup?, Boolean, HomeFragmentBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): HomeFragmentBinding {
        val binding = n_2.j(inflater, 2131558575, container, attachToRoot, null)
        // This is an unchecked cast, so any other binding type throws ClassCastException.
        return binding as HomeFragmentBinding
    }
}
