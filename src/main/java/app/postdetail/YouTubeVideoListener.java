/*
 * Loads a video into a YouTube player as soon as the player reports ready, taking the id from an
 * ImageNVideo for kind 0 or extracting it from a URL string for any other kind.
 */
package app.postdetail;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import kr.landebex.solroro.model.ImageNVideo;

public final class YouTubeVideoListener extends AbstractYouTubePlayerListener {
    public final int kind;
    /**
     * Its type depends on kind: an ImageNVideo for 0, a String URL otherwise; a mismatch throws a
     * ClassCastException in onReady.
     */
    public final Object data;

    public YouTubeVideoListener(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onReady(YouTubePlayer player) {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "youTubePlayer");
                // A video entry's url holds the video id (PostMediaLoader).
                player.loadVideo(((ImageNVideo) data).getUrl(), 0.0f);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "youTubePlayer");
                String url = (String) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                Pattern compile = Pattern.compile("(?:http:|https:)*?//(?:www\\.|)(?:youtube\\.com|m\\.youtube\\.com|youtu\\.|youtube-nocookie\\.com).*(?:v=|v%3D|v/|[ap]/[au]/\\d.*/|watch\\?|vi[=/]|/embed/|oembed\\?|be/|e/)([^&?%#/\\n]*)");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                Matcher matcher = compile.matcher(url);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
                boolean found = matcher.find(0);
                // With no match the player gets an empty id instead of the URL.
                if (!found || (url = matcher.group(1)) == null) {
                    url = "";
                }
                player.loadVideo(url, 0.0f);
                break;
        }
    }
}
