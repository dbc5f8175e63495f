package app.delivery2

/** The delivery info's update result: registered or replaced. */
interface DeliveryOutcome
