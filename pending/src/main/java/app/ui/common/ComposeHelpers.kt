/*
 * Holds stateless Compose and utility helpers for reward, payment-failure and goal-progress UI,
 * amount badges, delivery-form mapping, logging, MIME lookup, notification labels and link
 * detection. The composables take their colours and text styles from ScreenColors and
 * LocalAppTypography, not from parameters. Both logging helpers build their tag through
 * buildLogTag and write only when Log.isLoggable allows that tag and level.
 */
package app.ui.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.community.ui.InvitationStatus2
import app.community.ui4.drawablePainter
import app.model.BasicAddress
import app.model.DeliveryInfo
import app.model.FullAddress
import app.model3.FlagState
import app.model3.MealRewardInfo
import app.model4.projectListLabel
import app.punch.delivery.DeliveryInfoFormUiState
import app.theme3.LocalAppTypography
import app.theme3.ScreenColors
import app.theme4.DefaultTheme
import app.ui.screens2.showTextAlertDialog
import app.ui4.DialogComponents
import app.ui4.RewardDialog
import app.ui4.RewardInfoContent
import checkout.payment.AmountBadgeContent
import checkout.payment.GoalProgressBar
import kr.landebex.solroro.R
import java.util.Locale

object ComposeHelpers {
	@Composable
	fun showInfoDialog(info: MealRewardInfo, onDismissRequest : (MealRewardInfo) -> Unit) {
		// Both dismiss paths report the same info: the dialog's own dismiss wraps the callback
		// with it, and the content gets the callback to call itself.
		RewardDialog({ onDismissRequest(info) }) {
			RewardInfoContent(info, onDismissRequest)
		}
	}

	@Composable
	fun showPaymentFailPopup(onDismissRequest : () -> Unit) {
		showTextAlertDialog(
			stringResource(R.string.popup_payment_fail_title),
			stringResource(R.string.popup_payment_fail_body),
			DialogComponents.Normal,
			R.drawable.popup_img_fail,
			onDismissRequest  = onDismissRequest,
		)
	}

	@Composable
	fun showGoalProgress(
		modifier : Modifier = Modifier,
		goalType : InvitationStatus2,
		progress : Long
	) {
		Column(modifier = modifier) {
			Row(verticalAlignment = Alignment.CenterVertically) {
				// Weight gives the label the leftover row width, so a long goal name is ellipsised
				// instead of pushing the percentage off screen.
				Text(
					text = projectListLabel(goalType),
					modifier = Modifier.weight(1.0f),
					color = ScreenColors.goalLabel,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = LocalAppTypography.current.body,
				)
				Spacer(modifier = Modifier.width(3.dp))
				// A fire icon marks a reached goal
				if (progress >= 100L) {
					Image(
						painter            = drawablePainter(R.drawable.img_punch_fire_small, 0),
						contentDescription = null,
						modifier           = Modifier.size(21.dp, 25.dp),
					)
					Spacer(modifier = Modifier.width(2.dp))
				}
				// The raw value is shown, not the clamped one, so 130 prints as 130 while the bar
				// below stays full.
				Text(
					progress.toString(),
					color = ScreenColors.highlight,
					style = LocalAppTypography.current.headline,
				)
				Text(
					"%",
					modifier = Modifier.offset(y = (-1.5).dp),
					color = ScreenColors.highlight,
					style = LocalAppTypography.current.caption,
				)
			}
			Spacer(modifier = Modifier.height(4.dp))
			// Only the upper end is capped, at 100, so larger values fill the bar and negative
			// values pass through unchanged.
			GoalProgressBar(
				progress = if (progress > 100L) 100L else progress,
			)
		}
	}

	@Composable
	fun showAmountBadge(modifier : Modifier = Modifier, amount: Long, highlighted : Boolean, disabled : Boolean) {
		// Disabled is checked first, so a badge that is both disabled and highlighted gets the
		// disabled colour.
		val color = when {
			disabled -> ScreenColors.disabled
			highlighted -> ScreenColors.highlight
			else -> ScreenColors.normal
		}

		CompositionLocalProvider(LocalContentColor provides color) {
			AmountBadgeContent(disabled, amount)
		}
	}

