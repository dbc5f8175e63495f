/*
 * Accepts or rejects a picked image by its size. The handler reads the file size in MB and updates
 * the view model's form state with either a size error or the new image. The effect installs that
 * handler on the hosting MainActivity, so images picked after that go into this form.
 */
package app.galnenor.open2

import android.net.Uri
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.common.withError
import app.common.withPostImage
import app.actions.PostValidationError
import app.util.getFileSizeMB
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.ui.notice.write.QualaNiaWriteNoticeViewModel

// 선택한 이미지가 최대 크기를 넘으면 오류로, 아니면 폼의 이미지로 반영합니다.
class QualaNiaImageHandler(
  val fragment: QualaNiaDetailFragment,
  val viewModel: QualaNiaWriteNoticeViewModel
) : (Uri) -> Unit {
  override fun invoke(imageUri: Uri) {
    val uriMemoryMB = getFileSizeMB(fragment.requireContext(), imageUri)
    viewModel.formState.update {
      // The check is strictly greater-than, so with a 10 MB limit a 10.0 MB image is still
      // accepted.
      if (uriMemoryMB > it.maximumImageFileSizeMB) {
        it.withError(PostValidationError.IMAGE_SIZE_EXCEEDED)
      } else {
        it.withPostImage(imageUri)
      }
    }
  }
}

// MainActivity 의 이미지 선택 콜백을 이 화면의 핸들러로 지정합니다.
class QualaNiaImagePickerEffect(
  val fragment: QualaNiaDetailFragment,
  val viewModel: QualaNiaWriteNoticeViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    val activity = fragment.activity

    // If there is no activity, or it is another type, nothing is installed but the result is still
    // returned.
    if (activity is MainActivity) {
      activity.pendingUserBlock = QualaNiaImageHandler(fragment, viewModel)
    }

    return FragmentDisposableResult(fragment, 1)
  }
}
