package app.flow2

import androidx.compose.runtime.Composable

/** Content drawn in the scope it is given (EmptyStateContent, PullRefreshContent). */
interface NumberTypeAdapter<in T, out R> {
    @Composable
    operator fun invoke(it: T): R
}
