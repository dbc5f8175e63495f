package app.syroro

/** The delivery form's event. */
interface FormEvent
