/*
 * Carries a user's birth date, gender, login method, nickname, contact details, level and
 * experience figures, country data and badge, with NetworkUserProfileSerializer handling encoding.
 * Every property has a default, so an instance can be built with no arguments.
 */
package app.network.model

import kotlinx.serialization.Serializable

/**
 * The strings default to "", the counters to 0L and gender to None, while id, countryId, birth and
 * profileBadge default to null, so an unknown id stays distinct from 0.
 */
@Serializable(with = NetworkUserProfileSerializer::class)
data class NetworkUserProfile(
    @Serializable(with = serialization.NullableInstantSerializer::class)
    val birth: kotlinx.datetime.Instant? = null,
    val gender: network.model.Gender = network.model.Gender.None,
    val loginMethod: String = "",
    val nickname: String = "",
    val id: Long? = null,
    val profileImage: String = "",
    val phoneNumber: String = "",
    val level: Long = 0L,
    val levelImageUrl: String = "",
    val currentExp: Long = 0L,
    val currentLevelExp: Long = 0L,
    val nextLevelExp: Long = 0L,
    val levelUpCount: Long = 0L,
    val callingCode: String = "",
    val countryName: String = "",
    val countryId: Long? = null,
    val countryCode: String = "",
    val countryImage: String = "",
    val profileBadge: network.model.NetworkProfileBadge? = null,
)
