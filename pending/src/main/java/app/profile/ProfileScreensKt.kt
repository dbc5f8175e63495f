/*
 * Builds the Compose screens for editing a user profile and changing a nickname, along with shared
 * building blocks and a few small helpers. ProfileEditScreen and NicknameSettingsScreen collect
 * view-model state with lifecycle awareness and pass plain values and callbacks down to the
 * stateless ProfileEditContent and NicknameEditor. They also draw dialogs, sheets and overlays
 * whenever flags in that state turn on. User actions go back up to the view models as method
 * references, and the view models publish new state. Errors are handled one at a time in a keyed
 * LaunchedEffect and then reported back to the view model. RoundedSurface is the common shaped,
 * optionally clickable container behind the buttons, gender options and item cards, and the end of
 * the file holds a store-section mapper and standalone character, radix and creation-extras
 * helpers.
 */
package app.profile

import adbutton.adCloseButton
import agelimit.AgeLimitDialog
import alertdialog.AlertDialogContent
import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import button.PrimaryButton
import button.PrimaryTextButton
import changenickname.ChangeNicknameViewModel
import coil.request.ImageRequest
import app.model.AppTerms
import app.model.CorporationInfo
import common.GenderType
import confirmdialog.ConfirmDialog
import constant.EmptyInstant
import datepicker.BirthDatePickerDialog
import designsystem.AppTheme
import designsystem.BorderUnselected
import designsystem.CameraBadgeBackground
import designsystem.CorpInfoBackground
import designsystem.CorpInfoLabel
import designsystem.CorpInfoValue
import designsystem.DividerColor
import designsystem.FooterText
import designsystem.Primary
import designsystem.ProfileBorder
import designsystem.ProfileOuterBorder
import designsystem.SelectedBackground
import designsystem.SurfaceDefault
import divider.SectionDivider
import farm.FarmItemUiModel
import icon.ResourceIcon
import image.NetworkImage
import imagepicker.ImagePickerBottomSheet
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import loading.FullScreenLoading
import mapper.toItemUiModels
import model.ContentsDetail
import model.CostType
import model.DiscountDetail
import model.LimitPeriod
import app.model3.LoginMethod
import model.PurchaseLimit
import model.StoreProductUiModel
import model.StoreSectionUiModel
import network.StoreSectionResponse
import app.search.check.CheckOutcome
import nickname.NicknameViewModel
import nicknamecost.NicknameChangeCostDialog
import org.koin.androidx.compose.koinViewModel
import period.dateRange
import profileedit.AgeLimitState
import app.state5.MediaViewModel
import shared.FreeNicknameChangeDialog
import shared.toProductType
import systembar.SystemBarColor
import themeutil.currentColors
import themeutil.currentTypography
import timezone.LocalTimeZone

/**
 * Stateless form: every value shown arrives as a parameter and every tap leaves through a
 * callback, so the caller owns all state. The middle column takes the leftover height with
 * weight(1f) and scrolls, which keeps the save button pinned below it.
 */
