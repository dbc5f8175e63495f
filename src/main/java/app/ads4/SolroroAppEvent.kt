package app.ads4

/** The app state's one-shot event (written from its implementations). */
interface SolroroAppEvent

/** The artist the user follows is gone: open the artist edit (navigationEffect's first branch). */
object NetworkCommunityReplySerializer : SolroroAppEvent

/** The server lists new terms for the user: open the terms (navigationEffect's second branch). */
object CommunityCommentItemCompanion : SolroroAppEvent

/** The user rated the app at its best: open the store page (navigationEffect's third branch). */
object NetworkCommunityReply : SolroroAppEvent
