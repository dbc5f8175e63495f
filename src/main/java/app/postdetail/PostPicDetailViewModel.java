/*
 * View model for the picture detail screen, adding nothing to ErrorViewModel.
 */
package app.postdetail;

import app.fragments.ErrorViewModel;

public final class PostPicDetailViewModel extends ErrorViewModel {
}
