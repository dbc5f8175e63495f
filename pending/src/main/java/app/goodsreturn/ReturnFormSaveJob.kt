package app.goodsreturn

/** 상태 객체의 suspend 함수 e()를 호출하는 코루틴 본문 */
suspend fun returnFormSaveJob(state: g0.y2_2) {
    // Suspends until e() returns. Any exception it throws reaches the caller.
    state.e()
}