@Composable
fun ProfileEditContent(
    modifier: Modifier = Modifier,
    profileImageUri: Uri,
    nickname: String,
    enabledNicknameChange: Boolean,
    phoneNumber: String,
    countryCode: String,
    enabledPhoneNumber: Boolean,
    birthDate: Instant?,
    gender: GenderType,
    loginMethod: LoginMethod,
    enabledSaveButton: Boolean,
    onNavigationClick: () -> Unit,
    onProfileImageClick: () -> Unit,
    onNicknameChangeClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onBirthClick: () -> Unit,
    onGenderClick: (GenderType) -> Unit,
    onAccountInfoClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        com.bumptech.glide.c_2.c(
            title = { Text(text = stringResource(id = R.string.edit_personal_info)) },
            onNavigationClick = onNavigationClick
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This Box stacks the avatar and the camera badge, and its 30 dp bottom padding sets
            // the gap before the first section.
            Box(
                modifier = Modifier.padding(top = 4.dp, bottom = 30.dp)
            ) {
                // Saved across configuration changes so the rings do not flash back after
                // rotation; the shown code only ever sets it to true, from the image request's
                // success listener.
                var isImageLoaded by rememberSaveable { mutableStateOf(false) }

                // The ring borders stay until a non-empty profile image has loaded.
                val imageModifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onProfileImageClick)
                    .let {
                        // Two stacked borders draw a thin inner ring and a wider outer one. clip
                        // comes before clickable, so the tap ripple stays circular.
                        if (!isImageLoaded || profileImageUri.toString().isEmpty()) {
                            it
                                .border(1.dp, ProfileBorder, CircleShape)
                                .border(6.dp, ProfileOuterBorder, CircleShape)
                        } else {
                            it
                        }
                    }
                    .size(85.dp)

                // On a successful load the listener flips isImageLoaded, which recomposes this Box
                // and drops the rings from the modifier.
                NetworkImage(
                    modifier = imageModifier,
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(profileImageUri)
                        .listener(onSuccess = { _, _ -> isImageLoaded = true })
                        .build(),
                    placeholder = R.drawable.img_profile_default
                )

                // The badge is a later child of the same Box, so it draws over the avatar at its
                // bottom-end corner.
                Box(
                    modifier = Modifier
                        .size(26.dp)
                        .background(CameraBadgeBackground, CircleShape)
                        .align(Alignment.BottomEnd),
                    contentAlignment = Alignment.Center
                ) {
                    // The theme color is read here during composition; the ColorProducer lambda
                    // just returns the captured value.
                    val cameraIconColor = AppTheme.colors.iconPrimary
                    ResourceIcon(
                        iconRes = R.drawable.ic_camera_fill_medium_normal,
                        tint = ColorProducer { cameraIconColor }
                    )
                }
            }

            LabeledSection(
                label = stringResource(id = R.string.nickname)
            ) {
                // When enabledNicknameChange is false, clickable stays attached but disabled, so
                // taps are ignored rather than passed through.
                Text(
                    text = nickname,
                    modifier = Modifier.clickable(
                        enabled = enabledNicknameChange,
                        onClick = onNicknameChangeClick
                    )
                )
            }

            // The phone section and the spacer above it are dropped together, so the spacing stays
            // even when the number is hidden.
            if (enabledPhoneNumber) {
                Spacer(modifier = Modifier.height(20.dp))

                LabeledSection(
                    label = stringResource(id = R.string.phone_number)
                ) {
                    // Country code and number are joined with no separator; for example, "+1" and
                    // "5550100" show as "+15550100".
                    Text(
                        text = "$countryCode$phoneNumber",
                        modifier = Modifier.clickable(onClick = onPhoneClick)
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            LabeledSection(
                label = stringResource(id = R.string.birth)
            ) {
                // A null birth date shows empty text that still accepts taps, so the picker can be
                // opened to set a date.
                Text(
                    text = birthDate?.toString() ?: "",
                    modifier = Modifier.clickable(onClick = onBirthClick)
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            LabeledSection(
                label = stringResource(R.string.gender)
            ) {
                Row {
                    // Builds one option per GenderType constant, in declaration order. Only the
                    // constant equal to gender is highlighted, and each tap reports its own
                    // constant.
                    GenderType.entries.forEach { genderType ->
                        GenderOption(
                            selected = genderType,
                            isSelected = genderType == gender
                        ) { onGenderClick(genderType) }
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            LabeledSection(
                label = stringResource(R.string.edit_personal_info)
            ) {
                Text(
                    text = "$loginMethod",
                    modifier = Modifier.clickable(onClick = onAccountInfoClick)
                )
            }

            Spacer(modifier = Modifier.height(30.dp))
        }

        // This button is outside the scrolling column, so it stays visible however long the form
        // grows.
        PrimaryTextButton(
            text = stringResource(id = R.string.save),
            enabled = enabledSaveButton,
            onClick = onSaveClick
        )
    }
}

/**
 * Auto-scrolls the form. Opening the keyboard or starting a nickname check moves it to the bottom,
 * and closing the keyboard moves it back to the top. Saving is enabled only while the check
 * outcome is Available.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NicknameEditor(
    modifier: Modifier = Modifier,
    nickname: String,
    nicknameCheckState: CheckOutcome,
    costType: CostType,
    onNavigationClick: () -> Unit,
    onNicknameChange: (String) -> Unit,
    onChangeClick: () -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        com.bumptech.glide.c_2.c(
            title = { Text(text = stringResource(id = R.string.nickname)) },
            onNavigationClick = onNavigationClick
        )

        val scrollState = rememberScrollState()
        // Fraction of the scroll range the content should move to.
        var scrollTarget by remember { mutableFloatStateOf(0f) }

        // Read during composition so that the effect below restarts each time the keyboard shows
        // or hides.
        val isImeVisible = WindowInsets.isImeVisible
        LaunchedEffect(isImeVisible) {
            scrollTarget = if (isImeVisible) 1f else 0f
        }

        // Keyed on a Boolean, so the effect restarts only when the outcome enters or leaves
        // Checking, not on every new outcome. Only the run on entering Checking changes the
        // target.
        LaunchedEffect(nicknameCheckState is CheckOutcome.Checking) {
            if (nicknameCheckState is CheckOutcome.Checking) {
                scrollTarget = 1f
            }
        }

        // Runs only when the target value changes. For example, with maxValue 240, a target of 1f
        // scrolls to 240 and 0f scrolls to 0. If the target is already 1f, a second trigger does
        // not scroll again, even if maxValue has grown since.
        LaunchedEffect(scrollTarget) {
            scrollState.animateScrollTo((scrollState.maxValue * scrollTarget).toInt())
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            com.bumptech.glide.d_2.c(
                nickname = nickname,
                nicknameCheckState = nicknameCheckState,
                onNicknameChange = onNicknameChange,
                onDone = onChangeClick
            )

            Text(
                text = stringResource(id = R.string.change_nickname_guide),
                color = AppTheme.colors.textTertiary,
                style = AppTheme.typography.caption
            )
        }

        // Only an Available outcome enables the button; any other outcome keeps it disabled.
        val isAvailable = nicknameCheckState is CheckOutcome.Available
        PrimaryButton(
            enabled = isAvailable,
            onClick = onChangeClick
        ) {
            Text(
                text = stringResource(id = R.string.save)
            )
        }
    }
}

/**
 * When disabled, onClick is passed as null, so RoundedSurface attaches no clickable at all, and
 * the label switches to the unselected color.
 */
@Composable
fun ProfileActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    RoundedSurface(
        modifier = modifier,
        onClick = if (enabled) onClick else null,
        shape = RoundedCornerShape(14.dp),
        background = AppTheme.colors.background,
        border = BorderStroke(1.dp, Primary.copy(alpha = 0.2f))
    ) {
        Text(
            text = stringResource(id = R.string.save),
            color = if (enabled) Primary else BorderUnselected
        )
    }
}

/**
 * Draws the label, a fixed 14 dp gap, then the caller's content, with no space after it. Callers
 * add their own spacers between sections.
 */
@Composable
fun LabeledSection(
    modifier: Modifier = Modifier,
    label: String,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 16.sp,
            style = AppTheme.typography.subtitle
        )

        Spacer(modifier = Modifier.height(14.dp))

        content()
    }
}

/**
 * A fixed 100 dp square. Selection changes both the fill and the border color, and the label is
 * the enum constant's name as declared.
 */
@Composable
fun GenderOption(
    modifier: Modifier = Modifier,
    selected: GenderType,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    RoundedSurface(
        modifier = modifier.size(100.dp),
        onClick = onClick,
        shape = RoundedCornerShape(14.dp),
        background = if (isSelected) SelectedBackground else AppTheme.colors.surface,
        border = BorderStroke(1.dp, if (isSelected) Primary else BorderUnselected)
    ) {
        Text(
            text = selected.name
        )
    }
}

/**
 * The expanded flag uses remember, not rememberSaveable, so the details collapse again whenever
 * this section leaves and re-enters composition.
 */
@Composable
fun CorporationInfoSection(
    modifier: Modifier = Modifier,
    corporationInfo: CorporationInfo,
    appTerms: List<AppTerms>,
    onExpanded: () -> Unit,
    onTermsClick: (AppTerms) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees. Added to the fixed 90 degree turn below, the
    // right-pointing arrow faces down (90) when collapsed and up (270) when expanded.
    val angle by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Rotation Angle"
    )

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .padding(horizontal = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only this inner label row is clickable, so taps on the empty rest of the 40 dp row
            // do nothing.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(3.dp))
                    .clickable {
                        // The flag is toggled first and then onExpanded is called, so the callback
                        // fires on both opening and closing.
                        expanded = !expanded
                        onExpanded()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.corp_information_name_landebex),
                    color = currentColors().textSecondary,
                    style = currentTypography().body2Bold
                )
                // The leading space separates this text from the bold name in the same row.
                Text(
                    text = " ${stringResource(R.string.landebex_corp_information)}",
                    color = currentColors().textSecondary,
                    style = currentTypography().body2
                )

                Spacer(modifier = Modifier.width(5.dp))

                ResourceIcon(
                    modifier = Modifier
                        .offset(y = 1.dp)
                        .rotate(90f)
                        .rotate(angle),
                    iconRes = R.drawable.ic_arrow_right_small_normal,
                    tint = remember { ColorProducer { CorpInfoLabel } }
                )
            }
        }

        SectionDivider()

        // The details are inserted between the divider and the terms row, which pushes the terms
        // row down while they are open.
        if (expanded) {
            CorporationInfoContent(corporationInfo = corporationInfo)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .padding(horizontal = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Separators go only between terms. Three terms produce two 1×7 dp bars, one term
            // produces none, and an empty list leaves only the footer text.
            appTerms.forEachIndexed { index, terms ->
                Text(
                    text = terms.name,
                    modifier = Modifier
                        .clip(RoundedCornerShape(3.dp))
                        .clickable { onTermsClick(terms) },
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.body2
                )

                if (index != appTerms.lastIndex) {
                    Spacer(modifier = Modifier.width(8.dp))

                    Box(
                        modifier = Modifier
                            .size(width = 1.dp, height = 7.dp)
                            .background(DividerColor)
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                }
            }

            // This weighted spacer takes all remaining width, which pushes the footer text to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = stringResource(id = R.string.my_page_landebex_inc),
                color = FooterText,
                fontSize = 7.sp,
                style = AppTheme.typography.body2
            )
        }
    }
}

