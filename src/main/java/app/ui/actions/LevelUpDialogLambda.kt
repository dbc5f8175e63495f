/*
 * Shows a DialogSolroroLevelUp, built from two callback values, in the fragment's child fragment
 * manager under the tag DialogSolroro_Levelup. Every kind takes the same path.
 */
package app.ui.actions

import kotlin.jvm.functions.Function2
import kr.landebex.solroro.dialog.solroro.DialogSolroroLevelUp
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment

class LevelUpDialogLambda(
    private val fragment: CommunityCommentDep2Fragment,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    private fun showLevelUp(level: Int, count: Long) {
        when (kind) {
            0 -> DialogSolroroLevelUp(level, count)
            else -> DialogSolroroLevelUp(level, count)
        }.show(fragment.childFragmentManager, "DialogSolroro_Levelup")
    }

    /**
     * first is read as an Int level and second as a Long count. A null or non-Number value makes
     * the cast throw.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> showLevelUp((first as Number).toInt(), (second as Number).toLong())
            else -> showLevelUp((first as Number).toInt(), (second as Number).toLong())
        }
    }
}
