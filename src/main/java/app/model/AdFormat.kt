package app.model

/** The ad kinds the app asks for: the AdX rewarded and interstitial ads, and the replaced (house) ad. */
enum class AdFormat { Rewarded, Interstitial, Replaced }
