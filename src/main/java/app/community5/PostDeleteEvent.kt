package app.community5

/** What follows a post's deletion or a comment's tap (NavigateToPost). */
sealed interface PostDeleteEvent {
    /** A post of the user's is deleted (handleNavigationEvents toasts it). */
    data object PostDeleteDone : PostDeleteEvent

    /** A comment of the user's is deleted (handleNavigationEvents toasts it). */
    data object CommentDeleted : PostDeleteEvent
}
