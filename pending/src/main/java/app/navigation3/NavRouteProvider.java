/*
 * Zero-argument provider whose index, fixed at construction, picks one of 30 branches. The
 * branches produce route descriptors (y0_2 with a qualified route name and an INSTANCE singleton),
 * d_2 wrappers around serializers, results of androidx.compose.runtime.d_2 calls with a boolean,
 * float or string start value, an AppColors scheme, results of static factories, and two
 * IllegalStateException throws. Branches that use new build a fresh object on every invoke, so
 * repeated calls on one instance do not return the same object.
 */
package app.navigation3;

import co.a_2;

import com.tnkfactory.ad.style.ITnkOffAdItem$onItemClick$2;
import com.tnkfactory.ad.tnkassert.TnkAssert;

import java.lang.annotation.Annotation;

import kp.d_2;
import kp.p1_2;
import kp.y0_2;

import mn.b0_2;

import network.model.NetworkImageSerializer;
import network.model.NetworkUserRewardSerializer;

import app.ads4.CommunityInvitedUsersCompanion;

import defaults.DefaultValues;

import theme.AppColors;
import theme.Palette;

public final class NavRouteProvider implements a_2 {
    public final /* synthetic */ int index;

    public /* synthetic */ NavRouteProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 28 takes the default branch. For example, 29 or -1 both return
        // d_2.j with an empty string.
        switch (this.index) {
            case 0:
                return ITnkOffAdItem$onItemClick$2.b();
            case 1:
                // Cases 1 and 2 are identical and both wrap p1_2.a with 0. Cases 3 and 4 wrap the
                // image and user-reward serializer singletons the same way.
                return new d_2(p1_2.a, 0);
            case 2:
                return new d_2(p1_2.a, 0);
            case 3:
                return new d_2(NetworkImageSerializer.INSTANCE, 0);
            case 4:
                return new d_2(NetworkUserRewardSerializer.INSTANCE, 0);
            case 5:
                // Cases 5, 15, 16, 17 and 25 pass false to d_2.j, and cases 9 and 10 pass true.
                // Changing one index's start value therefore means editing that case alone.
                return androidx.compose.runtime.d_2.j(Boolean.FALSE);
            case 6:
                // Route names are plain string literals, so renaming or moving a route class does
                // not update them; each descriptor also gets its INSTANCE and an empty annotation
                // array.
                return new y0_2("kr.landebex.solroro.feature.entry.countryselect.navigation.CountrySelectNavRoute", screen.MultiRoleHolder.INSTANCE, new Annotation[0]);
            case 7:
                return new y0_2("kr.landebex.solroro.feature.mypage.notices.navigation.NoticesNavRoute", app.ui.compose2.MultiRoleHolder.INSTANCE, new Annotation[0]);
            case 8:
                return new y0_2("kr.landebex.solroro.feature.punch.inquiries.navigation.PunchInquiriesNavRoute", app.callbacks2.MultiRoleHolder.INSTANCE, new Annotation[0]);
            case 9:
                return androidx.compose.runtime.d_2.j(Boolean.TRUE);
            case 10:
                return androidx.compose.runtime.d_2.j(Boolean.TRUE);
            case 11:
                return new y0_2("kr.landebex.solroro.ui.RootNavRoute", CommunityInvitedUsersCompanion.INSTANCE, new Annotation[0]);
            case 12:
                // Cases 0, 12, 13 and 14 call static factories rather than building their values
                // here.
                return TnkAssert.a();
            case 13:
                return TnkAssert.b();
            case 14:
                return DefaultValues.Companion.create();
            case 15:
                return androidx.compose.runtime.d_2.j(Boolean.FALSE);
            case 16:
                return androidx.compose.runtime.d_2.j(Boolean.FALSE);
            case 17:
                return androidx.compose.runtime.d_2.j(Boolean.FALSE);
            case 18:
                // AppColors takes 69 positional arguments: 46 Palette.Base entries, with Base01
                // used six times and Base12 five times, followed by Swatch01 through Swatch23 in
                // order. Inserting one color shifts every later slot.
                return new AppColors(Palette.Base01, Palette.Base15, Palette.Base18, Palette.Base19, Palette.Base12, Palette.Base09, Palette.Base12, Palette.Base01, Palette.Base01, Palette.Base21, Palette.Base04, Palette.Base26, Palette.Base24, Palette.Base31, Palette.Base32, Palette.Base15, Palette.Base12, Palette.Base22, Palette.Base01, Palette.Base10, Palette.Base22, Palette.Base12, Palette.Base11, Palette.Base22, Palette.Base06, Palette.Base08, Palette.Base01, Palette.Base17, Palette.Base16, Palette.Base15, Palette.Base21, Palette.Base05, Palette.Base03, Palette.Base07, Palette.Base27, Palette.Base22, Palette.Base20, Palette.Base25, Palette.Base23, Palette.Base01, Palette.Base13, Palette.Base14, Palette.Base28, Palette.Base29, Palette.Base30, Palette.Base02, Palette.Swatch01, Palette.Swatch02, Palette.Swatch03, Palette.Swatch04, Palette.Swatch05, Palette.Swatch06, Palette.Swatch07, Palette.Swatch08, Palette.Swatch09, Palette.Swatch10, Palette.Swatch11, Palette.Swatch12, Palette.Swatch13, Palette.Swatch14, Palette.Swatch15, Palette.Swatch16, Palette.Swatch17, Palette.Swatch18, Palette.Swatch19, Palette.Swatch20, Palette.Swatch21, Palette.Swatch22, Palette.Swatch23);
            case 19:
                // Cases 19 and 24 never return. Invoking with either index throws
                // IllegalStateException naming Typography or LocalLifecycleOwner.
                throw new IllegalStateException("CompositionLocal Typography not present");
            case 20:
                return new y0_2("kr.landebex.solroro.feature.ralveno.searchuser.navigation.SearchUserNavRoute", searchuser.SearchUserNavRoute.INSTANCE, new Annotation[0]);
            case 21:
                return new y0_2("kr.landebex.solroro.feature.home.tab.navigtaion.HomeTabNavRoute", hometab.HomeTabNavRoute.INSTANCE, new Annotation[0]);
            case 22:
                return new y0_2("kr.landebex.solroro.feature.mypage.phoneauth.navigation.PhoneAuthNavRoute", phoneauth.MultiRoleHolder.INSTANCE, new Annotation[0]);
            case 23:
                return new y0_2("kr.landebex.solroro.feature.lanratro.loading.navigtaion.LanraTroMelvoDexLoadingNavRoute", app.actions2.MultiRoleHolder.INSTANCE, new Annotation[0]);
            case 24:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 25:
                return androidx.compose.runtime.d_2.j(Boolean.FALSE);
            case 26:
                return new y0_2("kr.landebex.solroro.feature.vote.certificate.navigation.CertificateNavRoute", certificate.MultiRoleHolder.INSTANCE, new Annotation[0]);
            case 27:
                // Case 27 returns the static b0_2.a object itself rather than building a value.
                return b0_2.a;
            case 28:
                // Case 28 is the only float start value, 0.0f, and uses d_2.f rather than d_2.j.
                return androidx.compose.runtime.d_2.f(0.0f);
            default:
                return androidx.compose.runtime.d_2.j("");
        }
    }
}
