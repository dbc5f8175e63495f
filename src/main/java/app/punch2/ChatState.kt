package app.punch2

/** A crowdfunding reward's limit. */
interface ChatState
