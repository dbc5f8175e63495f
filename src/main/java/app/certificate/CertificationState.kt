package app.certificate

import android.net.Uri
import app.vote.model.LiveVoteCertificateInfo

/**
 * The live certificate dialog's state (CertificationViewModel): the vote's certificates, the caller's title, the
 * share's report and link upload under way, the images whose share link has come (to be shared) and the errors.
 */
internal data class CertificationState(
    val isLoaded: Boolean,
    val isLoading: Boolean,
    val items: List<LiveVoteCertificateInfo>,
    val title: String,
    val isSharing: Boolean,
    val isUploading: Boolean,
    val sharedImages: List<SharedImage>,
    val errors: List<Throwable>,
)

/** A certificate's captured picture ([uri]) with its share text ([name]: the certificate's link). */
data class SharedImage(val name: String, val uri: Uri)
