package search

/** A search's state. */
interface SearchState
