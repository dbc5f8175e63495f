package app.evneren.ui;

/** A state of the my-artists screen's dialog (None or Show), as EvneRenUiState holds it. */
public interface ChangeFavoriteDialogState {
}
