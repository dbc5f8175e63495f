/*
 * Builds a fixed, ordered list of four Notification2 objects at class load and exposes it as
 * notifications.
 */
package app.notification;

import app.model3.ItemGroup;
import app.model3.Notification2;
import app.ui5.ArrayUtils;
import time.CommentSampleFactory;
import time.DateTime;

import java.util.List;

public abstract class NotificationChannelList {

    public static final List notifications;

    static {
        CommentSampleFactory sampleFactory = CommentSampleFactory.INSTANCE;
        DateTime firstTime = sampleFactory.createDateTime();
        ItemGroup normalGroup = ItemGroup.Normal;
        // Each entry has a string id from "0" to "3", a long repeated text and a time from
        // CommentSampleFactory. The first entry reuses firstTime, and the others call
        // createDateTime again.
        Notification2 one = new Notification2(
            "0",
            "알림 1 알림 1 알림 1 알림 1 알림 1 알림 1 알림 1 알림 1 알림 1 알림 1 알림 1 알림 1 ",
            firstTime
        );

        Notification2 two = new Notification2(
            "1",
            "알림 2 알림 2 알림 2 알림 2 알림 2 알림 2 알림 2 알림 2 알림 2 알림 2 알림 2 알림 2 ",
            sampleFactory.createDateTime()
        );

        Notification2 three = new Notification2(
            "2",
            "알림 3 알림 3 알림 3 알림 3 알림 3 알림 3 알림 3 알림 3 알림 3 알림 3 알림 3 알림 3 ",
            sampleFactory.createDateTime()
        );

        Notification2 four = new Notification2(
            "3",
            "알림 4 알림 4 알림 4 알림 4 알림 4 알림 4 알림 4 알림 4 알림 4 알림 4 알림 4 알림 4 ",
            sampleFactory.createDateTime()
        );


        Notification2[] array = {one, two, three, four};
        // ArrayUtils.asList builds the list from the array in this order.
        notifications = ArrayUtils.asList(array);
    }
}
