/*
 * Vote item host state pairing a voting result with an ad-pass flag.
 */
package app.pages

import app.vote.model.VotingResult

data class Show(
    val votingResult: VotingResult,
    val hasAdPass: Boolean
) : VoteItemHost
