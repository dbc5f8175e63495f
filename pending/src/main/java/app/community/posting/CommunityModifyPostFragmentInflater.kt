/*
 * Supplies a function object that inflates CommunityModifyPostFragmentBinding, passing the
 * inflater, optional parent and attach flag straight to the generated inflate.
 */
package app.community.posting

import android.view.LayoutInflater
import android.view.ViewGroup
import kr.landebex.solroro.databinding.CommunityModifyPostFragmentBinding

object CommunityModifyPostFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> CommunityModifyPostFragmentBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean) =
        CommunityModifyPostFragmentBinding.inflate(inflater, group, attachToParent)
}