	/**
	 * The country picks the address shape: with useBasicAddress, detailAddress becomes location
	 * and zipCode and address are dropped; otherwise all five address fields are copied.
	 */
	fun DeliveryInfoFormUiState.detailToUiModel() = DeliveryInfo(
			phoneNumber   = phoneNumber,
			deliveryDate  = deliveryDate,
			country = country,
			addressInfo = if(country.useBasicAddress) {
				BasicAddress(
					location = detailAddress,
					name = recipientName,
					phoneNumber = recipientPhoneNumber
				)
			} else {
				FullAddress(
					name = recipientName,
					phoneNumber = recipientPhoneNumber,
					addressZipCode = zipCode,
					address = address,
					detailAddress = detailAddress
				)
			},
			deliveryStatus = deliveryStatus,
			deliveryFeePaid = deliveryFeePaid,
		)

	/**
	 * str is the only format argument for the pattern m, e.g. m = "loaded %s" and str = 3 gives
	 * "loaded 3"; formatting runs only after the loggability check passes.
	 */
	fun logDebug(str : Any?, t : String, m : String) {
		val tag = buildLogTag(t)
		if (Log.isLoggable(tag, Log.DEBUG)) {
			Log.d(
				tag,
				m.format(str)
			)
		}
	}

	fun logError(throwable: Exception, t: String, m: String) {
		val tag = buildLogTag(t)
		if (Log.isLoggable(tag, Log.ERROR)) {
			Log.e(
				tag,
				m,
				throwable
			)
		}
	}

	fun getMimeType(
		context: Context,
		uri: Uri
	): String? {
		var mimeType: String? = null

		// Only content and file URIs are resolved; any other scheme, or an unknown type or
		// extension, leaves the result null.
		when (uri.scheme) {
			ContentResolver.SCHEME_CONTENT -> {
				mimeType = context.contentResolver.getType(uri)
			}

			ContentResolver.SCHEME_FILE -> {
				// The extension comes from the URI string and is lowercased with a fixed locale,
				// so JPG and jpg map to the same type.
				mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
					MimeTypeMap.getFileExtensionFromUrl(uri.toString())
						.lowercase(Locale.US)
				)
			}
		}

		return mimeType
	}

	// Log tags are limited to 23 characters before Android O
	fun buildLogTag(t: String): String {
		// The prefix is nine characters long, so before O any t over 14 characters is cut: t =
		// "PaymentRepository" gives 26 characters, which are trimmed to "TRuntime.PaymentReposit".
		val m = "TRuntime.${t}"

		return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			m.let { if (it.length > 23) it.substring(0, 23) else it }
		} else {
			m
		}
	}


	/**
	 * The when has no else, so it must cover every FlagState; NONE maps to the notification_off
	 * label.
	 */
	fun FlagState.getNotificationLabelRes(): Int = when(this)  {
		FlagState.NEWS -> R.string.notification_news
		FlagState.GALNENOR -> R.string.notification_galnenor
		FlagState.COMMUNITY -> R.string.notification_community
		FlagState.GIFT_ARRIVAL -> R.string.notification_gift_arrival
		FlagState.SYSTEM -> R.string.notification_system
		FlagState.NONE -> R.string.notification_off
	}

	@Composable
	fun linkifyText(
		text: String,
		onLinkClick: (url: String) -> Unit
	): AnnotatedString {
		val textLinkStyle = DefaultTheme.textStyle

		// The keys include the callback, so passing a new lambda on each recomposition rebuilds
		// the string, while a stable callback keeps the cached result.
		return remember(text, textLinkStyle, onLinkClick) {
			buildAnnotatedString {
				append(text)

				// Linkify needs a platform Spannable, so the same text is scanned there. The span
				// offsets carry over because the annotated string holds exactly this text from
				// index 0.
				val spannable = SpannableString(text)
				Linkify.addLinks(spannable, Linkify.WEB_URLS)

				spannable.getSpans(
					0,
					spannable.length,
					URLSpan::class.java
				).forEach { span ->
					val start = spannable.getSpanStart(span)
					val end = spannable.getSpanEnd(span)
					val url = span.url

					// The link reports the URL stored on its annotation, which Linkify may have
					// normalised, for example by adding a scheme, so it can differ from the
					// visible text.
					addLink(
						LinkAnnotation.Url(url, textLinkStyle) { annotation ->
							onLinkClick((annotation as LinkAnnotation.Url).url)
						},
						start,
						end
					)
				}
			}
		}
	}
}
