package app.ui2;

import kr.landebex.solroro.MainActivity;

/**
 * The main activity's injector, which the activity component implements.
 */
public interface CommunityMember {
    void injectMainActivity(MainActivity mainActivity);
}
