/*
 * Saves the image at url through ImageUtil, as a GIF when the url's extension is "gif" and as a
 * JPEG otherwise (for example "a.png"), and returns the resulting Uri, or null when the fragment
 * has no context.
 */
package app.postdetail

import android.net.Uri
import android.webkit.MimeTypeMap
import com.bumptech.glide.Glide
import kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment
import kr.landebex.solroro.util.ImageUtil

/**
 * 이미지 혹은 gif 저장
 */
internal suspend fun saveImageCoroutine(fragment: PostPicDetailFragment, url: String): Uri? {
    return fragment.context?.let { context ->
        if (MimeTypeMap.getFileExtensionFromUrl(url) == "gif") {
            val gliderequest = Glide.with(fragment).asGif().load(url)
            // submit().get() blocks until Glide loads the resource, and Glide rejects that call on
            // the main thread.
            ImageUtil.saveImage(context, null, gliderequest.submit().get(), type = ImageUtil.Type.Gif)
        } else {
            val gliderequest = Glide.with(fragment).asBitmap().load(url)
            ImageUtil.saveImage(context, gliderequest.submit().get(), type = ImageUtil.Type.Jpeg)
        }
    }
}
