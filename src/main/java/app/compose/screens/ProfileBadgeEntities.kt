package app.compose.screens

import app.community2.ProfileBadgeItemEntity
import app.network.model.NetworkProfileBadgeItem
import kotlinx.datetime.Clock

/** A fetched badge as its profile_badge row (id 0: the table numbers it); one image on the wire; available until it ends. */
fun NetworkProfileBadgeItem.toUiCoupon() = ProfileBadgeItemEntity(0, id.toString(), name, description, effect.description,
    endDateTime?.toEpochMilliseconds(), imageUrl, imageUrl, type.name, isNew, endDateTime?.let { it > Clock.System.now() } ?: true)
