package melvodex.coroutines;

/**
 * Has no members; the Hide and Show variants implement it for QuizMelvoDexUiState.
 */
public interface RetryBottomSheetState {
}
