package app.community.moderation

/** An event of the invitation screen (ShowLinkEvent). */
interface InviteEvent

/** No approval dialog is shown (the invitation screen's starting state). */
enum class InviteActionState : InviteEvent { NONE }
