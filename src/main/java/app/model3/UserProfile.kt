/*
 * Holds a user's identity, phone number, login method, gender, country, badge and level progress.
 * Only birth is nullable.
 */
package app.model3

import app.model.AppCountry
import app.model.Gender
import app.model.ProfileBadge
import app.model2.LoginMethodType
import kotlinx.datetime.Instant

/**
 * currentExpRate is stored next to currentExp and nextLevelExp, and nothing here keeps them
 * consistent.
 */
data class UserProfile(
    val id: String,
    val nickname: String,
    val phoneNumber: String,
    val profileThumbnailUrl: String,
    val loginMethodType: LoginMethodType,
    val genderType: Gender,
    val birth: Instant?,
    val country: AppCountry,
    val levelImageUrl: String,
    val level: Long,
    val currentExpRate: Float,
    val currentExp: Long,
    val nextLevelExp: Long,
    val levelUpCount: Long,
    val profileBadge: ProfileBadge) {

}