/**
 * Pairs seven fixed labels with seven CorporationInfo fields by position, so both lists must keep
 * the same order and length. A label with no matching value would make values[index] throw
 * IndexOutOfBoundsException.
 */
@Composable
fun CorporationInfoContent(
    corporationInfo: CorporationInfo,
    background: Color = CorpInfoBackground,
    labelColor: Color = CorpInfoLabel,
    valueColor: Color = CorpInfoValue,
) {
    val context = LocalContext.current
    // The labels depend only on string resources, so they are built once per composition instance.
    // The values below are rebuilt whenever corporationInfo changes.
    val labels = remember {
        arrayListOf(
            context.getString(R.string.corp_information_name),
            context.getString(R.string.corp_information_representative_name),
            context.getString(R.string.corp_information_registration_number),
            context.getString(R.string.corp_information_mail_order_report),
            context.getString(R.string.corp_information_address),
            context.getString(R.string.corp_information_email),
            context.getString(R.string.corp_information_inquiry_number)
        )
    }
    val values = remember(corporationInfo) {
        arrayListOf(
            corporationInfo.companyName,
            corporationInfo.ceoName,
            corporationInfo.number,
            corporationInfo.mailOrderNumber,
            corporationInfo.address,
            corporationInfo.email,
            corporationInfo.contact
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(horizontal = 18.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // A manual counter walks values in step with labels: the first label gets companyName, the
        // seventh gets contact.
        var index = 0
        for (label in labels) {
            LabeledValueRow(
                label = label,
                labelColor = labelColor,
                value = values[index],
                valueColor = valueColor
            )
            index++
        }
    }
}

/**
 * Both texts use the body2 style, separated by an 8 dp gap; only their colors differ.
 */
@Composable
fun LabeledValueRow(label: String, labelColor: Color, value: String, valueColor: Color) {
    Row {
        Text(
            text = label,
            color = labelColor,
            style = AppTheme.typography.body2
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = value,
            color = valueColor,
            style = AppTheme.typography.body2
        )
    }
}

/**
 * Connects two view models. NicknameViewModel holds the typed text and its availability check,
 * while ChangeNicknameViewModel holds the change request, its cost, the currency-shortage flag and
 * the errors. Saving first clears focus, which closes the keyboard, then sends the current input.
 */
@Composable
fun NicknameSettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: ChangeNicknameViewModel = koinViewModel(),
    nicknameViewModel: NicknameViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToMelmeTia: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    SystemBarColor()

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val inputState by nicknameViewModel.nickname.collectAsStateWithLifecycle()
    val nicknameCheckOutcome by nicknameViewModel.nicknameCheckOutcome.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    // isNicknameChanged is compared with true, so null and false both do nothing. Once it is true,
    // the view model is told with the context and the screen navigates back.
    LaunchedEffect(uiState.isNicknameChanged) {
        if (uiState.isNicknameChanged == true) {
            viewModel.onNicknameChanged(context)
            onNavigationClick()
        }
    }

    NicknameEditor(
        modifier = modifier,
        nickname = inputState,
        nicknameCheckState = nicknameCheckOutcome,
        costType = uiState.nicknameChangeCost,
        onNavigationClick = onNavigationClick,
        onNicknameChange = nicknameViewModel::updateNickname,
        onChangeClick = {
            focusManager.clearFocus()
            viewModel.changeNickname(inputState)
        }
    )

    // A shortage dialog is drawn only when the cost is Paid.
    if (uiState.showNotEnoughCurrencyDialog) {
        val costType = uiState.nicknameChangeCost
        if (costType is CostType.Paid) {
            // The dialog is chosen by the currency enum's position. Positions 0 and 1 each have
            // their own dialog, both wired to the same acknowledge and navigate callbacks. Any
            // other position draws nothing and marks the dialog as shown immediately.
            when (costType.price.currencyType.ordinal) {
                0 -> androidx.datastore.preferences.protobuf.GameCurrencyDialogs.NotEnoughPodoJellyDialog(
                    viewModel::notEnoughCurrencyDialogShown,
                    navigateToMelmeTia
                )

                1 -> androidx.datastore.preferences.protobuf.GameCurrencyDialogs.NotEnoughSolroroDialog(
                    viewModel::notEnoughCurrencyDialogShown,
                    navigateToMelmeTia
                )

                else -> viewModel.notEnoughCurrencyDialogShown()
            }
        }
    }

    // Keyed on the outcome value, so an Error is reported once per distinct outcome rather than on
    // every recomposition.
    LaunchedEffect(nicknameCheckOutcome) {
        (nicknameCheckOutcome as? CheckOutcome.Error)?.let { handleError(it.error) }
    }

    // Only the first error in the list is handled at a time. Keying the effect on that error makes
    // it run once for that error, and errorShown then hands the error back to the view model.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorShown(error)
        }
    }
}

