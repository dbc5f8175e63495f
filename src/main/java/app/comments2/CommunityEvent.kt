package app.comments2

/** An event of the community comments screen (ShowUserInfo). */
interface CommunityEvent
