/*
 * Supplies composables for the community close screen and its guide text, plus a row of social
 * link icons. It also has small Android helpers for resources, font scale and pointer input.
 * showCommunityScreen collects CloseCommunityViewModel.uiState, passes it into showConsentCard,
 * and draws a loading screen, dialogs and error handling on top from the same state. The guide
 * rows share one prefix width measured in showGuideContent, so their text starts at the same
 * column. The resolve helpers prefer a resource id looked up through ContextCompat or
 * AppCompatResources and fall back to the typed array's own value.
 */
@file:JvmName("CommunityScreensKt")

package app.community.ui4

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import app.community4.CloseCommunityViewModel
import app.screen.compose.SectionTitle
import app.ui.theme.AppTheme
import divider.SectionDivider
import kotlinx.datetime.Instant
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar as TopBar
import loading.LoadingIndicator as LoadingScreen
import systembar.ApplySystemBarStyle as StatusBarStyle
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Builds the official links section. A link whose string is empty gets no icon, so with all four
 * empty only the divider, title and an empty row remain. Each icon opens its string through
 * LocalUriHandler.
 */
@Composable
fun showSocialLinks(
  modifier: Modifier = Modifier,
  facebook: String,
  instagram: String,
  twitter: String,
  youtube: String
) {
  val uriHandler = LocalUriHandler.current

  Column(modifier = modifier) {
    SectionDivider()
    SectionTitle(title = stringResource(R.string.official_sns))
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .horizontalScroll(rememberScrollState())
        .padding(horizontal = 16.dp)
        .padding(top = 14.dp, bottom = 20.dp),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      if (facebook.isNotEmpty()) {
        showSnsIcon(iconId = R.drawable.facebook_icon, onClick = { uriHandler.openUri(facebook) })
      }
      if (instagram.isNotEmpty()) {
        showSnsIcon(iconId = R.drawable.instagram_icon, onClick = { uriHandler.openUri(instagram) })
      }
      if (twitter.isNotEmpty()) {
        showSnsIcon(iconId = R.drawable.twitter_icon, onClick = { uriHandler.openUri(twitter) })
      }
      if (youtube.isNotEmpty()) {
        showSnsIcon(iconId = R.drawable.youtube_icon, onClick = { uriHandler.openUri(youtube) })
      }
    }
  }
}

@Composable
fun showGuideContent(
  modifier: Modifier = Modifier
) {
  // Every prefix is measured in bodyMedium, including the "-" entry, whose row draws in bodySmall.
  val prefixList = listOf("1.", "-", "2.")
  val density = LocalDensity.current
  val textMeasurer = rememberTextMeasurer()
  val prefixStyle = AppTheme.typography.bodyMedium
  // Widest prefix, so that all guide texts start at the same column
  val prefixWidth by remember(prefixList.size) {
    derivedStateOf {
      with(density) {
        prefixList.maxOf { textMeasurer.measure(it, prefixStyle).size.width }.toDp()
      }
    }
  }

  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(AppTheme.colors.infoBackground, RoundedCornerShape(10.dp))
      .padding(horizontal = 16.dp, vertical = 20.dp)
  ) {
    // Indexes 0, 1 and 2 tie each row to its prefix, so prefixList must keep at least three
    // entries in this order.
    showCaptionRow(prefix = prefixList[0], prefixWidth = prefixWidth, text = stringResource(R.string.guide_close_content))
    Spacer(Modifier.height(4.dp))
    showInfoRow(prefix = prefixList[1], prefixWidth = prefixWidth, text = stringResource(R.string.guide_close_items))
    Spacer(Modifier.height(20.dp))
    showCaptionRow(prefix = prefixList[2], prefixWidth = prefixWidth, text = stringResource(R.string.guide_close_delegate))
  }
}

/**
 * The consent card is composed even before data arrives and fades its body in only once isInit is
 * true. The loading screen, both message dialogs and error handling are drawn after it, so they
 * sit above the card.
 */