/**
 * Lays tags out in rows that wrap, with 6 dp between tags and 8 dp between lines. Each tag reports
 * its own text when tapped.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagList(
    modifier: Modifier = Modifier,
    tags: List<String>,
    onTagSelect: (String) -> Unit
) {
    val showAll by rememberSaveable { mutableStateOf(false) }
    val limit =
        (if (showAll) tags.size
        else 5) + 1

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // take returns every tag when the list is shorter than limit, so a short list needs no
        // separate handling.
        tags.take(limit).forEach { tag ->
            Text(
                text = tag,
                modifier = Modifier
                    .clickable { onTagSelect(tag) }
            )
        }
    }
}

/**
 * Feeds ProfileEditContent from MediaViewModel state and layers overlays on top, each driven by a
 * flag in that state: the loading overlay, completion dialog, discard confirmation, image picker,
 * nickname-cost dialog, birth date picker, age-limit dialog and error handling. Most overlays are
 * closed by calling a matching Shown or clear method on the view model.
 */
@Composable
fun ProfileEditScreen(
    modifier: Modifier = Modifier,
    viewModel: MediaViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToChangeNickname: (CostType) -> Unit,
    navigateToPhoneAuth: () -> Unit,
    navigateToAccountInfo: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    SystemBarColor()

    val timeZone = LocalTimeZone.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Saved so the discard confirmation survives rotation; it is the only UI state this screen
    // keeps for itself.
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }

    // Remembered once, but uiState is read through its state delegate, so isEdited is checked when
    // the tap happens. With unsaved edits, the confirmation opens instead of leaving the screen.
    val onBackClick = remember {
        {
            if (uiState.isEdited) {
                showDeleteDialog = true
            } else {
                onNavigationClick()
            }
        }
    }

    ProfileEditContent(
        modifier = modifier,
        profileImageUri = uiState.profileImageUri,
        nickname = uiState.nickname,
        enabledNicknameChange = uiState.enabledNicknameChange,
        phoneNumber = uiState.phoneNumber,
        countryCode = uiState.countryCode,
        enabledPhoneNumber = uiState.enabledPhoneNumber,
        birthDate = uiState.birthDate,
        gender = uiState.gender,
        loginMethod = uiState.loginMethod,
        enabledSaveButton = uiState.enabledSaveButton,
        onNavigationClick = onBackClick,
        onProfileImageClick = viewModel::showImagePickerModalBottomSheet,
        onNicknameChangeClick = viewModel::onNicknameChangeClick,
        onPhoneClick = navigateToPhoneAuth,
        onBirthClick = viewModel::showDatePickerDialog,
        onGenderClick = viewModel::onGenderSelect,
        onAccountInfoClick = navigateToAccountInfo,
        onSaveClick = viewModel::updateUserProfile
    )

    if (uiState.isLoading) {
        FullScreenLoading()
    }

    com.moloco.sdk.internal.publisher.g0_2.b(onBack = onBackClick)

    // The dialog is acknowledged before navigating away, so the flag is cleared in the view model.
    if (uiState.showUpdateCompleteDialog) {
        com.bumptech.glide.c_2.i {
            viewModel.updateCompleteDialogShown()
            onNavigationClick()
        }
    }

    if (showDeleteDialog) {
        // Confirming leaves the screen without saving; dismissing only hides the dialog.
        ConfirmDialog(
            text = stringResource(id = R.string.content_will_be_deleted),
            onDismissRequest = { showDeleteDialog = false },
            onConfirmClick = onNavigationClick
        )
    }

    // The reset-to-default option is offered only when a custom image is set. For Uri.EMPTY the
    // sheet receives null instead of a handler.
    if (uiState.showImagePicker) {
        ImagePickerBottomSheet(
            aspectRatio = uiState.imageAspectRatio,
            onDismissRequest = viewModel::imagePickerModalBottomSheetShown,
            onImagePicked = { uri, file -> viewModel.updateProfileImage(uri, file) },
            onDefaultImageClick = if (uiState.profileImageUri == Uri.EMPTY) {
                null
            } else {
                viewModel::setDefaultProfileImage
            }
        )
    }

    // Paid and Free each open a confirmation dialog. Confirming clears the pending cost and then
    // navigates with it, and dismissing only clears the cost. None shows nothing.
    when (val nicknameChangeCost = uiState.nicknameChangeCost) {
        is CostType.Paid -> NicknameChangeCostDialog(
            nicknameChangeCost,
            viewModel::clearNicknameChangeCost,
            {
                viewModel.clearNicknameChangeCost()
                navigateToChangeNickname(nicknameChangeCost)
            }
        )

        CostType.Free -> FreeNicknameChangeDialog(
            viewModel::clearNicknameChangeCost,
            {
                viewModel.clearNicknameChangeCost()
                navigateToChangeNickname(nicknameChangeCost)
            }
        )

        CostType.None -> Unit
    }

    if (uiState.showDatePicker) {
        // Users must be at least 14 years old.
        val maxDate = Clock.System.now().toLocalDateTime(timeZone).date.minus(14L, DateTimeUnit.YEAR)
        // The picker opens on the saved birth date, converted in the same time zone, or on maxDate
        // when no date is set.
        val initialDate = uiState.birthDate?.toLocalDateTime(timeZone)?.date ?: maxDate

        BirthDatePickerDialog(
            title = stringResource(id = R.string.age_limit),
            maxDate = maxDate,
            initialDate = initialDate,
            onDateSelect = { date -> viewModel.onBirthSelect(date, maxDate, timeZone) },
            onDismissRequest = viewModel::datePickerDialogShown
        )
    }

    // Exceeded carries the birth date shown in the dialog, and dismissing reports back through
    // ageLimitDialogShown.
    when (val ageLimitState = uiState.ageLimitState) {
        AgeLimitState.None -> Unit
        is AgeLimitState.Exceeded -> AgeLimitDialog(ageLimitState.birthDate, viewModel::ageLimitDialogShown)
    }

    // Same pattern as the nickname screen: take the first error, handle it in an effect keyed on
    // it, then report it through errorShown.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorShown(error)
        }
    }
}

