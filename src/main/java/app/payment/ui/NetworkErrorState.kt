package app.payment.ui

/** The network error a screen shows; None when there is none to show, Network when a call failed. */
sealed interface NetworkErrorState {
    data object None : NetworkErrorState
    data object Network : NetworkErrorState
}
