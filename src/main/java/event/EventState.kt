package event

/** An event's state on screen: its title and the line under it. */
data class EventState(val title: String, val message: String)
