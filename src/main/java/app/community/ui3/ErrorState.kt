/*
 * Wraps a CommunityException as a CommunityCreationState so it can be held in state.
 */
package app.community.ui3

import community.CommunityException

internal data class Error(val error: CommunityException) : CommunityCreationState
