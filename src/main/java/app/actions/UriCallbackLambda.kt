package app.actions

import android.net.Uri

/**
 * Click handler that runs `callback(index, uri)`.
 *
 * @param callback the captured click callback.
 * @param index the captured cell index.
 * @param uri the captured URI.
 */
class UriCallbackLambda(
    val callback: (Int, Uri) -> Unit,
    val index: Int,
    val uri: Uri,
    val caseIndex: Int,
) : () -> Unit {
    /**
     * caseIndex is never read; every instance runs the same callback.
     */
    override fun invoke() {
        callback(index, uri)
    }
}
