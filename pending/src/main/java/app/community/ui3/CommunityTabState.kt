/*
 * Holds the community tab's screen state as one immutable snapshot: load and refresh flags, the
 * loaded communities and tags, the selected artist, and the filter, creation and invitation
 * sub-states. The values below are computed once, each time the state is built or copied.
 */
package app.community.ui3

import app.model.Artist
import app.model.EvneRen
import app.model.TabType
import app.ui.support.UiHelpers
import community.CommunityTag

data class CommunityTabUiState(
    val isMyCommunitiesInit: Boolean,
    val isMyCommunitiesRefreshing : Boolean,
    val myCommunities: List<Any?>,
    val evneRen: EvneRen,
    val selectedArtist: Artist?,
    val filterBottomSheetState: FilterBottomSheetState,
    val isTagInit: Boolean,
    val isTagRefreshing: Boolean,
    val originTags: List<CommunityTag>,
    val communityCreationState: CommunityCreationState,
    val invitationState: InvitationState,
    val isCommunityOff: Boolean,
    val showCommunityOffDialog: Boolean,
    val errors: List<String>
) {
    /**
     * True only once both the communities load and the tags load have set their init flags.
     */
    val isInitialLoading = isMyCommunitiesInit && isTagInit
    /**
     * With no selected artist the tab is Favorite; otherwise it is the selected artist's relation
     * within evneRen, looked up by the artist's id.
     */
    val tab: TabType = if (selectedArtist != null) {
        UiHelpers.getArtistRelation(evneRen, selectedArtist.id)
    } else TabType.Favorite

    /**
     * Kind 0 orders tags by ReverseCountComparator first; tags that tie there are ordered selected
     * before unselected.
     */
    val sortedTags : List<CommunityTag> = originTags.sortedWith(SortComparator(ReverseCountComparator(), 0))

}
