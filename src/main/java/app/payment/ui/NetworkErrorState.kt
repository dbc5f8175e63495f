package app.payment.ui

/** The network error a screen shows; None when there is none to show. */
sealed interface NetworkErrorState {
    data object None : NetworkErrorState
}
