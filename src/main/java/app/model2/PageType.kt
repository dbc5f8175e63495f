package app.model2

/** The region of the user's server, as the sign-in answer's "region" names it ("KR", "GLOBAL"). */
enum class PageType { Korea, Global, Unknown }
