/*
 * Maps an integer chosen at construction to one factory result, so one class can serve as many
 * different co.a_2 producers. Each invoke() call switches on that integer and returns a constant,
 * null, the value of a static call, or a newly built object. Most results are kp.d_2 instances
 * wrapping a serializer object with 0 as the second argument. This class caches nothing between
 * calls, so the cases that use new return a distinct object on each call.
 */
package app.navigation.routes;

import battleseven.QuateLinBattleSevenNavRoute;
import com.fyber.fairbid.internal.f_2;

import kp.p1_2;
import kp.y0_2;

import network.model.NetworkImageSerializer;
import model.NetworkModelSerializer;
import network.model.NetworkUserRewardSerializer;

import network.punch.model.ErrorRewardOptionSerializer;
import network.punch.model.NetworkPunchProjectErcSerializer;
import network.punch.model.NetworkPunchProjectErrorRewardSerializer;
import network.punch.model.NetworkPunchProjectImageSerializer;
import network.punch.model.NetworkPunchProjectOrderRewardInfoSerializer;
import network.punch.model.OrderRewardOptionSerializer;
import network.punch.model.ProjectSpecificationSerializer;
import network.punch.model.PunchProjectDetailUpdateSerializer;
import network.punch.model.PunchProjectItemSerializer;

import version.VersionNavRoute;

import java.lang.annotation.Annotation;

public final class RouteFactory implements co.a_2 {
    /**
     * Fixed for the object's lifetime; the valid branches are 0 to 28, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int $r8$classId;

    public RouteFactory(int i) {
        $r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return new kp.d_2(p1_2.a, 0);
            case 1:
                // Id 1 yields null, so callers of this producer must accept a null result.
                return null;
            case 2:
                return ev.c_2.Small;
            case 3:
                return androidx.compose.runtime.d_2.j(Boolean.FALSE);
            case 4:
                // Ids 4 and 5 pair a fully qualified route class name with that route's singleton
                // and a new empty Annotation array on each call.
                return new y0_2("kr.landebex.solroro.feature.mypage.version.navigation.VersionNavRoute", VersionNavRoute.INSTANCE, new Annotation[0]);
            case 5:
                return new y0_2("kr.landebex.solroro.feature.quatelin.battleseven.navigation.QuateLinBattleSevenNavRoute", QuateLinBattleSevenNavRoute.INSTANCE, new Annotation[0]);
            case 6:
                // Ids 6 to 14 delegate to static methods of f_2 and return whatever those produce.
                return f_2.g();
            case 7:
                return f_2.h();
            case 8:
                return f_2.b();
            case 9:
                return f_2.j();
            case 10:
                return f_2.a();
            case 11:
                return f_2.d();
            case 12:
                return f_2.i();
            case 13:
                return f_2.k();
            case 14:
                return f_2.c();
            case 15:
                // Ids 15 to 28 each build a new kp.d_2 around one serializer object, with 0 as the
                // second argument; id 28 uses tt.a_2.a instead.
                return new kp.d_2(NetworkImageSerializer.INSTANCE, 0);
            case 16:
                return new kp.d_2(PunchProjectItemSerializer.INSTANCE, 0);
            case 17:
                return new kp.d_2(NetworkPunchProjectErrorRewardSerializer.INSTANCE, 0);
            case 18:
                return new kp.d_2(NetworkPunchProjectImageSerializer.INSTANCE, 0);
            case 19:
                return new kp.d_2(NetworkPunchProjectErcSerializer.INSTANCE, 0);
            case 20:
                return new kp.d_2(ProjectSpecificationSerializer.INSTANCE, 0);
            case 21:
                return new kp.d_2(PunchProjectDetailUpdateSerializer.INSTANCE, 0);
            case 22:
                return new kp.d_2(ErrorRewardOptionSerializer.serializer, 0);
            case 23:
                return new kp.d_2(NetworkUserRewardSerializer.INSTANCE, 0);
            case 24:
                return new kp.d_2(NetworkPunchProjectOrderRewardInfoSerializer.INSTANCE, 0);
            case 25:
                return new kp.d_2(OrderRewardOptionSerializer.serializer, 0);
            case 26:
                // Id 26 builds the same kind of wrapper as id 23, around
                // NetworkUserRewardSerializer.
                return new kp.d_2(NetworkUserRewardSerializer.INSTANCE, 0);
            case 27:
                return new kp.d_2(NetworkModelSerializer.INSTANCE, 0);
            case 28:
                return new kp.d_2(tt.a_2.a, 0);
            default:
                // The fallback builds the same wrapper as id 24, so an out-of-range id is not
                // reported as an error.
                return new kp.d_2(NetworkPunchProjectOrderRewardInfoSerializer.INSTANCE, 0);
        }
    }
}
