package app.news

/** The news tab's row kinds; NewsAdapter maps their ordinals 0, 1, 2 to its three layouts. */
enum class SectionType { FAVOR, SPECIAL, STAR }
