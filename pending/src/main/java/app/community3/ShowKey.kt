/*
 * Carries a member's user id and member type as a screen callback.
 */
package app.community3

import community.MemberType

data class Show(
    val userId: String,
    val type: MemberType
) : ScreenCallback
