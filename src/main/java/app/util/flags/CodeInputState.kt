package app.util.flags

/**
 * Where the other version's phone authentication (app.phoneauth) stands: no code asked yet, a code sent, the code
 * verified, refused (or its three minutes run out), or the number verified before.
 */
sealed interface CodeInputState {
    data object Active : CodeInputState
    data object Sent : CodeInputState
    data object Verified : CodeInputState
    data object VerifyError : CodeInputState
    data object AlreadyVerified : CodeInputState
}
