package app.syroro

/** The delivery form's event (written from its implementations). */
interface FormEvent
