package app.school

/** A lesson's entry cost (written from its implementations). */
interface ChatState