@Composable
fun showCommunityScreen(
  modifier: Modifier = Modifier,
  viewModel: CloseCommunityViewModel = koinViewModel(),
  onNavigationClick: () -> Unit,
  onClose: () -> Unit,
  handleError: (Throwable) -> Unit
) {
  StatusBarStyle()
  val state by viewModel.uiState.collectAsState()

  // The cancel button and the top bar's navigation both call onNavigationClick.
  showConsentCard(
    modifier = modifier,
    visible = state.isInit,
    title = state.imageUrl,
    description = state.communityName,
    closeInfo = state.createDateTime,
    isConsentChecked = state.isConsentChecked,
    onNavigationClick = onNavigationClick,
    isCloseEnabled = state.isConsentEnabled,
    onConsentToggle = viewModel::onConsentToggle,
    onCancelClick = onNavigationClick,
    onCommunityClose = viewModel::onCommunityClose
  )

  if (!state.isInit) {
    LoadingScreen()
  }
  if (state.showHasMemberErrorDialog) {
    MessageDialog(
      title = stringResource(R.string.guide_community_close),
      message = stringResource(R.string.guide_community_close_detail),
      onConfirm = viewModel::hasMemberErrorDialogShown
    )
  }
  // Confirming the completion dialog first clears it in the view model, then hands control to
  // onClose.
  if (state.showClosedDialog) {
    MessageDialog(
      title = stringResource(R.string.popup_community_close_complete),
      message = stringResource(R.string.popup_thanks_for_manage),
      onConfirm = {
        viewModel.closeCompleteDialogShown()
        onClose()
      }
    )
  }
  // Each distinct error reaches handleError once and is then reported shown, so the next one in
  // the list can follow.
  if (state.errors.isNotEmpty()) {
    val error = state.errors.first()
    LaunchedEffect(error) {
      handleError(error)
      viewModel.errorShown(error)
    }
  }
}

/**
 * Stacks the top bar above the body. weight(1f) gives the animated body all the height left under
 * the bar, and fadeIn and fadeOut run when visible changes.
 */
@Composable
fun showConsentCard(
  modifier: Modifier = Modifier,
  visible: Boolean,
  title: String,
  description: String,
  closeInfo: Instant,
  isConsentChecked: Boolean,
  onNavigationClick: () -> Unit,
  isCloseEnabled: Boolean,
  onConsentToggle: (Boolean) -> Unit,
  onCancelClick: () -> Unit,
  onCommunityClose: () -> Unit
) {
  Column(
    modifier = modifier
      .fillMaxSize()
      .background(AppTheme.colors.background)
  ) {
    TopBar(title = { CloseCommunityTitle() }, onNavigationClick = onNavigationClick)
    AnimatedVisibility(
      visible = visible,
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f),
      enter = fadeIn(),
      exit = fadeOut()
    ) {
      CloseCommunityContent(
        modifier = Modifier,
        title = title,
        description = description,
        closeInfo = closeInfo,
        isConsentChecked = isConsentChecked,
        isCloseEnabled = isCloseEnabled,
        onConsentToggle = onConsentToggle,
        onCancelClick = onCancelClick,
        onCommunityClose = onCommunityClose
      )
    }
  }
}

/**
 * Draws the prefix in a fixed-width column followed by the text. LocalTextStyle provides bodySmall
 * in the secondary text color to both.
 */
@Composable
fun showInfoRow(
  modifier: Modifier = Modifier,
  prefix: String,
  prefixWidth: Dp,
  text: String
) {
  CompositionLocalProvider(
    LocalTextStyle provides AppTheme.typography.bodySmall.copy(color = AppTheme.colors.textSecondary)
  ) {
    Row {
      Text(text = prefix, modifier = Modifier.width(prefixWidth))
      Text(text = text)
    }
  }
}

/**
 * Uses the same layout as showInfoRow, but provides bodyMedium without a color override.
 */
