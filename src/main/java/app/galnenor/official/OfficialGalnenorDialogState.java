package app.galnenor.official;

/**
 * The join screen's confirm dialog: {@link Show} with what it confirms, or {@link Hide}.
 */
public interface OfficialGalnenorDialogState {
}
