/*
 * Calls one of twelve composables chosen by kind, each taking the stored Modifier2 and String with
 * a Composer and changed flags. Kinds 0 to 10 have their own branch, and every other value goes to
 * the default. Several targets share a name such as SectionTitle but live in different classes, so
 * kind decides which one runs.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.melvodex.ui.MelvoDexCardKt;
import app.modifier.Modifier2;
import app.navigation.actions.ContentScreens;
import app.serialization.list.PassScreenKt;
import app.serializers.ScreenComposables;
import app.callbacks2.ComposeUtils;
import app.home.ui2.HomeScreenKt;
import app.ui.community.CommunityScreens;
import app.ui.compose4.ComposeUiKt;
import app.ui7.MessageComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringAction implements Function2 {
    public final int kind;
    public final Modifier2 scope;
    public final String text;

    /**
     * The third int is not stored; kind comes from the last argument.
     */
    public StringAction(Modifier2 modifier2, String str, int i, int i2) {
        this.kind = i2;
        this.scope = modifier2;
        this.text = str;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer it = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Kind 0 alone passes 7 to updateChangedFlags; every other branch passes 1.
                MelvoDexCardKt.gradeImage((Modifier2) this.scope, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                PassScreenKt.InfoText((Modifier2) this.scope, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ComposeUiKt.showText((Modifier2) this.scope, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ContentScreens.SectionTitle((Modifier2) this.scope, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                // The locals in this branch and in kinds 6, 7 and 10 only hold scope and text
                // under other names; the arguments match those of the other branches.
                Modifier2 container = (Modifier2) this.scope;
                String text = this.text;
                MessageComponentsKt.SectionTitle(container, text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                CommunityScreens.RewardCheckItem((Modifier2) this.scope, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Modifier2 composer = (Modifier2) this.scope;
                String label = this.text;
                // CircleIconPlaceholder, ProfileAvatar, DescriptionText and CheckedLabel all come
                // from ScreenComposables and are told apart only by kinds 6, 7, 9 and 10.
                ScreenComposables.CircleIconPlaceholder(composer, label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Modifier2 composer2 = (Modifier2) this.scope;
                String username = this.text;
                ScreenComposables.ProfileAvatar(composer2, username, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                HomeScreenKt.Caption((Modifier2) this.scope, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ScreenComposables.DescriptionText((Modifier2) this.scope, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Modifier2 selectedItem = (Modifier2) this.scope;
                String processor = this.text;
                ScreenComposables.CheckedLabel(selectedItem, processor, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 10, negative values included, reaches
            // ComposeUtils.SectionTitle.
            default:
                ComposeUtils.SectionTitle((Modifier2) this.scope, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
