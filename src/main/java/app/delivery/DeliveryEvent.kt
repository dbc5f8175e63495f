package app.delivery

/** A delivery form's one-shot event (written from its implementations). */
interface DeliveryEvent
