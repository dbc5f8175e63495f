/*
 * Defines a fixed set of static field descriptors, each built once when the class initialises.
 * integerField comes from p_2.f with number 151 on c0_2.m, holding INT32 values boxed as Integer.
 * The rest are made in the static block, mostly by p_2.e calls that combine a container object
 * with the shared default g_2.i, a number, the shared l0_2.h and g_2.class. seventhField instead
 * uses p_2.f with d_2.r as both its second and third argument and d_2.class.
 */
package app.versions;

import metadata.proto.c0_2;
import metadata.proto.d_2;
import metadata.proto.g0_2;
import metadata.proto.g_2;
import metadata.proto.j_2;
import metadata.proto.l_2;
import metadata.proto.q0_2;
import metadata.proto.t_2;
import metadata.proto.v0_2;
import metadata.proto.y0_2;
import metadata.proto.y_2;

import notices.j0_2;
import notices.l0_2;
import notices.o_2;
import notices.p_2;

public abstract class FieldDescriptors {
    public static final o_2 integerField = p_2.f(c0_2.m, 0, null, 151, l0_2.INT32, Integer.class);
    public static final o_2 firstField;
    public static final o_2 secondField;
    public static final o_2 thirdField;
    public static final o_2 fourthField;
    public static final o_2 fifthField;
    public static final o_2 sixthField;
    public static final o_2 seventhField;
    public static final o_2 eighthField;
    public static final o_2 ninthField;
    public static final o_2 tenthField;
    public static final o_2 eleventhField;

    static {
        j_2 firstExtendee = j_2.D;
        g_2 defaultMessage = g_2.i;
        j0_2 messageType = l0_2.h;
        firstField = p_2.e(firstExtendee, defaultMessage, 150, messageType, g_2.class);
        secondField = p_2.e(l_2.k, defaultMessage, 150, messageType, g_2.class);
        thirdField = p_2.e(y_2.t, defaultMessage, 150, messageType, g_2.class);
        g0_2 extendee = g0_2.t;
        // Numbers repeat only across different containers: 150 appears on eight separate
        // containers. The g0_2.t container gives each of its four fields its own number, 150, 152,
        // 153 and 151.
        fourthField = p_2.e(extendee, defaultMessage, 150, messageType, g_2.class);
        fifthField = p_2.e(extendee, defaultMessage, 152, messageType, g_2.class);
        sixthField = p_2.e(extendee, defaultMessage, 153, messageType, g_2.class);
        d_2 defaultValue = d_2.r;
        seventhField = p_2.f(extendee, defaultValue, defaultValue, 151, messageType, d_2.class);
        eighthField = p_2.e(t_2.i, defaultMessage, 150, messageType, g_2.class);
        ninthField = p_2.e(y0_2.n, defaultMessage, 150, messageType, g_2.class);
        tenthField = p_2.e(q0_2.v, defaultMessage, 150, messageType, g_2.class);
        eleventhField = p_2.e(v0_2.o, defaultMessage, 150, messageType, g_2.class);
    }
}
