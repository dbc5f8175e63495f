/*
 * An ErrorViewModel subclass that adds no members; injectIfNeeded in HiltDialogFragment creates
 * one.
 */
package app.dialog;

import app.fragments.ErrorViewModel;

public final class DialogViewModel extends ErrorViewModel {
}
