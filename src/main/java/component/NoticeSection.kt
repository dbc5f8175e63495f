package component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.theme.appTypography

/** The notices at a screen's foot: [text], one notice a line, on the info background. */
@Composable
fun NoticeSection(text: String) = Column(Modifier.fillMaxWidth().background(appColors().infoBackground).padding(16.dp)) {
    Text(text, color = appColors().infoText, style = appTypography().caption)
}
