package app.school

/** A lesson's entry cost. */
interface ChatState
