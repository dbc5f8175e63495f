package app.community2

/** The artist's kind in its channel (the channel's orgType): solo, a group, or a group's member. */
enum class AuthorType { Solo, Group, Member }
