package kr.landebex.solroro.extension.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/** Shares the flow in [scope] while it has subscribers, replaying the latest value to a new one. */
fun <T> Flow<T>.shareInScope(scope: CoroutineScope): SharedFlow<T> = shareIn(scope, SharingStarted.WhileSubscribed(), 1)
