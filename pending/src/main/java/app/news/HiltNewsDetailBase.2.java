// The line of app/news/HiltNewsDetailBase.java's injectFragment that waits for its type: the activity helper, read from the fragment component's activity component (as in CydeToBase.2.java).
package app.news;

class HiltNewsDetailBaseHelper {
    void injectFragment() {
            fragment.activityHelper = (ActivityHelper) component.activityComponent.activityHelperProvider.get();
    }
}
