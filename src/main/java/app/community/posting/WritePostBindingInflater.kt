/*
 * Inflates the write-post screen's view binding as a function object, forwarding inflater,
 * optional parent and attach flag unchanged to the generated inflate.
 */
package app.community.posting

import android.view.LayoutInflater
import android.view.ViewGroup
import kr.landebex.solroro.databinding.CommunityWritePostFragmentBinding

object WritePostBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CommunityWritePostFragmentBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): CommunityWritePostFragmentBinding {
        return CommunityWritePostFragmentBinding.inflate(inflater, container, attach)
    }
}
