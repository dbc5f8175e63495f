package app.navigation.route

import kotlinx.serialization.Serializable

/**
 * The live certificates of a vote (CertificationViewModel reads it; also known as
 * app.solroro.ui.LiveCertificateRoute, one route under two names): the user's certificates of the vote [voteId], or
 * with [eventId] (a candidate the user voted for, the certificate's own id) that candidate's only; [title] is the
 * caller's heading ("" where it has none).
 */
@Serializable
data class CertificationRoute(val eventId: String, val voteId: String, val title: String)
