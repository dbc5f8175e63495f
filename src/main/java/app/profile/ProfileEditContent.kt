/*
 * A stateless profile edit form. Every value it shows comes in as a parameter, and every tap or
 * pick leaves through a callback, so the caller owns all the state. The form is a padded column of
 * rows spaced 12dp apart: a centred picture block, then the nickname, phone, gender, birth date
 * and login rows, and a full-width save button. Flags passed by the caller enable the phone row,
 * the gender chips and the save button.
 */
package app.profile

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locals.LocalTimeZone
import app.model.Gender
import app.model2.LoginMethodType
import coil.compose.AsyncImage
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R

/**
 * The profile edit form (previewed by app/state5 ProfileDialogContents kinds 1 and 2): the picture (a tap picks an
 * image, "change" below it changes the profile), the nickname and its change button, the phone number (a tap
 * changes it, when enabled), the gender (a tap on the row, or a pick of Male/Female when enabled), the birth date,
 * the login method with sign-out, and the save button.
 */
@Composable
fun ProfileEditContent(
    profileImageUri: Uri, nickname: String, enabledPhoneNumber: Boolean, phoneNumber: String, countryCode: String,
    enabledGender: Boolean, birthDateTime: Instant?, genderType: Gender, loginMethod: LoginMethodType,
    enabledSaveButton: Boolean, onClickImagePicker: () -> Unit, onClickChangeNickname: () -> Unit,
    onClickChangePhoneNumber: () -> Unit, onClickGender: () -> Unit, onClickSaveProfileInfo: () -> Unit,
    onClickUpdateSignOut: () -> Unit, onChangeGender: (Gender) -> Unit, onClickProfileChan: () -> Unit,
    onClickBirth: () -> Unit = {},
) {
    // Rows are spaced 12dp apart inside 16dp padding. Each label takes weight(1f), which pushes
    // its value and buttons to the right edge.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Column(Modifier.align(Alignment.CenterHorizontally), horizontalAlignment = Alignment.CenterHorizontally) {
            // The picture is loaded asynchronously from the URI and clipped to a 96dp circle.
            // Tapping it calls onClickImagePicker.
            AsyncImage(model = profileImageUri, contentDescription = null,
                modifier = Modifier.size(96.dp).clip(CircleShape).clickable(onClick = onClickImagePicker))
            // This button shows the change_nickname_button text but calls onClickProfileChan, not
            // the nickname callback.
            TextButton(onClick = onClickProfileChan) { Text(stringResource(R.string.change_nickname_button)) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.profile_nickname), Modifier.weight(1f))
            Text(nickname)
            TextButton(onClick = onClickChangeNickname) { Text(stringResource(R.string.change_nickname_button)) }
        }
        // With enabledPhoneNumber false, the row ignores taps.
        Row(Modifier.clickable(enabled = enabledPhoneNumber, onClick = onClickChangePhoneNumber)) {
            Text(stringResource(R.string.profile_phone), Modifier.weight(1f))
            // The code and the number are joined by a single space. For example, "82" and "1000"
            // show as "82 1000".
            Text("$countryCode $phoneNumber")
        }
        // A tap on the row calls onClickGender whether or not enabledGender is set. The chips are
        // disabled when it is false.
        Row(Modifier.clickable(onClick = onClickGender), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.profile_gender), Modifier.weight(1f))
            // A chip is selected when genderType equals its value, so any other Gender value
            // selects neither chip.
            FilterChip(genderType == Gender.Male, { onChangeGender(Gender.Male) }, { Text(stringResource(R.string.profile_gender_male)) }, enabled = enabledGender)
            FilterChip(genderType == Gender.Female, { onChangeGender(Gender.Female) }, { Text(stringResource(R.string.profile_gender_female)) },
                Modifier.padding(start = 8.dp), enabled = enabledGender)
        }
        Row(Modifier.clickable(onClick = onClickBirth)) {
            Text(stringResource(R.string.profile_birthday), Modifier.weight(1f))
            // The instant is converted to a date in LocalTimeZone's zone and printed in ISO form.
            // The same instant near midnight can therefore show different dates in different
            // zones. A null birth date shows as an empty string.
            Text(birthDateTime?.toLocalDateTime(LocalTimeZone.current)?.date?.toString().orEmpty())
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.profile_login_info), Modifier.weight(1f))
            // The login method is shown by its enum constant name, untranslated.
            Text(loginMethod.name)
            TextButton(onClick = onClickUpdateSignOut) { Text(stringResource(R.string.login_info_sign_out)) }
        }
        Button(onClick = onClickSaveProfileInfo, Modifier.fillMaxWidth(), enabled = enabledSaveButton) { Text(stringResource(R.string.profile_save)) }
    }
}
