package app.punch2

/** A crowdfunding reward's limit (written from its implementations). */
interface ChatState
