package app.profile2

/** The result of an event registration: Registered or Replaced (written from its callers). */
interface RegistrationState
