package kr.landebex.solroro.feature.community.invitation.navigation

import kotlinx.serialization.Serializable

/** The communities that invited the user (the community tab's navigateToCommunityInvitation() opens it; the route table names it). */
@Serializable
data object CommunityInvitationNavRoute
