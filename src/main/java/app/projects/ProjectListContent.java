/*
 * A stateless singleton composable body that shows the string resource punch_home_project_list as
 * text through TextBridge.text.
 */
package app.projects;

import kr.landebex.solroro.R;



import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProjectListContent implements Function2 {
    public static final ProjectListContent INSTANCE = new ProjectListContent();

    @Override
    public final Object invoke(Object _composer, Object _integer) {
        Composer $composer = (Composer) _composer;

        // When the low two bits of the flag argument equal 2 (for example 2 or 6) and the composer
        // allows skipping, the body is skipped; with 0 or 3 the text is always emitted.
        if ((((Number) _integer).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            int resId = R.string.punch_home_project_list;
            // Only the resolved string is supplied; every other text parameter is passed as null,
            // 0 or false.
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, $composer, 0), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
