package visibility

/** A visibility chosen on a form: public, private, or by invitation (toAccessType names its access). */
enum class VisibilityType { Public, Private, Invite }
