package app.home

/** A home action's state (written from its implementations). */
interface ActionState
