package app.badge

/** The profile badge's expiry notice: hidden or shown (written from its implementations). */
interface ProfileBadgeExpiryState
