package app.postdetail;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.obritec.ui2.AddressFormKt;
import collections.IndexedList;
import kr.landebex.solroro.model.ImageNVideo;
import playerapi.Player;
import playerimpl.PlayerController;
import playerlisteners.PlayerListenerBase;
import delimited.RegexMatch;

public final class YouTubeVideoListener extends PlayerListenerBase {
    public final int kind;
    public final Object data;

    /**
     * With kind 0, data must be an ImageNVideo; any other kind expects a URL String. The wrong
     * type throws ClassCastException in onReady.
     */
    public YouTubeVideoListener(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final void onReady(Player player) {
        int i = this.kind;
        Object obj = this.data;
        switch (i) {
            case 0:
                AddressFormKt.checkParameterNotNull(player, "youTubePlayer");
                ((PlayerController) player).loadVideo((String) ((ImageNVideo) obj).lazyVideoId.getValue(), 0.0f);
                break;
            default:
                AddressFormKt.checkParameterNotNull(player, "youTubePlayer");
                String str = (String) obj;
                AddressFormKt.checkParameterNotNull(str, "url");
                // Group 1 captures the text after a marker such as v=, /embed/ or be/, up to the
                // first &, ?, %, #, / or newline.
                Pattern compile = Pattern.compile("(?:http:|https:)*?//(?:www\\.|)(?:youtube\\.com|m\\.youtube\\.com|youtu\\.|youtube-nocookie\\.com).*(?:v=|v%3D|v/|[ap]/[au]/\\d.*/|watch\\?|vi[=/]|/embed/|oembed\\?|be/|e/)([^&?%#/\\n]*)");
                AddressFormKt.checkNotNullMessage(compile, "compile(pattern)");
                Matcher matcher = compile.matcher(str);
                AddressFormKt.checkNotNullMessage(matcher, "nativePattern.matcher(input)");
                RegexMatch regexMatch = !matcher.find(0) ? null : new RegexMatch(matcher, str);
                // If nothing matches, or group 1 is null, an empty id is loaded instead of
                // throwing. Playback always starts at 0 seconds.
                if (regexMatch == null || (str = (String) ((IndexedList) regexMatch.groups()).get(1)) == null) {
                    str = "";
                }
                ((PlayerController) player).loadVideo(str, 0.0f);
                break;
        }
    }
}