@Composable
fun showCaptionRow(
  modifier: Modifier = Modifier,
  prefix: String,
  prefixWidth: Dp,
  text: String
) {
  CompositionLocalProvider(LocalTextStyle provides AppTheme.typography.bodyMedium) {
    Row {
      Text(text = prefix, modifier = Modifier.width(prefixWidth))
      Text(text = text)
    }
  }
}

/**
 * The clip comes before clickable, so the press indication is cut to the 8 dp rounded corners
 * around the 36 dp icon.
 */
@Composable
fun showSnsIcon(modifier: Modifier = Modifier, @DrawableRes iconId: Int, onClick: () -> Unit) {
  Column(
    modifier = modifier
      .clip(RoundedCornerShape(8.dp))
      .clickable(onClick = onClick)
  ) {
    Image(
      painter = painterResource(iconId),
      contentDescription = null,
      modifier = Modifier.size(36.dp)
    )
  }
}

/**
 * Waits for a press of the secondary button in which every change has just gone down.
 */
suspend fun AwaitPointerEventScope.awaitSecondaryDown(): PointerInputChange {
  // Events that are not a fresh secondary press are skipped, such as a primary click or a move
  // while the secondary button is held. The first change of the matching event is returned.
  while (true) {
    val event = awaitPointerEvent()
    if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) {
      return event.changes[0]
    }
  }
}

/**
 * Looks the value up by resource id through ContextCompat first. If the attribute holds no id (0)
 * or the lookup gives null, it falls back to the array's own getColorStateList, which also covers
 * a plain color value.
 */
fun resolveColorStateList(
  context: Context,
  array: TypedArray,
  @StyleableRes attrIndex: Int,
): ColorStateList? {
  if (array.hasValue(attrIndex)) {
    val resourceId = array.getResourceId(attrIndex, 0)
    if (resourceId != 0) {
      val value = ContextCompat.getColorStateList(context, resourceId)
      if (value != null) {
        return value
      }
    }
  }
  return array.getColorStateList(attrIndex)
}

/**
 * Does the same lookup as resolveColorStateList on the array wrapped by the TintTypedArray. The
 * fallback is read through the TintTypedArray itself.
 */
fun resolveThemedColorStateList(
  context: Context,
  attributes: TintTypedArray,
  @StyleableRes androidAttr: Int,
): ColorStateList? {
  val appearance = attributes.wrappedTypeArray

  if (appearance.hasValue(androidAttr)) {
    val resourceId = appearance.getResourceId(androidAttr, 0)
    if (resourceId != 0) {
      val value = ContextCompat.getColorStateList(context, resourceId)
      if (value != null) {
        return value
      }
    }
  }
  return attributes.getColorStateList(androidAttr)
}

/**
 * Resolves by resource id through AppCompatResources first and falls back to the array's
 * getDrawable when there is no id or nothing was returned.
 */
fun resolveDrawable(
  context: Context,
  array: TypedArray,
  @StyleableRes attrIndex: Int,
): Drawable? {
  if (array.hasValue(attrIndex)) {
    val resourceId = array.getResourceId(attrIndex, 0)
    if (resourceId != 0) {
      val value = AppCompatResources.getDrawable(context, resourceId)
      if (value != null) {
        return value
      }
    }
  }
  return array.getDrawable(attrIndex)
}

fun isLargeFontScale(context: Context): Boolean {
  // The threshold is inclusive: a scale of 1.3 counts as large and 1.15 does not.
  return context.resources.configuration.fontScale >= 1.3f
}

@Composable
fun stringResource(@StringRes resId: Int): String {
  // Reading LocalConfiguration ties this call to configuration changes, so the string is looked up
  // again after, for example, a locale change, even though the read value is unused.
  LocalConfiguration.current
  val context = LocalContext.current
  return context.resources.getString(resId)
}

@Composable
fun formattedStringResource(@StringRes resId: Int, vararg formatArgs: Any): String {
  // Does the same configuration read as stringResource, with formatArgs passed through to
  // getString for formatting.
  LocalConfiguration.current
  val context = LocalContext.current
  return context.resources.getString(resId, *formatArgs)
}
