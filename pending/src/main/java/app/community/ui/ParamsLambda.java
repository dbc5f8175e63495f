/*
 * Captures fourteen values and replays them into BannerHelper.PackageBanner when invoked with a
 * Composer and a Number. The fields are passed in declaration order, followed by the composer, and
 * the change flags always come from the constant 1.
 */
package app.community.ui;

import app.functions.Callback0;
import app.functions.Callback2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeFlags;
import app.core.Unit;
import app.modifier.ModifierCompanion;
import app.model3.Badge;
import app.model3.DescriptionInfo;
import app.model3.InAppStorePackageLimit;
import app.ui.nav.BannerHelper;

public final class ParamsLambda implements Callback2 {
    public final ModifierCompanion context;
    public final Badge config;
    public final String title;
    public final String subtitle;
    public final String description;
    public final DescriptionInfo style;
    public final String label;
    public final String hint;
    public final String tag;
    public final InAppStorePackageLimit mode;
    public final boolean enabled;
    public final boolean visible;
    public final Callback0 onClick;
    public final Callback0 onDismiss;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = RecomposeFlags.updateChangedFlags(1);
        Callback0 function0 = this.onClick;
        Callback0 function02 = this.onDismiss;
        // The call order must stay aligned with the field order. Swapping two String fields such
        // as title and subtitle would still compile but show each text in the other's place.
        BannerHelper.PackageBanner(this.context, this.config, this.title, this.subtitle, this.description, this.style, this.label, this.hint, this.tag, this.mode, this.enabled, this.visible, function0, function02, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Each argument is stored by position: str through str3 become title, subtitle and
     * description, str4 through str6 become label, hint and tag, and z and z2 become enabled and
     * visible.
     */
    public ParamsLambda(ModifierCompanion modifierCompanionObj, Badge badge, String str, String str2, String str3, DescriptionInfo descriptionInfo, String str4, String str5, String str6, InAppStorePackageLimit inAppStorePackageLimit, boolean z, boolean z2, Callback0 function0, Callback0 function02, int i) {
        this.context = modifierCompanionObj;
        this.config = badge;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.style = descriptionInfo;
        this.label = str4;
        this.hint = str5;
        this.tag = str6;
        this.mode = inAppStorePackageLimit;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function0;
        this.onDismiss = function02;
    }
}
