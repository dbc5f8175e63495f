package app.dialog;

/**
 * Entry point of the dialog component that HiltDialogFragment casts its component to; the
 * generated fragment component implements it. Marker type with no members.
 */
public interface DialogInjector {
}
