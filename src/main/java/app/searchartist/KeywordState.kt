package app.searchartist

/** The artist search keyword's state. */
interface KeywordState
