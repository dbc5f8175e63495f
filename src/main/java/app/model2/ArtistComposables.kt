/*
 * Draws an artist header and creates timestamped image files. The header puts a square, cropped
 * artist image under a 50dp fade into the page background, then a name line with an optional
 * birthday cake, then a like line with a heart whose image follows isLiked and a formatted count.
 * createImageFile makes sure the target directory exists and creates an empty file named from the
 * current time, returning null on an IOException. The companion members are @JvmStatic, and
 * concrete subclasses supply the two abstract callbacks.
 */
package app.model2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import theme.LocalAppColors
import theme.LocalAppTypography
import android.graphics.Typeface
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Holds showArtistHeader (app.ui.compose.ParamCallback recomposes it). */
abstract class ArtistComposables {
    companion object {
        @JvmStatic
        @Composable
        fun showArtistHeader(modifier: Modifier, artistImageUrl: String, artistName: String, isBirthday: Boolean, isLiked: Boolean, likeCount: Long) {
            // Laid out top to bottom; nothing here is clickable, and none of the images has a
            // content description.
            Column(modifier = modifier) {
                // In a Box later children are drawn on top, so the gradient lies over the lowest
                // 50dp of the image.
                Box {
                    // aspectRatio(1f) on full width makes the image square; Crop fills that square
                    // and cuts off whatever overflows.
                    AsyncImage(
                        model = artistImageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1.0f),
                        contentScale = ContentScale.Crop
                    )
                    // Gradient overlay at the bottom of the image
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(brush = Brush.verticalGradient(listOf(Color.Transparent, LocalAppColors.current.defaultBackground)))
                    )
                }
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = artistName, fontSize = 20.sp, style = LocalAppTypography.current.titleLarge)
                        // The spacer is inside the check, so no gap follows the name when
                        // isBirthday is false.
                        if(isBirthday){
                            Spacer(modifier = Modifier.width(5.dp))
                            Image(
                                painter = painterResource(R.drawable.img_birthday_cake_xlarge),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Only the heart image depends on isLiked; the count beside it is shown
                        // the same way in both states.
                        Image(
                            painter = painterResource(
                                if (isLiked) R.drawable.img_artist_like_heart_enabled else R.drawable.img_artist_like_heart_disabled
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(22.dp, 20.dp)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text=likeCount.formatCount(),
                            style = LocalAppTypography.current.label
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun createImageFile(fileDir: File, suffix: String): File? {
            return try {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
                // The name is IMG_ followed by the timestamp and then the suffix, so a suffix of
                // .jpg gives IMG_yyyyMMdd_HHmmssSSS.jpg with the fields filled in.
                val imageFileName = "IMG_$timeStamp$suffix"

                // The result of mkdirs is not checked; if the directory still does not exist,
                // createNewFile throws IOException and the catch below returns null.
                if (!fileDir.exists()) fileDir.mkdirs()

                File(fileDir, imageFileName).apply {
                    createNewFile()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, fontResolvedSynchronously: Boolean)
}
