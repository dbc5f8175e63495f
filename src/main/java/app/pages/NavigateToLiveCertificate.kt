/*
 * Voting UI event with vote and candidate ids and an afterVote flag.
 */
package app.pages

data class NavigateToLiveCertificate(
    val voteId: String,
    val candidateId: String,
    val afterVote: Boolean
) : VotingUiEvent
