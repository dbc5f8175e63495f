/*
 * Inflates the hot post fragment's data binding from a layout inflater, an optional parent and an
 * attach flag, and returns that binding as is.
 */
package hotpost

import android.view.LayoutInflater
import android.view.ViewGroup
import kr.landebex.solroro.databinding.HotPostFragmentBinding

object HotPostBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> HotPostFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HotPostFragmentBinding {
        val dataBinding = HotPostFragmentBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
        return dataBinding
    }
}
