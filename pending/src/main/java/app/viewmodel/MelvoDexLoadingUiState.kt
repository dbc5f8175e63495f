/*
 * Immutable loading state whose defaults mean idle, with nothing loaded and no errors yet.
 */
package app.viewmodel

data class MelvoDexLoadingUiState(
    val quizMelvoDexState: MelvoDexLoadingState = MelvoDexIdleState,
    val totalCount: Int = 0,
    val categories: List<MelvoDexCategory> = emptyList(),
    val isLoadingAnimationComplete: Boolean = false,
    val errors: List<Throwable> = emptyList()
)
