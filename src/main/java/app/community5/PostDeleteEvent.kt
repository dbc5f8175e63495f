package app.community5

/** What follows a post's deletion (NavigateToPost). */
interface PostDeleteEvent {
    /** A post of the user's is deleted (pending PostDeleteResultHandler toasts it). */
    data object PostDeleteDone : PostDeleteEvent
}
