package app.community.userinfo

/** The user info screen's dialog state (Show, ...). */
interface CurrencyType
