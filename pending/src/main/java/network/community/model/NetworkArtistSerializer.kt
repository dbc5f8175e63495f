/*
 * Artist entry marked with WithSerializer; every field defaults to zero, false or an empty string,
 * so any subset may be passed.
 */
package network.community.model

import app.serialization2.WithSerializer

@WithSerializer
data class NetworkArtist(
    val cursor: String = "",
    val id: Long = 0,
    val themeId: Long = 0,
    val isBirthday: Boolean = false,
    val name: String = "",
    val groupName: String = "",
    val thumbnail: String = "",
    val totalGalnenorCount: Long = 0,
    val totalLikeCount: Long = 0,
)
