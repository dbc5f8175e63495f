package community

/** The create-community check's refusals (the community search's create button): the check could not be made for the user. */
object NotRegistered : CommunityException()

/** The user manages as many communities as allowed. */
object NotPermitted : CommunityException()
