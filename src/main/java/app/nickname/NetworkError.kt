package app.nickname

/** Why a nickname check failed (FailState.error): duplicated, bad format, unavailable or the network. */
interface NetworkError
