/*
 * Captured call to ProfileEditContent, stored so the composable can be invoked again with the same
 * arguments. The constructor keeps every argument in a field in the same order, and invoke
 * forwards all of them along with the composer it receives.
 */
package app.state5;

import android.net.Uri;

import app.model.Gender;

import app.model3.LoginMethod;

import app.modifier.Modifier2;

import app.profile.ProfileScreensKt;

import app.functions.Function0;
import app.functions.Function2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import kotlin.jvm.functions.Function1;

import app.lang.Unit;

import app.time.DateTime;

public final class ScreenRenderer implements Function2 {
    public final Modifier2 navigator;
    /**
     * uri receives the constructor's nick argument; the following fields map positionally in the
     * same way.
     */
    public final Uri uri;
    public final String title;
    public final boolean showHeader;
    public final String subtitle;
    public final String author;
    public final boolean isLive;
    /**
     * info holds the selected birth date and tags holds the login method, whatever their names
     * suggest.
     */
    public final DateTime info;
    public final Gender gender;
    public final LoginMethod tags;
    public final boolean enabled;
    /**
     * The seven Function0 handlers and onChange keep the constructor's order and are forwarded in
     * that same order.
     */
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Function0 onFifth;
    public final Function1 onChange;
    public final Function0 onSixth;
    public final Function0 onSeventh;
    /**
     * flags, paddingRes and sizeRes hold the constructor's changed, changed1 and defaults
     * arguments, not padding or size values.
     */
    public final int flags;
    public final int paddingRes;
    public final int sizeRes;

    public ScreenRenderer(Modifier2 modifier2, Uri nick, String text, boolean showPermissionDialog, String errorMessage, String bio, boolean isProfileSettingsStepSubmitEnabled, DateTime selectedBirthDate, Gender selectedGender, LoginMethod tagInput, boolean isChangingTag, Function0 onFirstClick, Function0 onBackClick, Function0 onBackClick2, Function0 lambda, Function0 onChangeTag, Function1 onSelectedGenderChange, Function0 onSixthClick, Function0 onSeventhClick, int changed, int changed1, int defaults) {
        navigator = modifier2;
        uri = nick;
        title = text;
        showHeader = showPermissionDialog;
        subtitle = errorMessage;
        author = bio;
        isLive = isProfileSettingsStepSubmitEnabled;
        info = selectedBirthDate;
        gender = selectedGender;
        tags = tagInput;
        enabled = isChangingTag;
        onFirst = onFirstClick;
        onSecond = onBackClick;
        onThird = onBackClick2;
        onFourth = lambda;
        onFifth = onChangeTag;
        onChange = onSelectedGenderChange;
        onSixth = onSixthClick;
        onSeventh = onSeventhClick;
        flags = changed;
        paddingRes = changed1;
        sizeRes = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if anything other than a Composer is passed.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // flags gets its lowest bit set before both flag words go through ComposerKt.changedFlags;
        // sizeRes is passed unchanged.
        ProfileScreensKt.ProfileEditContent(navigator, uri, title, showHeader, subtitle, author, isLive, info, gender, tags, enabled, onFirst, onSecond, onThird, onFourth, onFifth, onChange, onSixth, onSeventh, composer, ComposerKt.changedFlags(flags | 1), ComposerKt.changedFlags(paddingRes), sizeRes);
        return Unit.INSTANCE;
    }
}