/**
 * Provides contentColor and an accumulated tonal elevation to its content. For example, an
 * inherited 2 dp plus elevation 3 dp gives the children 5 dp. propagateMinConstraints passes the
 * Box's minimum size down, so content fills fixed sizes such as GenderOption's 100 dp square.
 */
@Composable
@NonRestartableComposable
fun RoundedSurface(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape = RectangleShape,
    background: Color = SurfaceDefault,
    contentColor: Color = contentColorFor(background),
    elevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    rippleColor: Color = Color.Unspecified,
    pressedColor: Color = Color.Unspecified,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    val absoluteElevation = LocalAbsoluteTonalElevation.current + elevation
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteTonalElevation provides absoluteElevation
    ) {
        // Modifier order matters here. The shadow is drawn unclipped around the shape, the border
        // comes before the background in the chain, and clip comes after the background so the
        // clickable ripple stays inside the rounded corners.
        Box(
            modifier = modifier
                .shadow(shadowElevation, shape, clip = false)
                .then(if (border != null) Modifier.border(border, shape) else Modifier)
                .background(background, shape)
                .clip(shape)
                .then(
                    if (onClick != null) {
                        // Attached only when onClick is non-null, so a null handler leaves the
                        // surface with no click handling or ripple. An unspecified rippleColor is
                        // passed to ripple unchanged.
                        Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = ripple(color = rippleColor),
                            onClick = onClick
                        )
                    } else {
                        Modifier
                    }
                ),
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}

