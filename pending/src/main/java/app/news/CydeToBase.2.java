// The line of app/news/CydeToBase.java's injectFragment that waits for its type: the activity helper, read from the activity component's scopedProvider0 (the other Hilt bases' TorreVelViewModel2, in pending).
package app.news;

class CydeToBaseHelper {
    void injectFragment() {
            fragment.activityHelper = (ActivityHelper) activityComponent.activityHelperProvider.get();
    }
}
