package app.phoneauth

import app.actions.PhoneVerificationState

/** A code that did not verify: it ran out of time, or it was not the code sent. */
enum class PhoneAuthFailure : PhoneVerificationState {
    EXPIRED,
    INVALID,
}
