/*
 * Implements a zero-argument function whose result depends only on kind, so one class serves as
 * many different providers. The kinds cover tab counts, route descriptors built by y0_2, constants
 * and d_2.j(false) results, dependency-container lookups, builder output, reflective SQLite method
 * lookups, static calls on imported classes and kp.d_2 results. Any kind outside 0 to 28 falls to
 * the last branch.
 */
package app.dispatch4

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.lifecycle.f1_2
import com.fyber.fairbid.d8_2
import com.fyber.fairbid.es_2
import com.fyber.fairbid.hc_2
import com.fyber.fairbid.is_2
import com.fyber.fairbid.oq_2
import com.fyber.fairbid.x1_2
import giftbox.GiftBoxNavRoute
import halloffame.HallOfFameNavRoute
import java.lang.reflect.Method
import kp.y0_2
import network.model.q3_2
import network.model.t3_2
import punch.NoticeTab
import punch.ProjectTab
import punchnotices.PunchNoticesNavRoute
import punchprojects.PunchProjectsNavRoute
import signin.SignInNavRoute

/**
 * Shared no-argument factory; [kind] selects which value is produced.
 */
class RouteFactory(@JvmField val kind: Int) : co.a_2 {
    override fun invoke(): Any? {
        // Shared by the two reflective branches so that each returns null when its lookup fails.
        var method: Method? = null
        return when (kind) {
            0 -> NoticeTab.entries.size
            // Each route branch pairs the route's fully qualified name with its object and an
            // empty annotation array.
            1 -> y0_2("kr.landebex.solroro.feature.vote.halloffame.navigation.HallOfFameNavRoute", HallOfFameNavRoute, arrayOf<Annotation>())
            2 -> true
            3 -> androidx.compose.runtime.d_2.j(false)
            4 -> androidx.compose.runtime.d_2.j(false)
            5 -> y0_2("kr.landebex.solroro.feature.entry.signin.navigation.SignInNavRoute", SignInNavRoute, arrayOf<Annotation>())
            6 -> y0_2("kr.landebex.solroro.feature.mypage.giftbox.navigation.GiftBoxNavRoute", GiftBoxNavRoute, arrayOf<Annotation>())
            7 -> ProjectTab.entries.size
            8 -> {
                // Kinds 8 and 9 need the Koin application to be started first; otherwise they
                // throw IllegalStateException instead of returning null.
                val koin = d70.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                koin
            }
            9 -> {
                val koin = d70.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                (koin.d as m70.a_2).d
            }
            10 -> androidx.compose.runtime.d_2.j(false)
            11 -> androidx.compose.runtime.d_2.j(false)
            12 -> y0_2("kr.landebex.solroro.feature.punch.notices.navigation.PunchNoticesNavRoute", PunchNoticesNavRoute, arrayOf<Annotation>())
            13 -> y0_2("kr.landebex.solroro.feature.punch.projects.navigation.PunchProjectsNavRoute", PunchProjectsNavRoute, arrayOf<Annotation>())
            14 -> f1_2()
            15 -> {
                val builder = o8.m_2()
                val initializer = bs.z_2(28)
                builder.a(c6.b_2::class, initializer)
                builder.b()
            }
            16 -> {
                // Hidden framework method, looked up reflectively; null when unavailable
                try {
                    val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    // Any Throwable from the lookup or from making the method accessible is
                    // swallowed, which leaves method null.
                    declaredMethod.isAccessible = true
                    method = declaredMethod
                } catch (e: Throwable) {
                }
                method
            }
            17 -> {
                try {
                    // The beginTransaction lookup runs on the return type of the Method held in
                    // c7.c_2.d. A null value, a null return type or any thrown error yields null.
                    val value = (c7.c_2.d as mn.h_2).value as Method?
                    if (value != null) {
                        val returnType = value.returnType
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod(
                                "beginTransaction",
                                Int::class.javaPrimitiveType,
                                SQLiteTransactionListener::class.java,
                                Int::class.javaPrimitiveType,
                                CancellationSignal::class.java,
                            )
                        }
                    }
                } catch (e: Throwable) {
                }
                method
            }
            // Kinds 18 to 26 return whatever the matching imported static call returns, and any
            // error it throws is not handled here.
            18 -> com.fyber.fairbid.c_2.a()
            19 -> d8_2.a()
            20 -> es_2.b()
            21 -> es_2.a()
            22 -> hc_2.a()
            23 -> is_2.a()
            24 -> is_2.c()
            25 -> oq_2.b()
            26 -> x1_2.a()
            // Kinds 27 and 28 give the same result; every other unlisted kind, negative ones
            // included, uses t3_2.a.
            27 -> kp.d_2(q3_2.a, 0)
            28 -> kp.d_2(q3_2.a, 0)
            else -> kp.d_2(t3_2.a, 0)
        }
    }
}
