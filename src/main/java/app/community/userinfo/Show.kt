/*
 * Carries the user id that kind 0 of UserBanActionLambda loads a page for.
 */
package app.community.userinfo

public data class Show(
    public val userId: String
) : CurrencyType
