package app.community8

/**
 * Event recorded when a post turns out inaccessible, carrying its id.
 */
data class PostDeleted(val postId: String)
