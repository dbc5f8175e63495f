package sharing

import app.image.AppShare
import share.AppShareImpl
import share.ShareType

/** Hands [text] of kind [type] to the screen that shows the share (AppShareImpl.events). */
suspend fun shareContent(appShare: AppShare, text: String, type: ShareType) =
    (appShare as AppShareImpl).events.emit(AppShareImpl.Share(text, type))
