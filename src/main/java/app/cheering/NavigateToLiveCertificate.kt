/*
 * Event asking the screen to open the live certificates of voteId.
 */
package app.cheering

internal data class NavigateToLiveCertificate(val voteId: String) : VoteDetailEvent
