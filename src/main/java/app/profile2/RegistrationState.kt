package app.profile2

/** The result of an event registration: Registered or Replaced. */
interface RegistrationState
