/*
 * Immutable snapshot of one user's profile fields, where the data class derives equals, hashCode,
 * copy and componentN from every constructor property. birth, a kotlinx.datetime Instant imported
 * under the alias DateTime, is the only nullable field.
 */
package app.user

import kotlinx.datetime.Instant as DateTime

data class UserProfileData(
    val id: Long,
    val nickname: String,
    val phoneNumber: String,
    val profileThumbnailUrl: String,
    val loginMethodType: LoginProvider,
    val gender: Gender,
    val birth: DateTime?,
    val countryName: String,
    val countryId: String,
    val countryCode: String,
    val countryImage: String,
    val callingCode: String,
    val levelImageUrl: String,
    val level: Long,
    val currentExpRate: Float,
    val currentExp: Long,
    val nextLevelExp: Long,
    val levelUpCount: Long,
    val artistThemes: List<ArtistThemeData>,
    val profileBadgeImageUrl15: String,
    val profileBadgeImageUrl18: String,
    val profileBadgeType: String,
)
