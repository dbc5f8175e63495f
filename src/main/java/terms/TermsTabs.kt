package terms

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.AppTerms
import kr.landebex.solroro.R

/** The terms and policies screen's titles (the other version's). */
object TermsComposables {
    val title: @Composable () -> Unit = { Text(stringResource(R.string.terms_and_policy)) }
}

/** One tab a term, by its name; [selected]'s is on, a tap hands the term on. */
@Composable
fun TermsTabs(terms: List<AppTerms>, selected: AppTerms, onSelect: (AppTerms) -> Unit) {
    terms.forEach { Tab(selected = it == selected, onClick = { onSelect(it) }, text = { Text(it.name) }) }
}
