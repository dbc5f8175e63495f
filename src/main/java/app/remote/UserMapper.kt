/*
 * Maps a network user to User, turning the id into a string and building a 240 by 240 thumbnail
 * URL from profileImage.
 */
package app.remote

import app.model3.User
import app.network.model.NetworkUser
import app.ui.compose4.buildResizedUrl as buildImageUrl

object UserMapper {
    val userAdapter: suspend (NetworkUser) -> User = { network ->
        User(
            id = network.id.toString(),
            nickname = network.nickname,
            thumbnailImageUrl = buildImageUrl(240, 240, network.profileImage)
        )
    }
}
