package community

/**
 * A user's grade in a community (written from its callers). Declared from the least to the most
 * rights: CommentViewModel reads ordinal 0 as "must sign in" and 1 as "must join".
 */
enum class Grade { Guest, Waiting, Member, SubManager, Manager, Banned }
