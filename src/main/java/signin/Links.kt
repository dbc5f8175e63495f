package signin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model2.TermsLink
import app.theme4.DefaultTheme
import java.util.Locale
import kr.landebex.solroro.R
import theme.AppTheme

/**
 * The sign-in footer's terms notice (the content of LoginContent's AnimatedVisibility, compiled as the last kind of
 * app/community/ui/HomeSectionContent): terms_and_policy_agree_notice with the titles of the terms of id 1
 * and 2, each title found in the text a link to its page.
 */
@Composable
fun Links(termsLinks: List<TermsLink>) {
    Box(Modifier.fillMaxSize().padding(6.dp), contentAlignment = Alignment.Center) {
        // If no link has the id, its title falls back to "". If several match, the first one wins.
        val termsLabel = remember(termsLinks) { termsLinks.firstOrNull { it.categoryId == 1L }?.title ?: "" }
        val policyLabel = remember(termsLinks) { termsLinks.firstOrNull { it.categoryId == 2L }?.title ?: "" }
        val fullText = stringResource(R.string.terms_and_policy_agree_notice, termsLabel, policyLabel)
        // The annotated text is remembered against the links only. A change in fullText alone does not rebuild it.
        val styledText = remember(termsLinks) {
            buildAnnotatedString {
                for (link in termsLinks) {
                    // Matching is case-insensitive under Locale.ROOT; only the first occurrence of each title gets a
                    // link, and a title absent from the text adds none.
                    val index = fullText.lowercase(Locale.ROOT).indexOf(link.title.lowercase(Locale.ROOT))
                    if (index != -1) {
                        addLink(LinkAnnotation.Url(link.link, DefaultTheme.textStyle, null), index, link.title.length + index)
                    }
                }
                append(fullText)
            }
        }
        Text(styledText, style = AppTheme.typography.noticeText.copy(color = AppTheme.colors.noticeColor, textAlign = TextAlign.Center))
    }
}
