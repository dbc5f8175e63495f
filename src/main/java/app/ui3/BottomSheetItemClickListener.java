package app.ui3;

/**
 * The dialog that lists BottomSheetAdapter's rows (FilterDialogFragment). A row's tap reaches it
 * through ClickHandler, which casts it to FilterDialogFragment.
 */
public interface BottomSheetItemClickListener {
}