/**
 * Borders follow a priority order. Purchased items get none; otherwise recommended items get a
 * gradient stroke and the rest get the plain stroke color. An item that is both purchased and
 * recommended therefore has no border.
 */
@Composable
fun ItemBackground(
    modifier: Modifier = Modifier,
    item: FarmItemUiModel,
    onClick: () -> Unit
) {
    val border = if (item.isPurchased) {
        null
    } else if (item.isRecommended) {
        BorderStroke(1.dp, Brush.horizontalGradient(AppTheme.colors.gradient))
    } else {
        BorderStroke(1.dp, AppTheme.colors.stroke)
    }

    RoundedSurface(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(14.dp),
        border = border
    ) {
        Text(text = item.name)
    }
}

/**
 * Forwards its arguments to adCloseButton in order, inserting one fixed constant before the last.
 * Defaults are evaluated in composition at the call site, including a new value from
 * createCloseButtonState().
 */
@Composable
fun DefaultTopBar(
    alignment: Alignment = Alignment.TopEnd,
    padding: PaddingValues = PaddingValues(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.a),
    background: Color = MaterialTheme.colors.primary,
    tint: Color = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.c,
    contentColor: Color = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.b,
    closeButtonState: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.y_2 = createCloseButtonState(),
    ortbButton: com.moloco.sdk.internal.ortb.model.o_2? = null
) = adCloseButton(
    alignment,
    padding,
    background,
    tint,
    contentColor,
    closeButtonState,
    com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2.CLOSE,
    ortbButton
)

