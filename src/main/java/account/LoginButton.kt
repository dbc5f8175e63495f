package account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/**
 * The inactive account's sign-in: the account's [email], the button that makes it active again
 * ([onChange]) and the one that goes back to choose another account ([onReselect]).
 */
@Composable
fun LoginButton(email: String, onReselect: () -> Unit, onChange: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.inactive_id_description))
        Text(email)
        Button(onClick = onChange, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.inactive_id_activate)) }
        OutlinedButton(onClick = onReselect, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.inactive_id_other_account)) }
    }
}
