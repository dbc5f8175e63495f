package search

/** A search's start mark, ahead of each new keyword's CompleteState (the user search's pipeline). */
object KeyNameTag : SearchState
