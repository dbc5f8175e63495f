/*
 * Stands in for eighteen three-argument suspend lambdas in one class, choosing the body by caseId.
 * invoke builds a fresh instance with the same caseId (any unknown id becomes 17), stores the
 * arguments in payload and target, and calls invokeSuspend once with a success result that the
 * bodies ignore. Cases 0–3, 9 and 14 handle a throwable for a view model that was captured in
 * target when the host was made. Cases 4 and 5 edit an outgoing HTTP request. The rest combine two
 * values into a new one and return it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch3

import app.account2.AccountInfoUiState
import artist.ArtistFilter
import app.model.ArtistTheme
import app.model.ItemList
import artist.LoadedItemList
import app.model.EvneRen
import banner.AdViewModel
import app.canvas.LuckySpinViewModel
import app.melvodex.MelvoDexEnterUiState
import app.halloffame.HallOfFameUiState
import home.MainTabViewModel
import icon.PassIconUiState
import items.ListItemTransform
import app.vote.model.AdItem
import app.vote.model.ListModel
import app.model3.EventPopup
import app.model3.LoginMethod
import model.PassInfo
import app.dispatch3.SessionEvent
import app.compose.start.MainViewModel
import status.LoadStatus
import time.DefaultDateTimes
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update

// 여러 suspend 람다를 한 클래스로 묶음 — caseId 로 본문을 고른다
class SuspendLambdaHost : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds the first value the body reads: the throwable (second argument) for the error cases,
     * the pipeline context (first argument) for cases 4 and 5, or the first argument for the
     * combining cases.
     */
    var payload: Any? = null
    /**
     * Selects the body in both invoke and invokeSuspend, so both when blocks must keep the same
     * numbering.
     */
    val caseId: Int
    /**
     * For the error cases and cases 4 and 5, this is the receiver captured at construction and
     * passed on to each new instance. For the combining cases, invoke overwrites it with the
     * second argument.
     */
    var target: Any? = null

    /**
     * Used by the combining cases. target stays null here until invoke assigns it.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, caseId: Int) : super(arity, completion) {
        this.caseId = caseId
    }

    /**
     * p3 is always the continuation. In the error cases p1 is ignored and only p2 is read. Those
     * branches return Unit instead of the body's result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val completion = p3 as Continuation<Any?>
        return when (caseId) {
            // 0~3, 9, 14: Flow.catch 핸들러 — 예외만 넘기고 Unit 반환
            0 -> {
                val lambda = SuspendLambdaHost(target as ImagePickerViewModel, completion, 0)
                lambda.payload = p2 as Throwable
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            1 -> {
                val lambda = SuspendLambdaHost(target as AdViewModel, completion, 1)
                lambda.payload = p2 as Throwable
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            2 -> {
                val lambda = SuspendLambdaHost(target as MainViewModel, completion, 2)
                lambda.payload = p2 as Throwable
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            3 -> {
                val lambda = SuspendLambdaHost(target as LuckySpinViewModel, completion, 3)
                lambda.payload = p2 as Throwable
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            4 -> {
                // Here only p1 is used, as the request pipeline context. p2 is ignored.
                val lambda = SuspendLambdaHost(target as km.g_2, completion, 4)
                lambda.payload = p1 as dn.e_2<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            5 -> {
                val lambda = SuspendLambdaHost(target as km.d1_2, completion, 5)
                lambda.payload = p1 as dn.e_2<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            6 -> {
                // Unlike the error branches, the combining branches return invokeSuspend's value
                // directly, so it becomes the lambda's result.
                val lambda = SuspendLambdaHost(3, completion, 6)
                lambda.payload = p1 as SessionEvent
                lambda.target = p2 as Set<*>
                lambda.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val lambda = SuspendLambdaHost(3, completion, 7)
                lambda.payload = p1 as List<*>
                lambda.target = p2 as EvneRen
                lambda.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val lambda = SuspendLambdaHost(3, completion, 8)
                lambda.payload = p1 as e6.p2_2<Any>
                lambda.target = p2 as List<*>
                lambda.invokeSuspend(Result.success(Unit))
            }
            9 -> {
                val lambda = SuspendLambdaHost(target as MelvoDexEnterUiState, completion, 9)
                lambda.payload = p2 as Throwable
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            10 -> {
                val lambda = SuspendLambdaHost(3, completion, 10)
                lambda.payload = p1 as ItemList
                lambda.target = p2 as ItemList
                lambda.invokeSuspend(Result.success(Unit))
            }
            11 -> {
                val lambda = SuspendLambdaHost(3, completion, 11)
                lambda.payload = p1 as PassInfo
                lambda.target = p2 as ItemList
                lambda.invokeSuspend(Result.success(Unit))
            }
            12 -> {
                val lambda = SuspendLambdaHost(3, completion, 12)
                lambda.payload = p1 as PassInfo
                lambda.target = p2 as PassIconUiState
                lambda.invokeSuspend(Result.success(Unit))
            }
            13 -> {
                val lambda = SuspendLambdaHost(3, completion, 13)
                lambda.payload = p1 as List<*>
                lambda.target = p2 as List<*>
                lambda.invokeSuspend(Result.success(Unit))
            }
            14 -> {
                val lambda = SuspendLambdaHost(target as MainTabViewModel, completion, 14)
                lambda.payload = p2 as Throwable
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            15 -> {
                val lambda = SuspendLambdaHost(3, completion, 15)
                lambda.payload = p1 as AccountInfoUiState
                lambda.target = p2 as LoginMethod
                lambda.invokeSuspend(Result.success(Unit))
            }
            16 -> {
                val lambda = SuspendLambdaHost(3, completion, 16)
                lambda.payload = p1 as HallOfFameUiState
                lambda.target = p2 as ArtistFilter
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Every caseId outside 0–16 runs body 17. Both casts are nullable, so a null
                // ListModel passes through.
                val lambda = SuspendLambdaHost(3, completion, 17)
                lambda.payload = p1 as ListModel?
                lambda.target = p2 as ListModel?
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * The result parameter is never read. Each body works only from payload and target.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseId) {
        0 -> { (target as ImagePickerViewModel).handleError(payload as Throwable); Unit }
        1 -> { (target as AdViewModel).handleError(payload as Throwable); Unit }
        2 -> { (target as MainViewModel).loadData(payload as Throwable); Unit }
        3 -> { (target as LuckySpinViewModel).reportError(payload as Throwable); Unit }
        // DefaultRequest 의 기본 URL·헤더·속성을 요청에 병합
        4 -> {
            val pipelineContext = payload as dn.e_2<*, *>
            // This is captured before any mutation, so the log at the end shows the URL as it
            // arrived.
            val originalUrl = (pipelineContext.a as pm.d_2).a.toString()
            val defaultRequestBuilder = km.f_2()
            val request = pipelineContext.a as pm.d_2
            val requestHeaders = request.c
            val defaultHeaders = defaultRequestBuilder.a
            mv.d_2.h(defaultHeaders, requestHeaders)
            (target as km.g_2).a.invoke(defaultRequestBuilder)
            val defaultUrl = defaultRequestBuilder.b.b()
            val url = request.a
            // The request's a is replaced only while it still equals um.g0_2.c.
            if (url.a == um.g0_2.c) {
                url.a = defaultUrl.a
            }
            // 요청에 호스트가 없을 때만 기본 URL 을 바탕으로 다시 만든다
            if (url.b.isEmpty()) {
                val merged = um.e0_2()
                merged.a = defaultUrl.a
                merged.b = defaultUrl.b
                // A zero c on the default URL falls back to defaultUrl.a.b.
                merged.c = if (defaultUrl.c != 0) defaultUrl.c else defaultUrl.a.b
                k30.b_2.r(merged, defaultUrl.i.value as String)
                merged.e = defaultUrl.k.value as String
                merged.f = defaultUrl.l.value as String
                val queryParameters = um.c0_2(9)
                queryParameters.e(j20.b_2.p(defaultUrl.j.value as String))
                merged.i = queryParameters
                merged.j = ne.a_2(queryParameters)
                merged.g = defaultUrl.m.value as String
                merged.d = defaultUrl.g
                // This is set after all the default fields, so the request's a wins (already
                // possibly replaced above). The request's c overrides only when it is non-zero.
                merged.a = url.a
                if (url.c != 0) {
                    merged.c = url.c
                }
                var pathSegments = merged.h
                val requestSegments = url.h
                if (!requestSegments.isEmpty()) {
                    // Checking pathSegments for emptiness also keeps the capacity below from
                    // becoming negative.
                    if (pathSegments.isEmpty() || (nn.n_2.a0(requestSegments) as CharSequence).length == 0) {
                        pathSegments = requestSegments
                    } else {
                        // 기본 경로의 마지막 조각을 요청 경로로 바꾼다
                        val basePath = pathSegments
                        // Example: base [api, v1, x] and request [users, 7] give capacity 2 + 3 −
                        // 1 = 4 and the result [api, v1, users, 7].
                        pathSegments = buildList(requestSegments.size + basePath.size - 1) {
                            for (index in 0 until basePath.size - 1) {
                                add(basePath[index])
                            }
                            addAll(requestSegments)
                        }
                    }
                }
                merged.h = pathSegments
                // An empty request g keeps the default value assigned from defaultUrl.m.
                if (url.g.isNotEmpty()) {
                    merged.g = url.g
                }
                // The default query values are first passed into defaultParameters with mv.d_2.h,
                // because merged.i is then replaced by the request's parameters. Only keys for
                // which merged.i.h is false are given the default values.
                val defaultParameters = um.c0_2(9)
                mv.d_2.h(defaultParameters, merged.i)
                val requestParameters = url.i
                merged.i = requestParameters
                merged.j = ne.a_2(requestParameters)
                for ((key, values) in defaultParameters.a()) {
                    if (!merged.i.h(key)) {
                        merged.i.m(key, values)
                    }
                }
                k40.d_2.r(url, merged)
            }
            // Each builder attribute key is copied into request.f only where request.f.b(key) is
            // false.
            val attributes = defaultRequestBuilder.c
            for (key in nn.n_2.J0(attributes.d().keys) as List<zm.a_2<Any>>) {
                if (!request.f.b(key)) {
                    request.f.f(key, attributes.c(key))
                }
            }
            // This is done last so that headers added by the target's block are written back onto
            // the request.
            request.c.g()
            request.c.e(defaultHeaders.D())
            km.h_2.a.c("Applied DefaultRequest to $originalUrl. New url: ${request.a}")
            Unit
        }
        // 요청에 User-Agent 헤더 추가
        5 -> {
            val pipelineContext = payload as dn.e_2<*, *>
            val userAgent = target as km.d1_2
            km.e1_2.a.c("Adding User-Agent header: " + userAgent.a + " for " + (pipelineContext.a as pm.d_2).a)
            // The same pipelineContext.a is cast both to pm.d_2 (for the log) and to um.v_2. If it
            // is not both types, the cast throws.
            val message = pipelineContext.a as um.v_2
            message.a().d("User-Agent", userAgent.a.toString())
            Unit
        }
        6 -> {
            val event = payload as SessionEvent
            val seenIds = target as Set<*>
            // The last argument is true only when the event id is not in the set.
            PassInfo(event.id, event.closeDateTime, event.openDateTime, event.isActive, event.isVisible, !seenIds.contains(event.id))
        }
        7 -> {
            val items = payload as List<*>
            val selected = target as EvneRen
            // Only the literal id "all" takes the items path. Any other selection yields a
            // one-element list.
            if (selected.id == "all") nn.n_2.V(items, 1) else listOf(selected)
        }
        8 -> {
            val pagingData = payload as e6.p2_2<Any>
            val items = target as List<*>
            val transform = ListItemTransform(items, null)
            // Only pagingData.a is passed through the transform. b and c are copied unchanged.
            e6.p2_2(a1.g0_2(pagingData.a, transform, 4), pagingData.b, pagingData.c, e6.n2_2.c)
        }
        9 -> {
            val throwable = payload as Throwable
            // The throwable is logged before the error is shown, and the loading flag is cleared
            // last, even when showError itself changes the state.
            z70.d_2.a.b(throwable)
            val viewModel = target as MelvoDexEnterUiState
            viewModel.showError(throwable)
            viewModel.uiState.update { it.copy(isLoading = false) }
            Unit
        }
        10 -> {
            val previous = payload as ItemList
            val current = target as ItemList
            // Each flag is true only when that list is a LoadedItemList.
            LoadStatus(previous is LoadedItemList, current is LoadedItemList)
        }
        // 목록이 로드되지 않았으면 빈 정보로 바꾼다
        11 -> {
            var info = payload as PassInfo
            // A null target also fails this check, giving the blank info with all three flags
            // false.
            if (target !is LoadedItemList) {
                val emptyDateTime = DefaultDateTimes.empty
                info = PassInfo("", emptyDateTime, emptyDateTime, false, false, false)
            }
            info
        }
        12 -> {
            val info = payload as PassInfo
            (target as PassIconUiState).copy(id = info.id, isVisible = info.isVisible, isNew = info.isNew)
        }
        // 이미 있는 type 의 팝업은 뺀다
        13 -> {
            val existing = payload as List<EventPopup>
            val popups = target as List<EventPopup>
            // Example: existing types [A] and popups [A, B, B] give [B, B]. Duplicates within
            // popups are not removed.
            popups.filter { popup -> existing.none { it.type == popup.type } }
        }
        14 -> { (target as MainTabViewModel).onError(payload as Throwable); Unit }
        15 -> (payload as AccountInfoUiState).copy(loginMethod = target as LoginMethod)
        16 -> Pair(payload as HallOfFameUiState, target as ArtistFilter)
        // 테마 종류가 바뀌었을 때만 이전 테마를 돌려준다
        else -> {
            val previous = payload as ListModel?
            val current = target as ListModel?
            var change: AdItem? = null
            // If either list is null, the result is null.
            if (previous != null && current != null) {
                val theme = previous.artist.theme
                // An ArtistTheme is never reported. Otherwise a change of runtime class, such as
                // previous class X to current class Y, yields AdItem of the previous theme.
                if (theme !is ArtistTheme && theme.javaClass != current.artist.theme.javaClass) {
                    change = AdItem(theme)
                }
            }
            change
        }
    }

    /**
     * Used by the error cases and cases 4 and 5. Arity is fixed at 3, and the receiver is kept in
     * target for invokeSuspend.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, caseId: Int) : super(3, completion) {
        this.caseId = caseId
        this.target = target
    }
}
