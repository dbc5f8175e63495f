/*
 * Level-up callback that takes a level and an amount and shows DialogSolroroLevelUp in the
 * fragment's child fragment manager. Variant 0 tags the dialog with its class's simple name. Any
 * other variant uses the fixed tag DialogSolroro_Levelup, so a lookup by tag differs between the
 * two.
 */
package app.comment.task

import kr.landebex.solroro.dialog.solroro.DialogSolroroLevelUp
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment

class LevelUpDialogAction(
    private val fragment: CommunityCommentFragment,
    private val variant: Int,
) : (Int, Long) -> Unit {
    fun showLevelUpDialog(level: Int, amount: Long) {
        when (variant) {
            0 -> DialogSolroroLevelUp(level, amount).show(fragment.childFragmentManager, DialogSolroroLevelUp::class.java.simpleName)
            else -> DialogSolroroLevelUp(level, amount).show(fragment.childFragmentManager, "DialogSolroro_Levelup")
        }
    }

    override fun invoke(level: Int, amount: Long) {
        showLevelUpDialog(level, amount)
    }
}