/**
 * Must be composable because its default icon comes from painterResource. The fixed string "Close"
 * and a constant are passed between the icon, tint and background.
 */
@Composable
fun createCloseButtonState(
    icon: Painter = painterResource(id = R.drawable.ic_round_close_24),
    tint: Color = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.c,
    background: Color = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.d
): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.y_2 {
    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.y_2(
        icon,
        "Close",
        tint,
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2.e,
        background
    )
}

/**
 * The title and body come from fixed string resources; only dismissal is left to the caller.
 */
@Composable
fun SoldOutDialog(
    onDismissRequest: () -> Unit,
) {
    AlertDialogContent(
        title = stringResource(
            id = R.string.farm_pop_soldout_title
        ),
        text = stringResource(
            id = R.string.farm_pop_soldout_text
        ),
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Maps one store section response to its UI model. The sale period is kept only when both dates
 * are set, and each product gets a detail chosen by display type and a purchase limit chosen by
 * limit period. An enum position with no branch here throws NoWhenBranchMatchedException at
 * runtime.
 */
fun StoreSectionResponse.toUiModel(isSelected: Boolean): StoreSectionUiModel {
    val sectionId = id.toString()
    // A period needs both ends: if either date equals EmptyInstant, the section gets null.
    val salePeriod = if (endDate != EmptyInstant && startDate != EmptyInstant) {
        dateRange(endDate, startDate)
    } else {
        null
    }

    val productUiModels = products.map { product ->
        val (bonusItems, normalItems) = product.items.partition { it.isBonus }
        val productId = product.id.toString()
        val productType = product.type.toProductType()
        // Branches on the enum position rather than the constant, so reordering the enum changes
        // the mapping.
        val detail = when (product.displayType.ordinal) {
            0 -> DiscountDetail(
                normalItems.toItemUiModels(),
                bonusItems.toItemUiModels(),
                (product.discountRate * 100).toInt()
            )

            1 -> ContentsDetail(product.contents)
            else -> throw NoWhenBranchMatchedException()
        }
        // Positions 0 to 4 map, in order, to None, Account, Day, Month and Year.
        val limitPeriod = when (product.limitPeriod.ordinal) {
            0 -> LimitPeriod.None
            1 -> LimitPeriod.Account
            2 -> LimitPeriod.Day
            3 -> LimitPeriod.Month
            4 -> LimitPeriod.Year
            else -> throw NoWhenBranchMatchedException()
        }
        val purchaseLimit = PurchaseLimit(product.maxPurchaseCount, product.purchaseCount, limitPeriod)

        StoreProductUiModel(
            productId,
            product.name,
            product.description,
            product.imageUrl,
            product.thumbnailUrl,
            productType,
            "",
            "",
            purchaseLimit,
            product.badge,
            detail,
            product.isBest,
            product.isNew
        )
    }

    // The section id is the numeric id as text, and isSelected is passed through unchanged.
    return StoreSectionUiModel(sectionId, title, salePeriod, productUiModels, isSelected)
}

/**
 * Accepts 2 through 36 inclusive, the bases that digits 0-9 plus letters a-z can express. For
 * example, 16 passes, while 1 and 37 throw IllegalArgumentException with the range printed as
 * 2..36.
 */
fun checkRadix(radix: Int) {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
}

/**
 * Uses the owner's own default creation extras when it provides a default factory, and an empty
 * set otherwise.
 */
fun defaultExtras(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras {
    if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        return viewModelStoreOwner.defaultViewModelCreationExtras
    }
    return CreationExtras.Empty
}

/**
 * An exact match returns true at once, and without ignoreCase nothing else is tried. Otherwise the
 * upper-case forms are compared, then those are lowered again, which also catches pairs that agree
 * only after that second fold. For example, 'a' and 'A' both become 'A' and match.
 */
fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    val upperFirst = Character.toUpperCase(first)
    val upperSecond = Character.toUpperCase(second)
    return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
}

/**
 * Character.isWhitespace alone excludes no-break spaces such as U+00A0, and isSpaceChar adds them.
 * So a tab, a newline and a no-break space all count.
 */
fun isWhitespaceChar(c: Char): Boolean {
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}
