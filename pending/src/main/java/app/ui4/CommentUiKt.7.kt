/*
 * Compose helpers: one obtains a ViewModel through a given factory, one draws a tilted remote
 * image, one shows an amount or a waiting label chosen by the subtype of a d_2 value, one adapts a
 * View's click listener into a ViewClickTarget, and one lays out a bottom rank bar for a
 * WeeklyQuizRank. The functions share no state and read only their arguments, composition locals
 * and theme accessors.
 */
package app.ui4

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.galnenor.model.EndProgress
import app.galnenor.model.InProgressWithDue
import app.galnenor.model.Waiting
import app.image.errorPainter
import app.image.placeholderPainter
import app.callelio.WeeklyQuizRank
import app.theme.appColors
import app.theme.appTypography
import app.theme.rankShadowColor
import app.ui.compose4.showImage
import app.ui.compose4.showImageWithPlaceholder
import app.view.ViewClickTarget
import app.viewmodel.ViewModelFactory
import coil.request.ImageRequest
import com.bumptech.glide.d_2
import kr.landebex.solroro.R
import kr.landebex.solroro.util.getKoreanCurrency

/**
 * Delegates to resolveViewModel with the owner, class and factory, plus creation extras taken from
 * the owner when it supplies them. The third argument is always null here.
 */
@Composable
fun <VM : ViewModel> obtainViewModel(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner,
    factory: ViewModelFactory
): VM = resolveViewModel(
    owner,
    modelClass,
    null,
    factory,
    // owners without a default factory get empty creation extras
    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
)

/**
 * Builds a Coil request for the URL with hardware bitmaps disabled, so it decodes to a software
 * bitmap. The caller's modifier wraps the result, which is rotated 15.55 degrees counterclockwise
 * and sized to 56 by 56 dp.
 */
@Composable
fun loadImage(
    modifier: Modifier = Modifier,
    url: String
) {
    showImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).allowHardware(false).build(),
        modifier = modifier.rotate(-15.55F).size(56.dp, 56.dp),
        null
    )
}

@Composable
fun showKoreanCurrency(d: d_2) {
    // The when is an expression, so it must cover every subtype of d_2 to compile, and a new
    // subtype needs its own branch here. Both progress states format amountCurrency with
    // getKoreanCurrency. Waiting shows a string resource and no amount.
    val amount = when (d) {
        is InProgressWithDue -> d.amountCurrency.getKoreanCurrency()
        is EndProgress -> d.amountCurrency.getKoreanCurrency()
        is Waiting -> stringResource(R.string.project_waiting)
    }
    Text(
        text = amount, fontSize = 15.sp, style = MaterialTheme.typography.d
    )
}

/**
 * The callback installs the given listener with setOnClickListener. The listener must be a
 * View.OnClickListener or null, and null removes the listener. Any other type fails the cast with
 * ClassCastException.
 */
fun View.viewClickTarget(scope: Any?) = ViewClickTarget(scope) { listener: Any? ->
    setOnClickListener(listener as View.OnClickListener?)
}

@Composable
fun rankRow(modifier: Modifier = Modifier, myRankItem: WeeklyQuizRank) {
    // Children draw in order, so the shadow strip lies behind the surface. Its -10 dp offset makes
    // it span from 10 dp above the bar's top to 30 dp below it.
    Box(modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
        // blurred shadow strip above the bar
        Box(
            Modifier.fillMaxWidth(1.0F).height(40.0.dp).offset(y = (-10).dp)
                .blur(20.0.dp, edgeTreatment = BlurredEdgeTreatment.Rectangle)
                .background(Brush.horizontalGradient(listOf(rankShadowColor, appColors().shadow)))
        )
        // The background comes before navigationBarsPadding, so the surface colour and the rounded
        // top also fill the navigation bar inset. The 82 dp height applies inside that padding, so
        // the bar is 82 dp plus the inset tall.
        Box(
            Modifier.clip(RoundedCornerShape(topStart = 14.0.dp, topEnd = 14.0.dp))
                .background(appColors().surface)
                .navigationBarsPadding()
                .fillMaxWidth()
                .height(82.0.dp)
        ) {
            Row(Modifier.padding(horizontal = 16.dp)) {
                // Weight 1 gives this group all the width that is left after the 16 dp side
                // paddings, the 22 dp spacer and the 76 dp image.
                Row(
                    Modifier.padding(bottom = 11.dp).weight(1.0F),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The fixed 40 dp width keeps the avatar in the same place whatever the rank's
                    // digit count.
                    Box(
                        Modifier.width(40.0.dp).fillMaxHeight(),
                        contentAlignment = Alignment.Center,
                        propagateMinConstraints = false
                    ) {
                        // The comparison is strict: 9999 prints as 9999 and 10000 prints as 9999+.
                        val rank = myRankItem.rank
                        // ranks above 9999 are shown as "9999+"
                        Text(
                            "${if (rank > 9999) 9999 else rank}${if (rank > 9999) "+" else ""}",
                            color = appColors().textPrimary,
                            textAlign = TextAlign.Center,
                            style = appTypography().title
                        )
                    }
                    Spacer(modifier = Modifier.width(4.0.dp))
                    // The avatar is clipped to a 46 dp circle, and the same drawable resource
                    // serves as both placeholder and error image.
                    showImageWithPlaceholder(
                        myRankItem.profileImageUrl,
                        Modifier.size(46.0.dp).clip(CircleShape),
                        painterResource(2131231519),
                        painterResource(2131231519),
                        null,
                        null
                    )
                    Spacer(modifier = Modifier.width(14.0.dp))
                    Column {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            showImageWithPlaceholder(
                                myRankItem.badgeImageUrl,
                                Modifier.size(15.0.dp),
                                placeholderPainter,
                                errorPainter,
                                null,
                                null
                            )
                            Spacer(modifier = Modifier.width(4.0.dp))
                            Text(myRankItem.nickname, color = appColors().textPrimary, style = appTypography().body)
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The score text is produced by e_2.n0 on every recomposition.
                            Text(com.bumptech.glide.e_2.n0(myRankItem.score), color = appColors().textPrimary, style = appTypography().body)
                            Spacer(modifier = Modifier.width(5.0.dp))
                            // formatted once per item
                            val date = remember(myRankItem) { com.bumptech.glide.e_2.i0(myRankItem.date) }
                            Text(date, color = appColors().textSecondary, style = appTypography().caption)
                        }
                    }
                }
                Spacer(modifier = Modifier.width(22.0.dp))
                // The padding comes before size and clip, so the rounded bottom corners belong to
                // the 76 dp image itself. The 76 dp image plus the 6 dp gap fill the bar's 82 dp
                // height.
                showImageWithPlaceholder(
                    myRankItem.imageUrl,
                    Modifier.padding(bottom = 6.dp).size(76.0.dp)
                        .clip(RoundedCornerShape(bottomEnd = 14.0.dp, bottomStart = 14.0.dp)),
                    placeholderPainter,
                    errorPainter,
                    null,
                    null
                )
            }
        }
    }
}
