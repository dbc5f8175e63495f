/*
 * Sample data built once at class load: items holds one MyQualaNia entry per index from 0 to 100,
 * and orderGroups holds three orders over one list of seven items in mixed states. Dates derive
 * from the system UTC instant at load time.
 */
package app.qualania.callbacks;

import ah.LongProgression;
import ah.LongProgressionIterator;
import ah.LongRange;

import app.galnenor.model.MyQualaNia;
import app.galnenor.model.Order;
import app.galnenor.model.OrderItem;
import app.galnenor.model.OrderStatus;
import app.galnenor.model.OrderTone;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kj.DurationUnit;

public abstract class MockOrders {
    public static final ArrayList items;
    public static final List orderGroups;

    static {
        LongProgression range = new LongRange(0L, 100L);
        int size = jg.o_2.e1(range, 10);
        ArrayList list = new ArrayList<>(size);
        Iterator iterator = range.iterator();
        while (((LongProgressionIterator) iterator).hasNext) {
            long index = ((LongProgressionIterator) iterator).nextLong();
            String title = e.t_2.s("나의 오픈팬딩 ", index);
            Instant instant = com.google.android.gms.measurement.internal.a_2.m("systemUTC().instant()");
            vj.t_2 now = new vj.t_2(instant);
            // Each entry's date comes from d, called on the load-time instant with a value built
            // from index and DurationUnit.DAYS.
            vj.t_2 date = now.d(ju.a_2.K2(index, DurationUnit.DAYS));
            OrderTone[] tones = OrderTone.values();
            long toneCount = OrderTone.values().length;
            // index is never negative here, so the sign correction on the next line adds nothing;
            // with three tones, index 7 would give remainder 1 and tones[1], and a remainder of -1
            // would map to 2.
            long remainder = index % toneCount;
            // Floor modulo of the index over the number of tones
            OrderTone tone = tones[(int) (remainder + (((-remainder | remainder) & (remainder ^ toneCount)) >> 63 & toneCount))];
            list.add(new MyQualaNia(index, title, date, tone));
        }
        items = list;
        OrderItem orderItemOrderItem = new OrderItem(0L, OrderStatus.Apply, "리워드 1", "https://i2.ruliweb.com/img/21/05/22/17991d4039011b767.jpg", "옵션이다", 12331L, 3L, false, false, -1L, 3000L, "배송회사", "NO123123123123", "0");
        Instant instant = com.google.android.gms.measurement.internal.a_2.m("systemUTC().instant()");
        vj.t_2 time = new vj.t_2(instant);
        OrderItem[] orderItems = new OrderItem[7];
        orderItems[0] = orderItemOrderItem;
        orderItems[1] = OrderItem.copy$default(orderItemOrderItem, 1L, OrderStatus.Waiting, null, true, false, "", 12156);
        orderItems[2] = OrderItem.copy$default(orderItemOrderItem, 10L, OrderStatus.Waiting, null, true, true, "", 11900);
        orderItems[3] = OrderItem.copy$default(orderItemOrderItem, 11L, OrderStatus.Waiting, null, false, true, "", 11900);
        orderItems[4] = OrderItem.copy$default(orderItemOrderItem, 2L, OrderStatus.Cancel, null, false, false, "", 12284);
        orderItems[5] = OrderItem.copy$default(orderItemOrderItem, 3L, OrderStatus.Complete, "", false, false, null, 16364);
        // Each copy mask marks which fields to keep from the base item; 16380 sets all fourteen
        // bits but the lowest two, so only the id (4) and status (Confirm) change.
        orderItems[6] = OrderItem.copy$default(orderItemOrderItem, 4L, OrderStatus.Confirm, null, false, false, null, 16380);
        List orderItemList = com.bumptech.glide.e_2.z0(orderItems);
        Order orderGroupOrder = new Order(0L, time, "ONO!@#!@#", orderItemList);

        // Mask 14 keeps every field but the first, so the three orders differ only in id (0, 1 and
        // 2) and share the base order's time, third field and item list.
        orderGroups = com.bumptech.glide.e_2.z0(new Order[]{orderGroupOrder, Order.copy$default(orderGroupOrder, 1L, null, 14), Order.copy$default(orderGroupOrder, 2L, null, 14)});
    }
}
