/*
 * Collects unrelated top-level helpers. Several Compose functions lay out registration screens:
 * address entry, with or without a postal-code search button, and an applicant form whose inputs
 * are enabled only while the participation toggle is on. These functions keep no form values of
 * their own and report every edit through their callbacks. In the forms, IME Next moves focus down
 * and the last field clears focus. The remaining functions are independent utilities: array range
 * comparison, printing and clearing, ByteBuffer copying and slicing, component specs that provide
 * an SdkVersion, a Handler built for asynchronous messages on any SDK level, and
 * handwriting-gesture text edits issued as edit commands.
 */
package app.registration2

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.inputmethod.HandwritingGesture
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.community.navigation2.PhoneNumberField
import app.community.ui2.ActionButton
import app.community2.PartialRecommendedPostEntity
import app.community6.TitleBar
import app.components.ComponentSpec
import app.components.DependencySpec
import app.event.ui.showParticipationToggle
import app.factories.ValueFactory
import app.format.DateFormat
import app.model.AppCountry
import app.protocol.LabeledActionButton
import app.text.editing.EditCommandConsumer
import app.text.gestures.CompoundEditCommand
import theme.LocalAppColors
import app.time.DateTime
import app.ui.components2.SelectInputField
import app.ui.components2.TextInputField
import app.ui.content2.EmailInputField
import app.ui.content2.isPunctuation
import app.ui.content2.isWhitespaceOrLineBreak
import app.ui.content2.isWhitespaceOrNbsp
import app.ui.event.localizedName
import app.ui.input.ContactKeyboardOptions
import app.ui.screens2.showTextAlertDialog
import app.ui.util3.formatDate
import app.versions.SdkVersion
import app.versions.SdkVersionExtractor
import app.versions.SdkVersionFactory
import app.vote.ui2.InputField
import collections.BuilderList
import community.CommunityPostDetail
import compat.HandlerApi28
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

@Composable
fun AddressForm(
    modifier: Modifier = Modifier,
    address: String?,
    addressDetail: String?,
    city: String?,
    state: String?,
    postalCode: String?,
    onAddressChange: (String) -> Unit,
    onDetailAddressChange: (String) -> Unit,
    onCityChange: (String) -> Unit,
    onStateChange: (String) -> Unit,
    onPostalCodeChange: (String) -> Unit,
) {
    // Read once here so that every field's keyboard action shares the same focus manager; Next
    // moves focus down to the following field in the column.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Address Line 1
        TextInputField(
            label = stringResource(R.string.payment_address),
            required = true,
            value = address,
            placeholder = stringResource(R.string.regist_recipient_adress_input),
            onValueChange = onAddressChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )

        // Address Line 2
        InputField(
            value = addressDetail,
            placeholder = stringResource(R.string.regist_recipient_detaile_adress_input),
            onValueChange = onDetailAddressChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )

        // City
        TextInputField(
            label = stringResource(R.string.regist_recipient_adress_city),
            required = true,
            value = city,
            placeholder = stringResource(R.string.regist_recipient_adress_city_input),
            onValueChange = onCityChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )

        // State/Province/Region
        TextInputField(
            label = stringResource(R.string.regist_recipient_adress_state_province_region),
            required = true,
            value = state,
            placeholder = stringResource(R.string.regist_recipient_adress_state_province_region_input),
            onValueChange = onStateChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )

        // Postal Code
        TextInputField(
            label = stringResource(R.string.regist_recipient_postal_code),
            required = true,
            value = postalCode,
            placeholder = stringResource(R.string.regist_recipient_postal_code_input),
            onValueChange = onPostalCodeChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.clearFocus() }),
        )
    }
}

/**
 * Variant of the address form with a required section title, a postal-code field beside a search
 * button, then the address and detail lines. The button only calls onSearchAddressClick, so
 * putting a search result into the fields is left to the caller through postCode and address.
 */
