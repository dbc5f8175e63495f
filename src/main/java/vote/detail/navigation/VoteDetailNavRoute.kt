/*
 * Navigation route to a vote's detail screen, serialized by VoteDetailNavRouteSerializer.
 */
package vote.detail.navigation

import kotlinx.serialization.Serializable

@Serializable(with = VoteDetailNavRouteSerializer::class)
data class VoteDetailNavRoute(val voteId: String)
