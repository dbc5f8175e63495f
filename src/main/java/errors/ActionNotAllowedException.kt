package errors

/** The server refuses a member's role change (409: the member may not take it over). */
class ActionNotAllowedException : Exception()
