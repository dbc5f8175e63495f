package app.model

/** A vote's state as the screens read it: waiting to start, in progress, ended. */
enum class GalnenorState {
    WAIT,
    ING,
    END
}
