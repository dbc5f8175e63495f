package app.delivery

/** A delivery form's one-shot event. */
interface DeliveryEvent
