package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** A screen's ui state as Compose state, collected while the screen's lifecycle is started (written from its callers). */
@Composable
fun <T> StateFlow<T>.collectUiState(): State<T> = collectAsStateWithLifecycle()
