/*
 * Applies observed values to the quit-community screen. The index fixed at construction decides
 * whether p1 is rendered as a Community or handled as a QuitAction.
 */
package app.community.quit

import app.community2.Community
import app.ui5.formatDateTime
import com.bumptech.glide.Glide
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.community.home.quit.QuitCommunityFragment

/**
 * Index 0 shows the loaded community; any other index shows the completion dialog
 * for a quit action and resets the action afterwards.
 */
class QuitCommunityResultHandler(
  val fragment: QuitCommunityFragment,
  val index: Int,
): Function1<Any?, Unit> {
  override fun invoke(
    p1: Any?,
  ) {
    when (index) {
    0 -> {
      (p1 as Community?)?.let {
        val binding = fragment. binding
        val thumbnail = binding. ivThumb
        val title = binding. tvCommunityTitle
        val dueDate = binding. tvCommunityDate
        // This zone and a date pattern from resources together format the community's creation
        // date.
        val zoneId = (fragment. viewModel as QuitCommunityViewModel). timeZoneProvider. loadSettings()
        Glide.with(fragment).load(it. thumbnailUrl).centerCrop().into(thumbnail)
        title. text = it. communityName
        dueDate. text = fragment. getString(R.string. comu_detail_established_on, formatDateTime(it. createDateTime, fragment. getString(R.string. YYYY_dot_MM_dot_DD), zoneId))
      }
    }
    else -> {
      // A null value also passes this check, since null differs from None. Resetting to None
      // afterwards makes the next delivery skip this branch.
      if ((p1 as QuitAction?) != QuitAction. None) {
        val title = fragment. getString(R.string. quit_community_complete_content)
        // The dialog's button runs QuitCommunityCallback with index 2, which leaves the screen.
        val dialog = TitleDialog(title, false, null, fragment. getString(R.string. joined_comu), { QuitCommunityCallback(fragment, 2).invoke(); Unit })
        // Errors from showDialog are swallowed, so the reset below still runs.
        runCatching { fragment. showDialog(dialog) }
        (fragment. viewModel as QuitCommunityViewModel). mutableQuitState. value = QuitAction. None
      }
    }
    }
  }
}
