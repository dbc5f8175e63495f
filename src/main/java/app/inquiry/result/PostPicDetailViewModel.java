/*
 * Post picture detail ViewModel that adds nothing to ErrorViewModel.
 */
package app.inquiry.result;

import app.fragments.ErrorViewModel;

public final class PostPicDetailViewModel extends ErrorViewModel {
}
