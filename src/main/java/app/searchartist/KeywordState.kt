package app.searchartist

/** The artist search keyword's state (written from its implementations). */
interface KeywordState
