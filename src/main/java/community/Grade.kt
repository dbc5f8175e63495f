package community

/**
 * A user's grade in a community. Declared in the order the role mapping
 * (CommunityRole.toGrade, by ordinal) gives: CommentViewModel reads ordinal 0 as "must sign in" and 1 as
 * "must join", and a sub-manager outranks (>) every grade but the manager's.
 */
enum class Grade { Guest, Waiting, Member, Banned, SubManager, Manager }
