package app.nickname

/** The outcome of a nickname check (the sign-up nickname step's validationResult): checking, success or one of the failures. */
interface CheckResult
