/*
 * Builds profile-screen UI pieces: a pill showing a negative currency amount, an image-picker
 * bottom sheet, a project card, and mappers from network theme models to display models. It also
 * holds a parser that walks SEI payloads and hands qualifying caption data to each output, plus a
 * saveable picker-state helper. In the picker sheet, one activity-result launcher serves three
 * callers: the album and photo options, the automatic launch when no sheet is shown, and the retry
 * dialog. The isLoading state is shared. notifyValueChangedOnce sets it after launching, and the
 * result callback clears it. SEI parsing runs from parseSeiNalUnits into parseCeaPayload, which
 * rewinds the buffer once for each output.
 */
package app.profile.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.d1_2
import app.flow3.ArtistThemesData
import app.model.RalveNoAmount
import app.model.CurrencyType
import app.network.model.NetworkArtistTheme
import app.network.model.NetworkArtistThemes
import app.pricing.model.DiscountedPrice
import app.project.ProjectState
import app.punch2.ProjectType
import app.user.ArtistThemeData
import card.ListItemCard
import currency.CurrencyIcon
import dialog.ActionDialog
import format.formatNumber
import ia.b_2
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import lf.x_2
import loading.LoadingOverlay
import option.showImageSourceOption
import picker.PickerState
import sheet.AppBottomSheet
import theme.CardCornerRadius
import theme.ChipDisabledBackground
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * 통화 아이콘과 함께 금액 앞에 '-'를 붙여 표시합니다.
 *
 * @param ralveNo 표시할 통화
 * @param isEnabled 활성화 상태 (배경색이 달라집니다)
 * @param amount 표시할 금액
 */
@Composable
fun showCurrencyAmount(
    modifier: Modifier = Modifier,
    amount: Long,
    ralveNo: CurrencyType,
    isEnabled: Boolean
) {
    // RoundedCornerShape(100) is a percentage, so the chip is fully rounded at any width; when
    // disabled, the fixed ChipDisabledBackground replaces the theme's chip colour.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(100))
            .background(if (isEnabled) LocalAppColors.current.chipBackground else ChipDisabledBackground)
            .padding(vertical = 1.dp)
            .padding(start = 4.dp, end = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CurrencyIcon(Modifier.size(20.dp).padding(1.5.dp), ralveNo, isEnabled)

        Spacer(modifier = Modifier.width(4.dp))

        // The minus sign is always prepended to the formatted number, so callers pass a positive
        // amount to display a deduction.
        Text(
            modifier = Modifier.padding(bottom = 2.dp),
            text = "-${amount.formatNumber()}",
            style = LocalAppTypography.current.label,
            color = LocalAppColors.current.textPrimary,
        )
    }
}

@Composable
fun Modifier.showCurrencyAmount(
    state: RalveNoAmount,
    isEnabled: Boolean
) {
    // The receiver Modifier becomes the modifier argument, so chained modifiers apply to the chip
    // row.
    showCurrencyAmount(
        modifier = this,
        amount = state.amount,
        ralveNo = state.ralveNo,
        isEnabled = isEnabled
    )
}

