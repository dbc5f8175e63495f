package app.community.ui3

import communitycreation.CommunityCreationResult

/** The community tab's create check: its states (Error, ...). */
interface CommunityCreationState {
    /** Nothing to show. */
    data object Idle : CommunityCreationState
    /** The check passed: the artist search of a new community opens once. */
    data object SearchArtist : CommunityCreationState
    /** A new community was made: its dialog tells how. */
    data class Finished(val result: CommunityCreationResult) : CommunityCreationState
}
