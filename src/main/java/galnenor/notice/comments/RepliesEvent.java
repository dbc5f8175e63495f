package galnenor.notice.comments;

/** An event of the notice replies screen (RepliesUiState.event; None, Send, Deleted2, ...); compiled as events.DataBindingUtils and uievents.UiEvent. */
public abstract class RepliesEvent {
}
