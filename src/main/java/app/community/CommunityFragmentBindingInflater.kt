/*
 * Inflates the community fragment's view binding, passing the layout inflater, optional parent and
 * attach flag unchanged to the generated inflate method.
 */
package app.community

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CommunityActivationBinding as CommunityFragmentBinding

internal object CommunityFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CommunityFragmentBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): CommunityFragmentBinding {
        return CommunityFragmentBinding.inflate(p0, p1, p2)
    }
}