@Composable
fun AddressFormWithSearch(
    modifier: Modifier = Modifier,
    postCode: String?,
    address: String?,
    addressDetail: String?,
    onPostalCodeChange: (String) -> Unit,
    onSearchAddressClick: () -> Unit,
    onAddressChange: (String) -> Unit,
    onDetailAddressChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Title
        TitleBar(
            title = stringResource(R.string.payment_address),
            required = true,
        )
        // weight(1f) lets the postal-code field take whatever width the button leaves, keeping
        // both on one row with 16dp between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Postal Code input
            InputField(
                modifier = Modifier.weight(1f),
                value = postCode,
                placeholder = stringResource(R.string.regist_recipient_postal_code_input),
                isError = false,
                onValueChange = onPostalCodeChange,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Down) }),
            )
            LabeledActionButton(
                onClick = onSearchAddressClick,
                text = stringResource(R.string.regist_recipient_adress_search),
            )
        }
        InputField(
            value = address,
            placeholder = stringResource(R.string.regist_recipient_adress_input),
            isError = false,
            onValueChange = onAddressChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Down) }),
        )
        // Last field: its Next action clears focus instead of moving it, which ends the chain of
        // keyboard actions in this form.
        InputField(
            value = addressDetail,
            placeholder = stringResource(R.string.regist_recipient_detaile_adress_input),
            onValueChange = onDetailAddressChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.clearFocus() }),
        )
    }
}

/**
 * Shows the reset-artist text alert; its confirm action is wired to onDismissRequest, so the
 * caller learns of a confirmation only through that callback.
 */
@Composable
fun ResetArtistDialog(
    onDismissRequest: () -> Unit,
) {
    val resetMessage = stringResource(R.string.popup_reset_artist)
    showTextAlertDialog(
        message = resetMessage,
        onConfirmationButtonText = stringResource(R.string.reset_artist),
        onConfirmation = onDismissRequest,
    )
}

/**
 * Fades an empty full-size Box in when visible turns true and out when it turns false; the panel
 * has no content of its own, so its placement and size come from the modifier passed in.
 */
@Composable
fun AnimatedPanel(
    modifier: Modifier,
    visible: Boolean,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(modifier = Modifier.fillMaxSize())
    }
}

/**
 * Applicant details screen: the top app bar and its navigation action are always drawn, while the
 * title, the scrollable form and the submit button appear only when showForm is true. All values
 * come in as parameters and every edit goes out through the callbacks. The inputs are enabled only
 * while isParticipating is true, whereas the submit button follows isButtonEnabled alone.
 */
