package access

/** Who may open a post or a community: anyone, its members, or those invited. */
enum class AccessType { Public, Private, Invite }
