package app.community3

/**
 * A search keyword's state as the member lists debounce it (EmitQueryLambda, SelectorLambda): no query yet
 * ([EmptyQuery]) or a keyword typed in full ([Complete]).
 */
sealed interface CompleteEvent : Marker

/** No keyword: the lists show every member. */
data object EmptyQuery : CompleteEvent
