/*
 * Acts as a zero-argument factory whose result depends on kind. Kinds 0–4, 13, 14 and 26–28 build
 * a route descriptor from a fully qualified route name, a singleton object and an empty annotation
 * array. Most kinds from 5 to 24 return d_2.j applied to false, true or an empty string. Kind 20
 * asks StateDefaults for a new value, kind 25 throws, and every unlisted kind returns a shared
 * no-op deep-link handler. NavRouteSerializerHolder passes kind 0 to a lazy initialiser, so that
 * descriptor is built only on first use.
 */
package app.galnenor.ui;

import androidx.compose.runtime.d_2;

import app.coupon.CouponBoxNavRoute;

import app.deeplink.NoOpDeepLinkHandler;
import app.deeplink.ScreenCallback;

import app.descriptors.NavRouteDescriptor;

import app.functions.Function0;

import app.home.ui.PayloadSerializers;

import app.mypage.MyPageTabNavRoute;

import app.navigation4.LazySerializerHolder;

import app.payment.PunchProjectPaymentOrdererInfoFormNavRoute;

import app.quiz.LanraTroQuizPostNavRoute;

import app.raffle.RaffleTicketBoxNavRoute;

import app.serial.LazyDescriptorHolder;

import app.state.StateDefaults;

import app.vote.VoteDetailNavGraphRoute;

import compose.runtime.internal.CompositionLocalKey;

import java.lang.annotation.Annotation;

public final class NavRouteFactory implements Function0 {
    /**
     * Fixed at construction and switched on in each invoke. Descriptors are new objects on every
     * call, so a caller that needs one instance has to keep the result.
     */
    public final int kind;

    public NavRouteFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each descriptor pairs the route's full name with a singleton object and no
                // annotations. The name and the object differ per kind.
                return new NavRouteDescriptor("kr.landebex.solroro.feature.entry.nickname.navigation.NicknameNavRoute", NavRouteSerializerHolder.INSTANCE, new Annotation[0]);
            case 1:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.mypage.raffleticketbox.navigation.RaffleTicketBoxNavRoute", RaffleTicketBoxNavRoute.INSTANCE, new Annotation[0]);
            case 2:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.melmetia.couponbox.navigation.CouponBoxNavRoute", CouponBoxNavRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.lanratro.post.navigation.LanraTroQuizPostNavRoute", LanraTroQuizPostNavRoute.INSTANCE, new Annotation[0]);
            case 4:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.punch.menu.navigation.PunchMenuNavRoute", PayloadSerializers.INSTANCE, new Annotation[0]);
            case 5:
                // Cases 5 to 24, apart from 13, 14 and 20, differ only in the value passed. It is
                // true for kinds 6 and 8, an empty string for kind 10, and false for the rest.
                return d_2.j(Boolean.FALSE);
            case 6:
                return d_2.j(Boolean.TRUE);
            case 7:
                return d_2.j(Boolean.FALSE);
            case 8:
                return d_2.j(Boolean.TRUE);
            case 9:
                return d_2.j(Boolean.FALSE);
            case 10:
                return d_2.j("");
            case 11:
                return d_2.j(Boolean.FALSE);
            case 12:
                return d_2.j(Boolean.FALSE);
            case 13:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.punch.paymentordererinfoform.navigation.PunchProjectPaymentOrdererInfoFormNavRoute", PunchProjectPaymentOrdererInfoFormNavRoute.INSTANCE, new Annotation[0]);
            case 14:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.vote.detail.navigation.VoteDetailNavGraphRoute", VoteDetailNavGraphRoute.INSTANCE, new Annotation[0]);
            case 15:
                return d_2.j(Boolean.FALSE);
            case 16:
                return d_2.j(Boolean.FALSE);
            case 17:
                return d_2.j(Boolean.FALSE);
            case 18:
                return d_2.j(Boolean.FALSE);
            case 19:
                return d_2.j(Boolean.FALSE);
            case 20:
                // Kind 20 alone takes its result from StateDefaults.holder instead of a fixed
                // value.
                return StateDefaults.holder.create();
            case 21:
                return d_2.j(Boolean.FALSE);
            case 22:
                return d_2.j(Boolean.FALSE);
            case 23:
                return d_2.j(Boolean.FALSE);
            case 24:
                return d_2.j(Boolean.FALSE);
            case 25:
                // Kind 25 never returns: calling it always throws IllegalStateException, so any
                // path that invokes a factory of this kind fails there.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 26:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.entry.permission.navigation.PermissionNavRoute", LazySerializerHolder.INSTANCE, new Annotation[0]);
            case 27:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.mypage.editprofile.navigation.EditProfileNavRoute", LazyDescriptorHolder.INSTANCE, new Annotation[0]);
            case 28:
                return new NavRouteDescriptor("kr.landebex.solroro.feature.mypage.tab.navigation.MyPageTabNavRoute", MyPageTabNavRoute.INSTANCE, new Annotation[0]);
            // Any kind not listed falls here, including negative values and values above 28, and
            // gets the shared no-op handler.
            default:
                CompositionLocalKey local = ScreenCallback.key;
                return NoOpDeepLinkHandler.INSTANCE;
        }
    }
}
