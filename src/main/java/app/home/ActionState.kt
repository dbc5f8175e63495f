package app.home

/** A home action's state. */
interface ActionState
