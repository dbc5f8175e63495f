/*
 * Runs repository.c() once, when this composable first enters composition; the Unit key keeps
 * recomposition from running it again.
 */
package app.goodsreturn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.coroutines.m0_2

@Composable
fun RefreshStep3Coroutine(
    repository: m0_2,
) {
    LaunchedEffect(Unit) {
        repository.c()
    }
}
