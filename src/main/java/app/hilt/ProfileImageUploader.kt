/*
 * Turns a picked image URI into a file, processes it as a PROFILE image on the IO dispatcher using
 * the fragment's context, and passes the processed file to the view model's uploadProfileImage.
 */
package app.hilt

import android.net.Uri
import android.util.Log
import app.imagetype.ImageType
import app.imaging.ImageProcessTask
import app.ui5.uriToFile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment

class ProfileImageUploader(val uri: Uri, val profileFragment: ProfileFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure, from URI conversion through processing or upload, is logged here and
        // never reaches the caller; cancellation is passed on.
        runCatching {
            val file = uriToFile(uri)
            // requireContext throws if the fragment is no longer attached; that exception is
            // caught below and logged like any other failure.
            val context = profileFragment.requireContext()
            val processedFile = withContext(Dispatchers.IO, ImageProcessTask(ImageType.PROFILE, context, file))
            profileFragment.viewModel.uploadProfileImage(processedFile)
        }.onFailure {
            if (it is CancellationException) throw it
            Log.w("ProfileImageUploader", "Profile image upload failed", it)
        }
    }

}
