package app.link;

import java.util.Iterator;
import java.util.Arrays;
import kotlin.text.StringsKt;

/**
 * 모든 [Route]를 순회하여 path가 일치하는 라우트를 찾고, 로그인 필수 여부를 확인합니다.
 */
public final class RouteMatcher {
    /**
     * The first route yielded whose path passes startsWith wins. Several routes share "communities"
     * with different login flags, so the order in which they are yielded decides the answer.
     */
    public static boolean requiresLoginFor(String path) {
        Iterator iterator = ((Iterable) Arrays.asList(new Route[]{NoticesRoute.INSTANCE, InquiryRoute.INSTANCE,
                HomeTabRoute.INSTANCE, PasstivalRoute.INSTANCE, RalveNoLogRoute.INSTANCE, GiftsRoute.INSTANCE,
                MyPageTabRoute.INSTANCE, NewsRoute.INSTANCE, PromotionsRoute.INSTANCE, OfferwallsRoute.INSTANCE,
                NotificationsRoute.INSTANCE, CouponsRoute.INSTANCE, VotesRoute.INSTANCE,
                VoteReplies.INSTANCE, VoteGroup.INSTANCE, VoteTab.INSTANCE, CommunityRoute.INSTANCE,
                CommunityPostsRoute.INSTANCE, CommunityPostRepliesRoute.INSTANCE, CommunityInvitationRoute.INSTANCE, CommunityTabRoute.INSTANCE,
                LanraTroRoute.INSTANCE, LanraTroRankingRoute.INSTANCE, MelmeTiaRoute.INSTANCE,
                BadgeRoute.INSTANCE, QuateLinRoute.INSTANCE})).iterator();
        Object element;

        do {
            // An exhausted iterator leaves element null rather than the last route tried.
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!StringsKt.startsWith(path, ((Route) element).getPath(), false));

        Route route = (Route) element;
        // When no route matched, this returns false, so an unknown path never requires login.
        return route != null && route.isLoginRequired();
    }
}
