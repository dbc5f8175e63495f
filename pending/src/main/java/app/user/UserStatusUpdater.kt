/*
 * Copies a UserStatusData into a UserStatus copy: terms are rebuilt from newTerms and eight flags
 * are carried over.
 */
package app.user

suspend fun updateUserStatus(input: UserStatus, statusData: UserStatusData): UserStatus = input.copy {
    // Clearing first makes the list mirror newTerms; otherwise each update would stack onto old
    // entries, and an empty newTerms leaves it empty.
    userTerms.clear()
    userTerms += statusData.newTerms.map {
        termsAgreement {
            termId = it.id
            termLink = it.link
            isRequired = it.required
            termTitle = it.title
            isChecked = it.checked
            purpose = it.purpose
            termsItems = it.termsItems
            retentionPeriod = it.retentionPeriod
            hasLink = it.hasLink
        }
    }
    hasAppRating = statusData.canAppRating
    hasLevelUp = statusData.canLevelUp
    hasMealReward = statusData.canGetMealReward
    hasDailyReward = statusData.canGetAttendanceReward
    hasNewTabBadge = statusData.hasNewProfileBadge
    hasAdView = statusData.canAdView
    hasAdPass = statusData.hasAdPass
    hasRaffleBadge = statusData.hasRaffleTicketBadge
}