/**
 * 이미지 선택 또는 촬영을 위한 바텀시트 다이얼로그.
 *
 * autoDismiss가 true이면 앨범 선택, 사진 촬영, 기본 이미지 옵션을 바텀시트로 보여주고,
 * false이면 바텀시트 없이 바로 이미지 선택을 실행합니다.
 *
 * @param onDismissRequest 바텀시트가 닫힐 때 호출하는 콜백
 * @param onImagePicked 이미지 촬영 또는 앨범에서 선택 후 호출
 * @param onSelectDefault 기본 이미지 선택 옵션용 콜백 (null이면 옵션을 표시하지 않음)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showImagePickerDialog(
    modifier: Modifier = Modifier,
    showDialog: Boolean = false,
    autoDismiss: Boolean = true,
    cooldownMillis: Double = Double.MAX_VALUE,
    onDismissRequest: () -> Unit,
    onImagePicked: (Context, Uri) -> Unit,
    onSelectDefault: (() -> Unit)? = null
) {
    // Skipping the partially expanded state makes the sheet open fully and makes hide() go
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This flag both shows LoadingOverlay and acts as the one-shot gate in notifyValueChangedOnce,
    // which sets it to true after launching; only the result callback clears it, re-enabling the
    // options.
    val isLoading = rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val showActionDialog = rememberSaveable { mutableStateOf(false) }
    // The callback first clears isLoading so a failed or cancelled pick does not leave the overlay
    // up or the options locked.
    val launcher = rememberLauncherForActivityResult(d1_2(9)) { result ->
        isLoading.value = false
        val uri = result as? Uri
        if (uri != null) {
            onImagePicked(context, uri)
            // onDismissRequest runs in invokeOnCompletion, so it fires after the hide animation
            // job ends, including when that job is cancelled.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
        } else {
            // A result that is not a Uri does not dismiss the sheet; it opens the retry dialog
            // instead.
            showActionDialog.value = true
        }
    }

    // With autoDismiss false, no sheet is composed, and showDialog alone picks which request the
    // automatic launch sends.
    if (autoDismiss) {
        val title = stringResource(R.string.profile_image_register)
        AppBottomSheet(
            modifier,
            sheetState,
            { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() } },
            title,
            true,
            false
        ) {
            // The album option sends DiscountedPrice(cooldownMillis, false) and the photo option
            // sends the true variant, because notifyValueChangedOnce maps its boolean to the
            // second constructor argument.
            showImageSourceOptions(
                onSelectAlbum = {
                    notifyValueChangedOnce(false, launcher, cooldownMillis, isLoading)
                },
                onTakePhoto = {
                    notifyValueChangedOnce(true, launcher, cooldownMillis, isLoading)
                },
                onSelectDefault = onSelectDefault?.let { onDefault ->
                    {
                        // The default choice hides the sheet first, then calls onDismissRequest
                        // and only then onDefault, so the caller sees the dismissal before the
                        // selection.
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            onDismissRequest()
                            onDefault()
                        }
                    }
                }
            )
        }
    } else {
        // LaunchedEffect(Unit) runs once when this branch enters composition; showDialog true
        // sends the same request as the photo option, and false sends the album request.
        LaunchedEffect(Unit) {
            notifyValueChangedOnce(showDialog, launcher, cooldownMillis, isLoading)
        }
    }

    if (isLoading.value) {
        LoadingOverlay()
    }

    if (showActionDialog.value) {
        ActionDialog {
            showActionDialog.value = false
            // The retry relaunches with the false flag and does not set isLoading, so no overlay
            // appears and the one-shot gate stays open while it runs.
            launcher.launch(DiscountedPrice(cooldownMillis, false))
        }
    }

    val focusManager = LocalFocusManager.current
    // Focus is cleared once when the picker first composes, which dismisses any keyboard from an
    // edited field underneath.
    LaunchedEffect(Unit) {
        focusManager.clearFocus()
    }
}

@Composable
fun showImageSourceOptions(
    onSelectAlbum: () -> Unit,
    onTakePhoto: () -> Unit,
    onSelectDefault: (() -> Unit)?
) {
    // The options are always laid out in this order: album, then camera, then the optional
    // default-image entry.
    showImageSourceOption(
        stringResource(id = R.string.profile_image_select_album),
        null,
        false,
        onSelectAlbum
    )

    // 사진 찍기 옵션
    showImageSourceOption(
        stringResource(id = R.string.profile_image_take),
        null,
        false,
        onTakePhoto
    )

    // 기본 이미지 사용 옵션 (조건부 표시)
    if (onSelectDefault != null) {
        showImageSourceOption(
            stringResource(id = R.string.profile_image_default),
            null,
            false,
            onSelectDefault
        )
    }

}
/**
 * 프로젝트 카드 컴포넌트
 *
 * 클릭할 수 있는 카드 안에 프로젝트 정보를 표시합니다.
 *
 * @param modifier 레이아웃 수정을 위한 Modifier
 * @param imageUrl 이미지 URL
 * @param onClick 클릭 리스너
 */
@Composable
fun showProjectCard(
    modifier: Modifier = Modifier,
    imageUrl: String,
    state: ProjectState,
    projectType: ProjectType,
    enabled: Boolean,
    amount: Long,
    title: String,
    onClick: () -> Unit,
) {
    val cardColor = LocalAppColors.current.cardBackground

    ListItemCard(
        modifier,
        onClick,
        RoundedCornerShape(CardCornerRadius),
        cardColor,
    ) {
        // The card itself handles only the click, shape and colour; every display value is passed
        // unchanged to showProjectInfo.
        showProjectInfo(imageUrl, state, title, projectType, enabled, amount)
    }
}
/**
 * Arguments are positional, so the order imageUrl, order, displayName must match the
 * ArtistThemeData constructor.
 */
fun NetworkArtistTheme.toDisplayItem(): ArtistThemeData =
    ArtistThemeData(imageUrl, order, displayName)

