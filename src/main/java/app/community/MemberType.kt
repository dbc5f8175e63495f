package app.community

/** What happened to a member of the management's lists (MemberStateChanged's type; written from its callers): an invitation withdrawn. */
enum class MemberType { Cancel }
