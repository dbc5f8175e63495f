package app.galnenor.open2

import app.coroutines.y2_2
import kotlinx.coroutines.CoroutineScope

// 코루틴 안에서 state 의 suspend 동작을 한 번 실행합니다.
class ObserveStateCoroutine(val state: y2_2) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // scope is unused; the coroutine suspends until state.c() returns.
    state.c()
  }
}
