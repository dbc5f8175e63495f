package app.attendance.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import kr.landebex.solroro.dialog.attendance.AttendanceDialog

/** While the dialog's view is created: the attendance popup's image, as the settings give it (none: hidden). */
class AttendanceDialogLifecycleCollector(private val dialog: AttendanceDialog) {
    suspend fun collectOnCreated() {
        dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            dialog.viewModel.attendanceFlow.collect { url ->
                dialog.binding.ivBanner.isVisible = url.isNotEmpty()
                if (url.isNotEmpty()) Glide.with(dialog).load(url).into(dialog.binding.ivBanner)
            }
        }
    }
}
