/*
 * Holds the palette values as static constants, each computed once when the class is first
 * initialised, in the order written. Single values are stored as longs returned by a_2, and each
 * list wraps such longs in ChannelViewModel objects passed to e_2.z0. The class is abstract and
 * has no instance members, so it is used only through its static fields.
 */
package app.theme;

import androidx.compose.ui.graphics.a_2;

import app.ChannelViewModel;

import java.util.List;

/**
 * Adding a field between existing ones changes initialisation order, which matters only if a new
 * initialiser reads a later field before that field is set.
 */
public abstract class ColorPalette {
    /**
     * Each argument that fits in an int goes to c as an int literal, and each larger one goes to d
     * as a long literal; for example, 0 here goes to c, while 4286251737L on the next line is
     * above Integer.MAX_VALUE and goes to d.
     */
    public static final long colorSlot01 = a_2.c(0);
    public static final long colorSlot02 = a_2.d(4286251737L);
    public static final long colorSlot03 = a_2.d(2155545305L);
    public static final long colorSlot04 = a_2.d(4283040130L);
    public static final long colorSlot05 = a_2.d(4284555738L);
    public static final long colorSlot06 = a_2.d(4294505213L);
    public static final long colorSlot07 = a_2.d(4279765800L);
    public static final long colorSlot08 = a_2.d(4281081147L);
    public static final long colorSlot09 = a_2.c(1714628415);
    public static final long colorSlot10 = a_2.d(4281674559L);
    public static final long colorSlot11 = a_2.d(4284438120L);
    public static final long colorSlot12 = a_2.d(4294046451L);
    public static final long colorSlot13 = a_2.d(4294375158L);
    /**
     * This argument is repeated as the first entry of gradientStops11, just as colorSlot15 repeats
     * in gradientStops6 and colorSlot36 in gradientStops12; each is a separate literal, so editing
     * one copy leaves the others unchanged.
     */
    public static final long colorSlot14 = a_2.d(4294967295L);
    public static final long colorSlot15 = a_2.c(654311423);
    public static final long colorSlot16 = a_2.d(2164260863L);
    public static final long colorSlot17 = a_2.d(4281809984L);
    public static final long colorSlot18 = a_2.d(4278190080L);
    public static final long colorSlot19 = a_2.c(1291845632);
    /**
     * 2147483648L is the smallest argument passed to d, exactly one above Integer.MAX_VALUE, so it
     * cannot be written as an int literal for c.
     */
    public static final long colorSlot20 = a_2.d(2147483648L);
    public static final long colorSlot21 = a_2.d(3003121664L);
    public static final long colorSlot22 = a_2.d(4285756275L);
    public static final long colorSlot23 = a_2.d(4288387995L);
    public static final long colorSlot24 = a_2.d(4291743438L);
    public static final long colorSlot25 = a_2.d(4291019715L);
    public static final long colorSlot26 = a_2.d(4292664540L);
    public static final long colorSlot27 = a_2.d(4290146053L);
    public static final long colorSlot28 = a_2.d(4290936885L);
    public static final long colorSlot29 = a_2.d(4292254782L);
    public static final long colorSlot30 = a_2.d(4293104927L);
    public static final long colorSlot31 = a_2.d(4294918313L);
    public static final long colorSlot32 = a_2.d(4293784827L);
    public static final long colorSlot33 = a_2.d(4294963570L);
    public static final long colorSlot34 = a_2.d(4278301435L);
    public static final long colorSlot35 = a_2.d(4278225624L);
    public static final long colorSlot36 = a_2.d(4280095017L);
    public static final long colorSlot37 = a_2.d(4280888625L);
    public static final long colorSlot38 = a_2.d(4286697471L);
    /**
     * The lists are raw-typed, so readers get Object elements and must cast them to
     * ChannelViewModel themselves.
     */
    public static final List gradientStops1 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.d(4282401970L)), new ChannelViewModel(a_2.d(4291130111L)), new ChannelViewModel(a_2.d(4294355069L)), new ChannelViewModel(a_2.d(4285002853L)), new ChannelViewModel(a_2.d(4284857838L)), new ChannelViewModel(a_2.d(4282472625L)));
    /**
     * The first two arguments are identical, so the list starts with two elements built from the
     * same value.
     */
    public static final List gradientStops2 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.d(4280029224L)), new ChannelViewModel(a_2.d(4280029224L)), new ChannelViewModel(a_2.d(2568753192L)), new ChannelViewModel(a_2.c(1293684776)));
    public static final List gradientStops3 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.d(4294965705L)), new ChannelViewModel(a_2.d(4294957133L)));
    public static final List gradientStops4 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.d(4278239999L)), new ChannelViewModel(a_2.d(4287760127L)), new ChannelViewModel(a_2.d(4294948864L)));
    /**
     * As in gradientStops2, the first two arguments repeat; only the third differs and is passed
     * to c.
     */
    public static final List gradientStops5 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.d(4292598747L)), new ChannelViewModel(a_2.d(4292598747L)), new ChannelViewModel(a_2.c(14408667)));
    public static final List gradientStops6 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.c(654311423)), new ChannelViewModel(a_2.c(234881023)));
    public static final List gradientStops7 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.d(4286657535L)), new ChannelViewModel(a_2.d(4291525561L)));
    public static final List gradientStops8 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.d(4294279553L)), new ChannelViewModel(a_2.d(4294786725L)));
    public static final List gradientStops9 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.d(4294822418L)), new ChannelViewModel(a_2.d(4294708838L)), new ChannelViewModel(a_2.d(4291890629L)));
    /**
     * The first and last arguments are the same, so the list begins and ends with elements built
     * from one value.
     */
    public static final List gradientStops10 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.d(4289177511L)), new ChannelViewModel(a_2.d(4292006610L)), new ChannelViewModel(a_2.d(4289177511L)));
    public static final List gradientStops11 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.d(4294967295L)), new ChannelViewModel(a_2.d(4284211711L)));
    /**
     * The first argument matches colorSlot36, but it is written again here instead of reusing that
     * field.
     */
    public static final List gradientStops12 = com.bumptech.glide.e_2.z0(new ChannelViewModel(a_2.d(4280095017L)), new ChannelViewModel(a_2.c(1904937)));
}
