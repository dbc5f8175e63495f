package app.community.quit

import androidx.navigation.ActionOnlyNavDirections
import app.fragments.BaseBindingFragment.Companion.navigateWithOptions
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.home.quit.QuitCommunityFragment

/**
 * Index 0 and 1 read the fragment arguments; any other index leaves the quit screen,
 * either back or on to the survey depending on the quit reason.
 */
class QuitCommunityCallback(
  val fragment: QuitCommunityFragment,
  val index: Int,
): Function0<Any?> {
  override fun invoke(
  ): Any? = when (index) {
    0 -> fragment.communityId
    1 -> fragment.quitReason
    else -> {
      // Quit reasons 104 and 105 go back with navigateUp. Every other reason goes on to the survey
      // destination.
      // The survey screen is not in the graph: the action leads to the communities tab, popping the community's screens.
      if (fragment.quitReason != 104 && fragment.quitReason != 105) navigateWithOptions(fragment, ActionOnlyNavDirections(R.id.action_quit_community_to_communityQuitSurvey), R.id.communityFragment, true)
      else fragment. navigateUp()
      // Unit keeps this branch's result an Any? value like the other branches.
      Unit
    }
  }
}
