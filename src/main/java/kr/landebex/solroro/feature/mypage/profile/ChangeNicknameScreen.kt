/*
 * Nickname change form. Each keystroke goes to onNicknameChange, and the field shows
 * state.nickname as the view model holds it. The error text comes from matching state.error
 * against the status singletons, falling back to the network error state. The button's enabled
 * state comes from the view model. Once nicknameChanged turns true, onBackClick runs.
 */
package kr.landebex.solroro.feature.mypage.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.hilt.BanWordStatus
import app.hilt.DuplicatedStatus
import app.hilt.InvalidStatus
import app.hilt.LongStatus
import app.hilt.ShortStatus
import kr.landebex.solroro.R
import networkerror.NetworkErrorShown

/**
 * The nickname change (ChangeNicknameFragment's content): the typed nickname is checked as it
 * changes, the button sends it, and the screen closes once the server has taken it.
 */
@Composable
fun ChangeNicknameScreen(onBackClick: () -> Unit, viewModel: ChangeNicknameViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    // Keyed on the flag, so onBackClick runs once when nicknameChanged becomes true, not on every
    // recomposition.
    LaunchedEffect(state.nicknameChanged) { if (state.nicknameChanged) onBackClick() }
    // A validation status wins over the network error: ShortStatus plus a shown network error
    // displays the "short" message. If neither applies, message is null and no error text is
    // drawn.
    val message = when (state.error) {
        InvalidStatus.instance -> R.string.nickname_error_invalid
        ShortStatus.instance -> R.string.nickname_error_short
        LongStatus.instance -> R.string.nickname_error_long
        DuplicatedStatus.instance -> R.string.nickname_error_duplicated
        BanWordStatus.instance -> R.string.nickname_error_prohibited
        else -> if (state.networkErrorState == NetworkErrorShown) R.string.nickname_error_network else null
    }
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBackClick) { Text(stringResource(R.string.header_back)) }
            Text(stringResource(R.string.change_nickname))
        }
        // The field is controlled, so input appears only once the view model writes it back into
        // state.nickname.
        OutlinedTextField(
            value = state.nickname,
            onValueChange = viewModel::onNicknameChange,
            label = { Text(stringResource(R.string.change_nickname_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The error line is composed only when a message was picked above.
        if (message != null) Text(stringResource(message), color = Color(0xFFD32F2F))
        // Whether the button can be pressed is decided only by the view model's
        // enableChangeButton.
        Button(onClick = viewModel::changeNickname, enabled = state.enableChangeButton, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.change_nickname_button))
        }
    }
}
