/*
 * Picture detail ViewModel that adds nothing to ErrorViewModel.
 */
package app.inquiry.result;

import app.fragments.ErrorViewModel;

public final class PicDetailViewModel extends ErrorViewModel {
}
