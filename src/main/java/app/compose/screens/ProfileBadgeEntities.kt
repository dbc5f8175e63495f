package app.compose.screens

import app.community2.ProfileBadgeItemEntity
import app.network.model.NetworkProfileBadgeItem
import app.model.BadgeTypeInfo
import app.model3.ExpiresAt
import app.model3.ProfileBadgeItem
import app.model3.Unlimited
import app.model3.WithEffect
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** A fetched badge as its profile_badge row (id 0: the table numbers it); one image on the wire; available until it ends. */
fun NetworkProfileBadgeItem.toUiCoupon() = ProfileBadgeItemEntity(0, id.toString(), name, description, effect.description,
    endDateTime?.toEpochMilliseconds(), imageUrl, imageUrl, type.name, isNew, endDateTime?.let { it > Clock.System.now() } ?: true)

/** A stored badge as the screens show it: owned, its effect as its state, its end (or none) as its expiry. */
fun ProfileBadgeItemEntity.toModel() = ProfileBadgeItem(badgeId, name, imageUrl, largeImageUrl, description, BadgeTypeInfo.valueOf(type),
    WithEffect(effectDescription), endEpochMilliseconds?.let { ExpiresAt(Instant.fromEpochMilliseconds(it)) } ?: Unlimited, isNew, true, isAvailable)
