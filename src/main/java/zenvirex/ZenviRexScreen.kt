/*
 * Renders the project inquiry form from ZenviRexViewModel's read-only UI state and sends every
 * edit back to the model, which owns all the values. The email field checks each change against
 * Android's email pattern and passes the result along with the text. The category row opens an
 * inline list of the state's categories once the state is initialised. When the state's event
 * becomes ScreenCallback, the screen shows a toast and calls onRegistered. Send is enabled only
 * while the form is submittable and not already sending.
 */
package zenvirex

import android.util.Patterns
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/**
 * The inquiry form about a project order (ZenviRexViewModel): the project and order, the reply address,
 * the category (its sheet lists the server's categories), title and content, and Send while the form is submittable.
 * A registered inquiry is told in a toast, then [onRegistered] runs (RegistrationCompleteEffect's work).
 */
@Composable
internal fun ZenviRexScreen(viewModel: ZenviRexViewModel, onRegistered: () -> Unit, modifier: Modifier = Modifier) {
    // Nothing on this screen is held locally, so each field shows only what the model has stored.
    val state by viewModel.readOnlyUiState.collectAsState()
    val context = LocalContext.current
    // Keyed on the event, the effect runs only when the event changes. A ScreenCallback that stays
    // in the state does not toast again on recomposition.
    LaunchedEffect(state.event) {
        if (state.event == ScreenCallback) {
            Toast.makeText(context, R.string.inquiry_has_been_registered, Toast.LENGTH_SHORT).show()
            // onRegistered runs in the same effect, right after the toast is queued.
            onRegistered()
        }
    }
    val form = state.postFormUiState
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.punch_inquiry_project, state.projectName), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.punch_order_number, state.orderNumber))
        OutlinedTextField(state.email, { viewModel.onEmailChange(it, Patterns.EMAIL_ADDRESS.matcher(it).matches()) },
            Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.inquiry_email_hint)) })
        // With no category chosen, the hint shows. Taps are ignored until isInitialized is true.
        Text(form.category?.label ?: stringResource(R.string.inquiry_category_hint),
            Modifier.fillMaxWidth().clickable(enabled = state.isInitialized) { viewModel.showCategoryModalBottomSheet() }.padding(vertical = 12.dp))
        // The choices appear inline under the row, not in a sheet, and only while the state's flag
        // is set. Whether a selection closes them is decided by onCategorySelect.
        if (state.showCategoryModalBottomSheet) {
            state.categories.forEach { category ->
                Text(category.label, Modifier.fillMaxWidth().clickable { viewModel.onCategorySelect(category) }.padding(12.dp))
            }
        }
        OutlinedTextField(form.title, viewModel::onTitleChange, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.inquiry_title_hint)) })
        OutlinedTextField(form.content, viewModel::onContentChange, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.inquiry_content_hint)) })
        // Only the most recent error is shown. An error without a message falls back to its
        // toString.
        state.errors.lastOrNull()?.let { Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        // Disabling the button while isSending keeps a second tap from sending the form twice.
        Button(viewModel::onSend, Modifier.fillMaxWidth(), enabled = state.isSubmittable && !state.isSending) {
            Text(stringResource(R.string.inquiry_post))
        }
    }
}
