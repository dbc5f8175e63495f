/*
 * Draws the project-list heading. It reads the punch_home_project_list string resource and passes
 * it to TextBridge.text, with the other arguments null, zero or false. A single shared INSTANCE is
 * created when the class loads.
 */
package app.punch;

import kr.landebex.solroro.R;



public final class ProjectListScreen implements kotlin.jvm.functions.Function2 {
    public static final ProjectListScreen INSTANCE;

    @Override
    public final Object invoke(Object composer, Object intValue) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Skip when nothing changed and the composer can skip this group.
        if ((((Number) intValue).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.punch_home_project_list, composer2, 0);
            app.ui.compose5.TextBridge.text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }

    static {
        INSTANCE = new ProjectListScreen();
    }
}
