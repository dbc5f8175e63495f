package app.postdetail

import kr.landebex.solroro.dialog.solroro.DialogSolroroLevelUp
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

/**
 * Shows the level-up as a (level, solroro) dialog. Both kinds use the same dialog and tag.
 */
class LevelUpCallback(
    private val fragment: CommunityPostsDetailFragment,
    private val kind: Int,
) : (Int, Long) -> Unit {
   fun showLevelUp(level: Int, solroro: Long) {
       when (kind) {
           // childFragmentManager ties the dialog to this fragment.
           0 -> DialogSolroroLevelUp(level, solroro).show(fragment.childFragmentManager, "DialogSolroro_Levelup")
           else -> DialogSolroroLevelUp(level, solroro).show(fragment.childFragmentManager, "DialogSolroro_Levelup")
       }
   }

   override fun invoke(level: Int, solroro: Long) {
       showLevelUp(level, solroro)
   }
}
