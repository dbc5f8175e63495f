@file:JvmName("SharedComposablesKt")

package community.info.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kr.landebex.solroro.R

/** A question's answer images (its compiled restart lambda is app.question.SheetContent, kind 1): an empty slot adds, a filled one removes. */
@Composable
fun AnswerImageRow(modifier: Modifier, answerImageUris: List<*>, onAddClick: (Int) -> Unit, onRemoveClick: (Int) -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        answerImageUris.forEachIndexed { index, uri ->
            Box(Modifier.size(64.dp).clickable { if (uri.toString().isEmpty()) onAddClick(index) else onRemoveClick(index) }, contentAlignment = Alignment.Center) {
                if (uri.toString().isEmpty()) Text("+") else AsyncImage(model = uri.toString(), contentDescription = null, modifier = Modifier.size(64.dp))
            }
        }
    }
}
