/*
 * Supplies a function object that inflates ItemRewardBaseDialogBinding, passing the inflater,
 * optional parent and attach flag straight to the generated inflate.
 */
package reward.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import kr.landebex.solroro.databinding.ItemRewardBaseDialogBinding

object ItemRewardBaseDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemRewardBaseDialogBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean) =
        ItemRewardBaseDialogBinding.inflate(inflater, group, attachToParent)
}
