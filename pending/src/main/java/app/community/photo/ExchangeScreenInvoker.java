/*
 * Restart body that calls ScreenComposables.PostItem again with the post data and click handlers
 * captured at construction. The fields map in order onto PostItem's parameters, followed by the
 * Composer and a flag value computed in invoke. Nothing is computed from the fields; they are only
 * passed through.
 */
package app.community.photo;

import app.model.ProfileBadge;
import app.modifier.Modifier2;
import app.serializers.ScreenComposables;
import co.Function0;
import co.Function2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import java.util.ArrayList;
import mn.Unit;

/**
 * Recomposition body that re-invokes the post item with the captured
 * arguments.
 */
public final class ExchangeScreenInvoker implements Function2 {

    public final Modifier2 modifier;
    public final ArrayList images;
    public final String title;
    public final String content;
    public final ProfileBadge writerBadge;
    public final String writerImageUrl;
    public final boolean isLiked;
    public final String writerLevelImageUrl;
    public final String nickname;
    public final int likeCount;
    public final boolean isAdmin;
    public final Function0 onCommentClick;
    public final Function2 onSaveClick;
    public final Function0 onAdminClick;
    public final Function0 onLikeClick;
    public final Function2 onDownloadClick;
    public final Function0 onImageClick;

    /**
     * Parameters follow the field order and PostItem's order. isLiked is the first boolean and
     * isAdmin the second, and likeCount is the int between nickname and isAdmin. Swapping two
     * same-typed callbacks, such as onCommentClick and onAdminClick, would compile but attach the
     * handlers to the wrong actions.
     */
    public ExchangeScreenInvoker(Modifier2 modifier, ArrayList arrayList, String str, String str2, ProfileBadge bVar, String str3, boolean z, String str4, String str5, int id, boolean z2, Function0 function0, Function2 function02, Function0 function03, Function0 function04, Function2 function05, Function0 function06, int id2) {
        this.modifier = modifier;
        this.images = arrayList;
        this.title = str;
        this.content = str2;
        this.writerBadge = bVar;
        this.writerImageUrl = str3;
        this.isLiked = z;
        this.writerLevelImageUrl = str4;
        this.nickname = str5;
        this.likeCount = id;
        this.isAdmin = z2;
        this.onCommentClick = function0;
        this.onSaveClick = function02;
        this.onAdminClick = function03;
        this.onLikeClick = function04;
        this.onDownloadClick = function05;
        this.onImageClick = function06;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer; the second argument is not read.
        Composer composer = (Composer) object;
        // The flag value comes from the constant 1 alone, not from any field, so every call passes
        // the same flags.
        int iT = ComposerKt.updateChangedFlags(1);
        ArrayList arrayList = this.images;
        ProfileBadge profileBadge = this.writerBadge;
        Function2 content2 = this.onDownloadClick;
        Function0 function04 = this.onImageClick;
        ScreenComposables.PostItem(modifier, arrayList, this.title, content, profileBadge, writerImageUrl, isLiked, writerLevelImageUrl, nickname, likeCount, isAdmin, onCommentClick, onSaveClick, onAdminClick, onLikeClick, content2, function04, composer, iT);
        return Unit.INSTANCE;
    }
}
