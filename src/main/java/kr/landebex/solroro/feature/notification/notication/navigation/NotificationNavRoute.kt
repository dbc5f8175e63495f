package kr.landebex.solroro.feature.notification.notication.navigation

import kotlinx.serialization.Serializable

/** The other version's notification box (navigateToNotification() opens it from the home and the community tab). */
@Serializable
data object NotificationNavRoute
