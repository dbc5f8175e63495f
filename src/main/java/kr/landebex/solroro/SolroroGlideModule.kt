/*
 * Glide's annotation processor finds this module through @GlideModule. Its only setting is the
 * level of Glide's internal logging.
 */
package kr.landebex.solroro

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class SolroroGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 에러 수준 이상의 로그만 출력
        builder.setLogLevel(Log.ERROR)
    }
}
