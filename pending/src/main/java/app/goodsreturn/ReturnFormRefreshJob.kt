package app.goodsreturn

/** 상태 객체의 suspend 함수 c()를 호출하는 코루틴 본문 */
suspend fun returnFormRefreshJob(state: g0.m0_2) {
    // Suspends until c() returns; any exception it throws reaches the launching coroutine.
    state.c()
}
