/*
 * Builds four static codec caches once, when the class is loaded. If CacheSupport.enabled is set,
 * the int and long codecs use PrimaryCodecCache and the double and float codecs use
 * DeepLinkHolder. Otherwise they use OpenHelperFactory and FlowHolder. The int and long codecs are
 * built from SwitchFunction 6 and 7, and the double and float codecs from IndexedFunction 4 and 5.
 */
package app.serialization2;

import app.lanratro.util.DeepLinkHolder;
import app.lanratro.util.FlowHolder;
import app.lanratro.util.OpenHelperFactory;
import app.community.ui3.SwitchFunction;
import app.di.IndexedFunction;
import app.ui.textfield.PrimaryCodecCache;

import kp.CacheSupport;
import kp.CodecCache;
import kp.ParameterizedCodecCache;

public abstract class Serializers {
    public static final ParameterizedCodecCache doubleCodec;
    public static final CodecCache intCodec;
    public static final CodecCache longCodec;
    public static final ParameterizedCodecCache floatCodec;

    static {
        // The cache implementation depends on what the platform supports.
        SwitchFunction factory = new SwitchFunction(6);
        // Read only once, during static initialization. Changing CacheSupport.enabled later does
        // not rebuild these caches.
        boolean enabled = CacheSupport.enabled;
        intCodec = enabled ? new PrimaryCodecCache(factory) : new OpenHelperFactory(factory);
        SwitchFunction factory2 = new SwitchFunction(7);
        longCodec = enabled ? new PrimaryCodecCache(factory2) : new OpenHelperFactory(factory2);
        IndexedFunction parameterizedFactory = new IndexedFunction(4);
        doubleCodec = enabled ? new DeepLinkHolder(parameterizedFactory) : new FlowHolder(parameterizedFactory);
        IndexedFunction parameterizedFactory2 = new IndexedFunction(5);
        floatCodec = enabled ? new DeepLinkHolder(parameterizedFactory2) : new FlowHolder(parameterizedFactory2);
    }
}
