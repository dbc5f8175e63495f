package analytics

import javax.inject.Inject
import timber.log.Timber

/** The log that the home tab's dialogs write to: each line of text, as it is sent. */
class ArticleLog @Inject constructor() {
    fun sendLog(text: String) {
        Timber.tag("ArticleLog").i(text)
    }
}
