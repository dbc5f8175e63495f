package networkerror

/** Whether a screen has a network failure to show (the nickname screen's networkErrorState). */
sealed interface NetworkErrorState

/** No failure to show. */
object NetworkErrorNone : NetworkErrorState

/** A request failed: the screen shows its network error. */
object NetworkErrorShown : NetworkErrorState
