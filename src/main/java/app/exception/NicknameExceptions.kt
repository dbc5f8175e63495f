package app.exception

/** A refused nickname: another user has it. */
class DuplicateNicknameException : Exception()

/** A refused nickname: the server does not allow it. */
class ProhibitedNicknameException : Exception()
