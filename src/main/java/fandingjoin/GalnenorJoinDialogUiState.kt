package fandingjoin

/** The join screen's amount input: its dismiss and change actions, the amount entered and the most that may be entered. */
data class GalnenorJoinDialogUiState(
    val onDismiss: () -> Unit,
    val onAmountChange: (Long) -> Unit,
    val inputAmount: Long = 0L,
    val maxAmount: Long = 0L,
)
