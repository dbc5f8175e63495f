package search

/** A search's state (written from its implementations). */
interface SearchState
