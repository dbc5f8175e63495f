package app.signin;

import java.util.ArrayList;
import java.util.List;

import kr.landebex.solroro.R;
import app.ui.compose5.AppText;
import app.community.ui4.CommunityScreensKt;
import app.theme4.DefaultTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.ranges.AnnotatedText;
import text.ranges.UrlAnnotation;

/**
 * Composable body for the Play services dialogs. classId 0 shows the linked message and any other
 * value shows the plain error text.
 */
public final class PlayServicesDialog
        implements Function2 {
    public final int classId;
    public static final PlayServicesDialog linkDialog = new PlayServicesDialog(0);
    public static final PlayServicesDialog errorDialog = new PlayServicesDialog(1);

    public PlayServicesDialog(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                d1.n_2 composer = (d1.n_2) composerArg;
                Number num = (Number) changedArg;
                if ((num.intValue() & 3) == 2 && composer.A()) {
                    composer.Q();
                } else {
                    composer.W(1673881218);
                    // The whole message links to the Play services store page.
                    StringBuilder stringBuilder = new StringBuilder(16);
                    new ArrayList();
                    List ranges = new ArrayList();
                    new ArrayList();
                    String message = CommunityScreensKt.stringResource(R.string.popup_googleplayservice_link,
                            composer);
                    // The builder holds only the message, so the range from 0 to message.length()
                    // spans all of it. Adding text before the message would shift the link.
                    stringBuilder.append(message);
                    ranges.add(new z2.c_2(new UrlAnnotation("https://play.google.com/store/apps/details?id=com.google.android.gms",
                            DefaultTheme.textStyle, null), 0,
                            message.length(), 8));
                    String text = stringBuilder.toString();
                    int size = ranges.size();
                    ArrayList range = new ArrayList<>(size);
                    // Each range is finished against the builder's final length, which here equals
                    // the message length. A 20-character message therefore keeps its link on 0 to
                    // 20.
                    for (int i = 0; i < size; i++) {
                        range.add(((z2.c_2) ranges.get(i)).a(stringBuilder.length()));
                    }
                    AnnotatedText annotatedText = new AnnotatedText(text, range);
                    composer.r(false);
                    // The text goes through TextAnnotated rather than Text, so the URL annotation
                    // is passed along with it.
                    AppText.TextAnnotated(annotatedText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            default:
                d1.n_2 composer2 = (d1.n_2) composerArg;
                Number num2 = (Number) changedArg;
                if ((num2.intValue() & 3) == 2 && composer2.A()) {
                    composer2.Q();
                } else {
                    AppText.Text(CommunityScreensKt.stringResource(R.string.popup_googleplayservice_error,
                            composer2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
