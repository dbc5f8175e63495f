package app.punch;

import kr.landebex.solroro.R;

import app.community.ui4.CommunityScreensKt;

import app.ui.compose5.t3_2;

/**
 * A single shared instance that renders the project list title text.
 */
public final class ProjectListScreen implements co.o_2 {
    public static final ProjectListScreen INSTANCE;

    @Override
    public final Object invoke(Object composer, Object intValue) {
        d1.n_2 composer2 = (d1.n_2) composer;
        // Skip when nothing changed and the composer can skip this group.
        if ((((Number) intValue).intValue() & 3) == 2 && composer2.A()) {
            composer2.Q();
        } else {
            // The string is looked up again on every recomposition. It is not cached.
            String stringResource = CommunityScreensKt.stringResource(R.string.punch_home_project_list, composer2);
            t3_2.b(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
        }
        return mn.b0_2.a;
    }

    static {
        INSTANCE = new ProjectListScreen();
    }
}