@Composable
fun ApplicantForm(
    modifier: Modifier,
    showForm: Boolean,
    title: String,
    isParticipating: Boolean,
    lastName: String?,
    firstName: String?,
    birthDate: DateTime?,
    country: AppCountry,
    phoneNumber: String?,
    email: String?,
    isButtonEnabled: Boolean,
    buttonText: String,
    onNavigationClick: () -> Unit,
    onParticipatingChange: (Boolean) -> Unit,
    onLastNameChange: (String) -> Unit,
    onFirstNameChange: (String) -> Unit,
    onBirthDateClick: () -> Unit,
    onSelectCountryClick: () -> Unit,
    onPhoneNumberChange: (String, Boolean) -> Unit,
    onEmailChange: (String, Boolean) -> Unit,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
    ) {
        SolroroTopAppBar(
            title = {
                if (showForm) {
                    Text(text = title)
                }
            },
            onNavigationClick = onNavigationClick,
        )

        if (showForm) {
            // weight(1f) gives the scrolling form all the height left after the app bar and the
            // button, so the button stays at the bottom while the fields scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Switching the toggle reports through onParticipatingChange, and the
                // isParticipating value the caller passes back enables or disables every field
                // below.
                showParticipationToggle(
                    modifier = null,
                    checked = isParticipating,
                    onCheckedChange = onParticipatingChange,
                )
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Obtained inside the column so each keyboard action below can move focus down
                    // or, on the email field, clear it.
                    val focusManager = LocalFocusManager.current

                    // Input fields
                    TextInputField(
                        label = stringResource(R.string.regist_recipient_lastname),
                        required = true,
                        notice = stringResource(R.string.event_applicant_lastname_notice),
                        value = lastName,
                        placeholder = stringResource(R.string.regist_recipient_lastname_input),
                        enabled = isParticipating,
                        onValueChange = onLastNameChange,
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                    )
                    TextInputField(
                        label = stringResource(R.string.regist_recipient_firstname),
                        required = true,
                        notice = stringResource(R.string.event_applicant_firstname_notice),
                        value = firstName,
                        placeholder = stringResource(R.string.regist_recipient_firstname_input),
                        enabled = isParticipating,
                        onValueChange = onFirstNameChange,
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                    )

                    val birthLabel = stringResource(R.string.birth)
                    val birthPlaceholder = stringResource(R.string.event_applicant_birthdate)
                    // A null birth date stays null here and reaches the field as an empty string;
                    // a set date is formatted with DateFormat.Date3.
                    val birthDateText = birthDate?.let { formatDate(it, DateFormat.Date3) }
                    SelectInputField(
                        label = birthLabel,
                        value = birthDateText ?: "",
                        placeholder = birthPlaceholder,
                        enabled = isParticipating,
                        onClick = onBirthDateClick,
                    )
                    SelectInputField(
                        label = stringResource(R.string.regist_recipient_country_region),
                        value = localizedName(country),
                        placeholder = "",
                        enabled = isParticipating,
                        trailingIcon = R.drawable.ic_arrow_right_medium_normal,
                        onClick = onSelectCountryClick,
                    )
                    // The dialing code shown with the number comes from the selected country, so
                    // picking another country changes it on the next recomposition.
                    PhoneNumberField(
                        phoneCode = country.countryCode,
                        phoneNumber = phoneNumber,
                        notice = stringResource(R.string.event_applicant_result_notice_contact),
                        enabled = isParticipating,
                        keyboardOptions = ContactKeyboardOptions.copy(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                        onPhoneNumberChange = onPhoneNumberChange,
                    )
                    // Email is the last input: IME Done clears focus. Its callback, like the phone
                    // field's, carries a Boolean alongside the text, and that value is supplied by
                    // the field itself.
                    EmailInputField(
                        email = email,
                        notice = stringResource(R.string.event_applicant_result_notice_email),
                        enabled = isParticipating,
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                        onEmailChange = onEmailChange,
                    )
                }
                // Leaves 50dp of empty space under the last field inside the scroll area.
                Spacer(modifier = Modifier.height(50.dp))
            }

            // Submit button
            ActionButton(
                text = buttonText,
                enabled = isButtonEnabled,
                onClick = onButtonClick,
            )
        }
    }
}

/**
 * Compares array[offset until offset+length] with other element by element using equals. A length
 * different from other.size returns false without touching the array, and length 0 with an empty
 * list returns true. The caller must keep offset+length within the array, else indexing throws.
 * Example: array [a, b, c, d] at offset 1 with length 2, compared against [b, c], yields true.
 */
