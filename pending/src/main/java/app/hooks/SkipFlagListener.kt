package app.hooks

import app.chain.Chain
import app.flags.SkipFlags
import app.intercept.InterceptResult
import app.intercept.Interceptor
import app.request.Request
import kotlin.jvm.internal.Ref

/**
 * 요청을 관찰(가로채지 않음)하여 전용 SkipFlags 식별자를 만나면 플래그를 true 로 올린다.
 */
internal class SkipFlagListener(
    private val flags: Ref.BooleanRef,
) : Interceptor {
    override fun onStarted() {}

    override fun intercept(request: Request, chain: Chain): InterceptResult? {
        // The flag is only ever raised here, never reset, so it stays true once the skip request
        // is seen.
        if (request == SkipFlags.SKIP) flags.element = true
        // Returning null lets the chain continue; this listener never supplies a result.
        return null
    }
}
