/*
 * Receives values through emit and shows them in the profile fragment's views, reaching every view
 * through the fragment's binding. The int given at construction picks the handler: 0 turns
 * nickname state and its change info into the nickname texts, the clickable area and a coloured
 * info line, and any other id shows or hides the phone group by page type. Both branches return
 * z_2.a.
 */
package app.hilt;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.graphics.a_2;
import androidx.constraintlayout.widget.Group;

import app.binding.ProfileBinding;
import bh.p_2;
import app.ui5.ComponentsKt;
import app.date.DateTime;
import ig.j_2;
import ig.z_2;
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment;
import app.coroutines2.d_2;
import app.model2.ChangeNickInfo;
import app.model2.PageType;
import oj.h_2;
import app.ui.theme.ColorTokens;

public final class ProfileStateCollector2 implements h_2 {
    public final int $r8$classId;
    public final ProfileFragment this$0;

    public ProfileStateCollector2(ProfileFragment pf, int i) {
        this.$r8$classId = i;
        this.this$0 = pf;
    }

    @Override
    public final Object emit(Object obj, d_2 continuation) {
        z_2 unit = z_2.a;
        // Only id 0 takes the nickname branch; every other id falls to the default branch.
        switch (this.$r8$classId) {
            case 0:
                // The value's c field is cast to the nickname string and its d field to
                // ChangeNickInfo, which may be null.
                j_2 nicknameProfileState = (j_2) obj;
                String str = (String) nicknameProfileState.c;
                ChangeNickInfo changeNickInfo = (ChangeNickInfo) nicknameProfileState.d;
                p_2[] communityPostsDetailTabArr = ProfileFragment.tabs;
                ProfileBinding binding16 = this.this$0.getBinding();
                // With null change info no view is touched, so the screen keeps whatever it showed
                // before.
                if (changeNickInfo != null) {
                    View view = binding16.clickableNickname;
                    Intrinsics.checkNotNullExpressionValue(view, "clickableNickname");
                    // 0 is View.VISIBLE and 8 is View.GONE, so the clickable area is laid out only
                    // while canChange is true.
                    view.setVisibility(changeNickInfo.canChange ? 0 : 8);
                    binding16.nicknameText.setText(str);
                    this.this$0.getBinding().nicknameLabel.setText(str);
                    TextView nicknameInfo = binding16.nicknameInfo;
                    Intrinsics.checkNotNullExpressionValue(nicknameInfo, "nicknameInfo");
                    // The info line is made visible whenever change info exists, even when neither
                    // time is set and its text stays as it was.
                    nicknameInfo.setVisibility(0);
                    DateTime dateTime = changeNickInfo.changeTime;
                    // changeTime wins: endTime is read only when changeTime is null.
                    if (dateTime != null) {
                        if (dateTime != null) {
                            String string = this.this$0.getString(2132017533);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // The date is formatted with a pattern from one string resource and
                            // today's date from the view model's date provider, then placed into a
                            // second format string.
                            nicknameInfo.setText(this.this$0.getString(2132017397, ComponentsKt.formatDateTime(dateTime, string, this.this$0.getViewModel().dateProvider.today())));
                            nicknameInfo.setTextColor(a_2.u(ColorTokens.highlightColor));
                        }
                    } else {
                        DateTime dateTime2 = changeNickInfo.endTime;
                        if (dateTime2 != null) {
                            String string2 = this.this$0.getString(2132017496);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            nicknameInfo.setText(this.this$0.getString(2132017396, ComponentsKt.formatDateTime(dateTime2, string2, this.this$0.getViewModel().dateProvider.today())));
                            nicknameInfo.setTextColor(a_2.u(ColorTokens.restrictedColor));
                        }
                    }
                }
                return unit;
            default:
                PageType pageType = (PageType) obj;
                p_2[] communityPostsDetailTabArr2 = ProfileFragment.tabs;
                Group group = this.this$0.getBinding().phoneGroup;
                Intrinsics.checkNotNullExpressionValue(group, "phoneGroup");
                // Only PageType.Korea shows the phone group; any other value, null included, gives
                // 8 (GONE).
                group.setVisibility(pageType == PageType.Korea ? 0 : 8);
                return unit;
        }
    }
}
