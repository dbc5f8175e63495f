package app.community.moderation

/** An event of the invitation screen (ShowLinkEvent). */
interface InviteEvent