/**
 * NetworkArtistThemes 를 화면 UI 고유의 ArtistThemesData 로 매핑합니다.
 */
fun NetworkArtistThemes.toDisplayList(): ArtistThemesData {
    // map keeps the network list's order and length, including an empty list.
    return ArtistThemesData(
        themes.map { it.toDisplayItem() }
    )
}
// Reads the SEI payloads and passes supported CEA caption data to the outputs.
fun parseSeiNalUnits(
    presentationTimeUs: Long,
    seiBuffer: b_2,
    cea608Outputs: Array<x_2>
) {
    while (seiBuffer.a() > 1) {
        // The type is the sum of its bytes, continuing while a byte is 0xFF; for example, 0xFF
        // then 0x05 gives 255 + 5 = 260. If the buffer check reports zero partway through, the
        // type becomes -1.
        var payloadType = 0
        do {
            if (seiBuffer.a() == 0) {
                payloadType = -1
                break
            }
            val payloadTypeByte = seiBuffer.q()
            payloadType += payloadTypeByte
        } while (payloadTypeByte == 0xFF)

        // The size is decoded the same way, so 0xFF, 0xFF, 0x02 gives 512, and running out of data
        // gives -1.
        var payloadSize = 0
        do {
            if (seiBuffer.a() == 0) {
                payloadSize = -1
                break
            }
            val payloadSizeByte = seiBuffer.q()
            payloadSize += payloadSizeByte
        } while (payloadSizeByte == 0xFF)

        // This position is computed before any payload field is read, so every branch can jump
        // past the payload however much it consumed.
        val nextPayloadPosition = seiBuffer.b + payloadSize
        // A size of -1, or one larger than the buffer check allows, moves the buffer to
        // seiBuffer.c and logs; the rest of the unit is treated as unusable.
        if (payloadSize == -1 || payloadSize > seiBuffer.a()) {
            wg.a_2.E("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
            seiBuffer.A(seiBuffer.c)
        } else if (payloadType == 4 && payloadSize >= 8) {
            val countryCode = seiBuffer.q()
            val providerCode = seiBuffer.v()
            var userIdentifier = 0
            // The 32-bit identifier is read only for provider 0x31, so for provider 0x2F it stays
            // 0 and the check below does not apply.
            if (providerCode == 0x31) {
                userIdentifier = seiBuffer.d()
            }
            val userDataType = seiBuffer.q()
            if (providerCode == 0x2F) {
                seiBuffer.B(1) // skip 1 byte
            }

            // A payload counts only when country, provider and user-data type all match; provider
            // 0x31 must also carry identifier 0x47413934.
            var messageIsSupportedCeaCaption = (countryCode == 0xB5 && (providerCode == 0x31 || providerCode == 0x2F) && userDataType == 3)
            if (providerCode == 0x31 && userIdentifier != 0x47413934) {
                messageIsSupportedCeaCaption = false
            }

            if (messageIsSupportedCeaCaption) {
                parseCeaPayload(presentationTimeUs, seiBuffer, cea608Outputs)
            }
            // The buffer is repositioned to the payload's end whether or not it was parsed, so
            // trailing or unread bytes never shift the next header.
            seiBuffer.A(nextPayloadPosition)
        } else {
            seiBuffer.A(nextPayloadPosition)
        }
    }
}

fun parseCeaPayload(
    presentationTimeUs: Long,
    payload: b_2,
    cea608Outputs: Array<x_2>
) {
    val header = payload.q()
    // Bit 0x40 of the header must be set, or the payload is ignored.
    if ((header and 0x40) == 0) {
        return
    }
    payload.B(1) // skip 1 byte
    // The low five bits give the entry count, and each entry spans 3 bytes; for example, header
    // 0x45 passes the check and gives 5 * 3 = 15.
    val ccCount = (header and 0x1F) * 3

    // The start position is saved so each output reads the same bytes from the same place.
    val position = payload.b
    for (output in cea608Outputs) {
        payload.A(position)
        output.b(ccCount, payload)
        // The timed call is skipped when presentationTimeUs equals this constant, so only data has
        // been handed over in that case.
        if (presentationTimeUs != -9223372036854775807L) {
            output.e(presentationTimeUs, 1, ccCount, 0, null)
        }
    }
}
@Suppress("FunctionNaming")
@Composable
fun rememberPickerState(initial: Int = 0): PickerState {
    // PickerState.Saver lets the value survive recreation; initial is used only when no saved
    // state exists.
    val state = rememberSaveable(saver = PickerState.Saver) { PickerState(initial) }

    return state
}
