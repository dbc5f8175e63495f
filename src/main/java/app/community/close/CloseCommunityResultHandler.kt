/*
 * Reacts to values emitted for the close-community screen, picked by kind. Kind 0 takes a
 * Community and fills the header with its thumbnail, name and establishment date. Any other kind
 * takes a CloseCommunityState, shows a completion dialog for every state except None, and then
 * resets the state to None.
 */
package app.community.close

import app.community2.Community
import app.ui5.formatDateTime
import com.bumptech.glide.Glide
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.community.home.close.CloseCommunityFragment

class CloseCommunityResultHandler(
    private val fragment: CloseCommunityFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null community returns early and leaves the views as they are.
                val community = value as Community? ?: return
                fragment.binding.run {
                    val providedIvThumb = ivThumb
                    val providedTvCommunityTitle = tvCommunityTitle
                    val providedTvCommunityDate = tvCommunityDate
                    // The time zone comes from the view model's settings and is used only to
                    // format the creation date.
                    val timeZone = ((fragment.viewModel as CloseCommunityViewModel).timeZoneProvider.loadSettings())
                    
                    Glide
                        .with(fragment)
                        .load(community.thumbnailUrl)
                        .centerCrop()
                        .into(providedIvThumb)
                    
                    providedTvCommunityTitle.setText(community.communityName)
                    
                    val dateFormat = fragment.getString(R.string.YYYY_dot_MM_dot_DD)
                    // The creation time is formatted with the date-pattern string resource in that
                    // time zone, then placed into the established-on template.
                    val formattedDate = formatDateTime(community.createDateTime, dateFormat, timeZone)
                    val displayText = fragment.getString(R.string.comu_detail_established_on, formattedDate)
                    providedTvCommunityDate.setText(displayText)
                }
            }
            else -> {
                val communityState = value as CloseCommunityState
                // None is skipped, so writing None below does not open the dialog a second time.
                if (communityState != CloseCommunityState.None) {
                    val title = fragment.getString(R.string.close_community_complete_content)
                    val message = fragment.getString(R.string.joined_comu)
                    // Confirming the dialog runs CloseCommunityAction kind 2, which leaves the
                    // screen.
                    val onConfirm = CloseCommunityAction(fragment, 2)
                    val dialog = TitleDialog(title, false, null, message, { onConfirm(); Unit })
                    
                    // runCatching swallows any failure from showDialog. The state is reset to None
                    // either way, so each non-None state is handled once.
                    runCatching { fragment.showDialog(dialog) }
                    (fragment.viewModel as CloseCommunityViewModel).mutableState.value = CloseCommunityState.None
                }
            }
        }
    }
}
