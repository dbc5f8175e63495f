package app.model3

/** The kinds of notification the user can switch on or off. */
enum class FlagState { NEWS, GALNENOR, COMMUNITY, GIFT_ARRIVAL, SYSTEM, NONE }
