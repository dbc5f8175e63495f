package badge

import app.model.BadgeTypeInfo
import app.model.ProfileBadge
import network.model.NetworkProfileBadge

/** A badge as the server gives it (none: the blank badge); the type keeps its name. */
fun NetworkProfileBadge?.toAddressModel(): ProfileBadge =
    if (this == null) ProfileBadge() else ProfileBadge(imageUrl = imageUrl, type = BadgeTypeInfo.valueOf(type.name))
