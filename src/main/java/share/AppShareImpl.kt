package share

import app.image.AppShare
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The activity-retained share helper (CydeToBase kinds 3, 7, 15): a share asked for by a screen (sharing.shareContent)
 * goes out on [events], which the showing screen collects (the vote detail: GalnenorDetailShareCollector) to start it.
 */
class AppShareImpl : AppShare() {
    val events = MutableSharedFlow<Share>(extraBufferCapacity = 8)

    /** One share asked for: its text (the link) and its kind. */
    class Share(val text: String, val type: ShareType)
}

/**
 * The kinds of shared content (GalnenorDetailJoinTask shares a vote's link as Galnenor, ShareTextJob a post's as Post;
 * the other version's app.community3.ActivityLaunchAction kinds 0 and 2: a community's link from its management, a
 * project's from its detail; app.certificate.LiveCertificateJob's: a live certificate's link with its picture).
 */
enum class ShareType { Galnenor, Post, Community, Project, LiveCertificate }
