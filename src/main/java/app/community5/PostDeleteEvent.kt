package app.community5

/** What follows a post's deletion (NavigateToPost). */
interface PostDeleteEvent
