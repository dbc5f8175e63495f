@file:JvmName("HeaderComposables")

package header

import app.model2.Friend
import kr.landebex.solroro.model.ParcelableFriend

/** A friend as the transfer screen's navigation argument. */
fun Friend.toParcelable(): ParcelableFriend = ParcelableFriend(id, nickName, thumbnailUrl, cursor)
