@file:JvmName("OrderScreenComponents")

package alrolio.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The category tags (ListActionLambda's other kind). */
@Composable
fun showCategoryTags(modifier: Modifier, categories: List<app.school.QuizCategory>) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        categories.forEach { Text(it.name, Modifier.background(Color(0xFFEEEEEE)).padding(horizontal = 6.dp, vertical = 2.dp)) }
    }
}