fun subarrayEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    if (length == other.size) {
        for (index in 0 until length) {
            if (array[offset + index] != other[index]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Prints the slice like a standard collection, with elements joined by ", " inside brackets:
 * length 0 gives "[]", and elements 1 and 2 give "[1, 2]".
 */
fun subarrayToString(array: Array<Any?>, offset: Int, length: Int, owner: BuilderList): String {
    // The capacity length*3+2 presizes for the brackets plus a short element and separator each;
    // the builder grows if elements print longer.
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[offset + index]
        // An element that is the owning list itself, by identity, prints as a placeholder, so a
        // list containing itself does not recurse into its own toString forever.
        if (element === owner) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

/**
 * Maps a post detail to the partial recommended-post entity for the given community. A non-numeric
 * id becomes -1, a post without images gets an empty image URL and count 0, and the image type is
 * always "Jpeg" whatever the first image is. Example: id "42" with three images gives postId 42,
 * imageCount 3 and the first image as the URL.
 */
fun CommunityPostDetail.toPartialRecommendedPostEntity(communityId: String): PartialRecommendedPostEntity {
    val firstImage = images.firstOrNull()
    val postId = id.toLongOrNull() ?: -1L
    val imageCount = images.size.toLong()
    val imageUrl = firstImage ?: ""
    val imageType = "Jpeg"
    val postTypeName = postType.name
    return PartialRecommendedPostEntity(postId, communityId, title, imageCount, imageUrl, imageType, postTypeName)
}

/**
 * Copies destination.remaining() bytes, starting at absolute index offset of this buffer, into
 * destination at its position, then advances destination's position by that count; this buffer's
 * own position and limit are neither used nor changed. When both buffers expose writable backing
 * arrays, the copy is one System.arraycopy; otherwise a windowed duplicate of this buffer is put.
 */
fun ByteBuffer.copyTo(destination: ByteBuffer, offset: Int) {
    val size = destination.remaining()
    if (hasArray() && !isReadOnly && destination.hasArray() && !destination.isReadOnly) {
        val position = destination.position()
        // arrayOffset is added on both sides because a sliced or wrapped buffer may start partway
        // into its backing array. Example: offset 4, size 10 and a source arrayOffset of 2 read
        // array elements 6 through 15.
        System.arraycopy(array(), arrayOffset() + offset, destination.array(), destination.arrayOffset() + position, size)
        // System.arraycopy bypasses the buffer, so the position is advanced by hand, matching what
        // put would do.
        destination.position(position + size)
        return
    }
    val source = duplicate()
    // Limit is set before position: if the new limit is below the duplicate's current position,
    // position is pulled back to it, and position(offset) then lands inside the window [offset,
    // offset+size).
    source.limit(size + offset)
    source.position(offset)
    // put copies exactly the window's size bytes and advances destination's position; working on
    // the duplicate keeps this buffer's position untouched.
    destination.put(source)
}

/**
 * Builds a component spec whose factory always hands out the same SdkVersion made from sdkName and
 * version, with no declared dependencies. The builder's type is set to 1, as in
 * createVersionComponentFromContext.
 */
fun createVersionComponent(sdkName: String, version: String): ComponentSpec {
    val sdkVersion = SdkVersion(sdkName, version)
    val builder = ComponentSpec.builder(SdkVersion::class.java)
    builder.type = 1
    builder.factory = ValueFactory(sdkVersion)
    return builder.build()
}

/**
 * Returns a Handler on looper whose messages are asynchronous. From API 28 it delegates to
 * HandlerApi28.createAsync; below that, it reaches the hidden Handler(Looper, Callback, boolean)
 * constructor by reflection, with a null callback and async set to true.
 */
fun createAsyncHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return HandlerApi28.createAsync(looper)
    }
    try {
        return Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        // If the constructor cannot be found or called, the failure is logged and a plain Handler
        // is returned, so callers still get a working handler, but its messages are not flagged
        // asynchronous.
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InvocationTargetException) {
        // An exception thrown by the constructor itself is unwrapped: a RuntimeException or Error
        // cause is rethrown as it is, and any other cause is wrapped in a RuntimeException.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

/**
 * Commits the gesture's fallback text when it has one and returns 5; a gesture without fallback
 * text changes nothing and returns 3. The new cursor position 1 places the cursor just after the
 * committed text.
 */
fun commitFallbackText(gesture: HandwritingGesture, editCommandConsumer: EditCommandConsumer): Int {
    val fallbackText = gesture.fallbackText ?: return 3
    editCommandConsumer.invoke(CommitTextCommand(fallbackText, 1))
    return 5
}

/**
 * Like createVersionComponent, but it declares Context as a dependency and hands creation to
 * SdkVersionFactory with the extractor, so the version is not fixed here but left to that factory.
 */
fun createVersionComponentFromContext(sdkName: String, extractor: SdkVersionExtractor): ComponentSpec {
    val builder = ComponentSpec.builder(SdkVersion::class.java)
    builder.type = 1
    builder.add(DependencySpec.of(Context::class.java))
    builder.factory = SdkVersionFactory(sdkName, extractor)
    return builder.build()
}

/**
 * Navigates to the order screen for orderId through the type-safe OrderRoute, with no extra
 * navigation options.
 */
fun NavController.navigateToOrder(orderId: String) {
    navigate(route = OrderRoute(orderId), navOptions = null)
}

/**
 * Deletes range from the text through edit commands. With adjustRange, the range is widened over
 * whitespace so removing a word does not leave a double space. If the text before is whitespace
 * and the text after is whitespace, a line break or punctuation, the range grows backwards over
 * all preceding whitespace. Otherwise, with whitespace after and whitespace, a line break or
 * punctuation before, it grows forwards over all following whitespace. At most one direction is
 * extended.
 */
fun deleteTextRange(
    range: TextRange,
    text: AnnotatedString,
    adjustRange: Boolean,
    editCommandConsumer: EditCommandConsumer,
) {
    var finalRange = range
    if (adjustRange) {
        var start = finalRange.start
        var end = finalRange.end
        // A newline (10) stands in for the text boundaries
        var codePointAfter = 10
        var codePointBefore = if (start > 0) Character.codePointBefore(text, start) else 10
        if (end < text.text.length) {
            codePointAfter = Character.codePointAt(text, end)
        }
        // Example: deleting "bar" at (4,7) in "foo bar baz", the neighbours are the spaces at 3
        // and 7. If they pass these checks, the loop steps start from 4 to 3, reads 'o' and stops,
        // so (3,7) removes " bar" and leaves "foo baz".
        if (isWhitespaceOrNbsp(codePointBefore) &&
            (isWhitespaceOrLineBreak(codePointAfter) || isPunctuation(codePointAfter))
        ) {
            // Extend the range backwards over the preceding whitespace
            do {
                // Steps back by the code point's char count so start always stays on a code point
                // boundary.
                start -= Character.charCount(codePointBefore)
                // Stopping at 0 is required: Character.codePointBefore throws for index 0, and a
                // range that reaches the text start needs no further check.
                if (start == 0) {
                    break
                }
                codePointBefore = Character.codePointBefore(text, start)
            } while (isWhitespaceOrNbsp(codePointBefore))
            finalRange = TextRange(start, end)
        } else if (isWhitespaceOrNbsp(codePointAfter) &&
            (isWhitespaceOrLineBreak(codePointBefore) || isPunctuation(codePointBefore))
        ) {
            // Extend the range forwards over the following whitespace
            while (true) {
                // Advances by the code point's char count so end stays on a code point boundary.
                end += Character.charCount(codePointAfter)
                // At the text end there is nothing left to read, and Character.codePointAt would
                // throw at index length, so the range ends there.
                if (end != text.text.length) {
                    codePointAfter = Character.codePointAt(text, end)
                    if (isWhitespaceOrNbsp(codePointAfter)) {
                        continue
                    }
                }
                finalRange = TextRange(start, end)
                break
            }
        }
    }
    // The selection is collapsed at the range end first, so DeleteSurroundingTextCommand(length,
    // 0) removes exactly length chars before the cursor: the whole final range and nothing after
    // it.
    val cursor = finalRange.end
    val commands = arrayOf<EditCommand>(
        SetSelectionCommand(cursor, cursor),
        DeleteSurroundingTextCommand(finalRange.length, 0),
    )
    // Both commands are handed over as one CompoundEditCommand in this order; reversing them would
    // measure the deletion from the old cursor instead of the range end.
    editCommandConsumer.invoke(CompoundEditCommand(commands))
}

/**
 * Sets elements from fromIndex up to, but excluding, toIndex to null, dropping references to them.
 * When fromIndex >= toIndex nothing is cleared, and indices outside the array throw.
 */
fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}

/**
 * Returns a view of length bytes starting at absolute index offset, indexed from 0 and sharing
 * content with this buffer, so writes through either are visible in both. Example: offset 4 and
 * length 8 give a buffer of capacity 8 whose index 0 is this buffer's index 4.
 */
fun ByteBuffer.sliceRange(offset: Int, length: Int): ByteBuffer {
    // Working on a duplicate leaves this buffer's position and limit as they were.
    val duplicate = duplicate()
    duplicate.position(offset)
    duplicate.limit(offset + length)
    return duplicate.slice()
}
