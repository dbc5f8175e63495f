/*
 * One class stands in for many single-method callback interfaces, and the int passed to the
 * constructor picks which branch runs inside each method. Every method switches on that value on
 * its own, so one number means different things in different methods. For example, kind 7 calls
 * b() in accept but builds a user-agent publisher in create, so a caller should only use the
 * method that matches the kind it chose. The only state is that final int, so an instance behaves
 * the same on every call. invoke, release and both a methods run the same code for every kind.
 */
package app.community;

import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.appcompat.widget.b4_2;

import app.colorspace.TransferFunction;
import app.components.ComponentFactory;
import app.components.LazyComponent;
import app.events.EventMessage;
import app.executors.UiExecutor;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CrashReport;
import app.jsonencoding.JsonEncoder;
import app.mapping.ValueMapper;
import app.platforminfo.LibraryVersion;
import app.platforminfo.LibraryVersionRegistrar;
import app.platforminfo.UserAgentPublisher;
import app.protobuf.ProtoEncoder;
import app.reflect.PropertyRef;
import app.reporting.BinaryImageBuilder;
import app.reporting.BroadcastProcessor;
import app.reporting.EventEncoding;
import app.reportjson.ObjectParser;
import app.reportjson.ReportJsonTransform;
import app.transport.Transformer;
import app.viewcompat.InsetsListener;
import app.viewcompat.WindowInsetsCompat;

import com.applovin.exoplayer2.e.i.ac_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kr.landebex.solroro.feature.community.CommunityFragment;
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment;
import kr.landebex.solroro.feature.home.root.HomeFragment;
import kr.landebex.solroro.feature.mypage.MyPageFragment;
import kr.landebex.solroro.feature.signin.LoginFragment;

import v2.Insets;

public final class MultiCallback implements InsetsListener, TransferFunction, androidx.databinding.c_2, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g.e.g_2.a_2, ComponentFactory, ObjectParser, Transformer, com.google.android.gms.tasks.Continuation, ValueMapper {
    /**
     * Branch selector read by every switch below. Values with no case of their own fall to each
     * method's default branch, so an unexpected number never throws here; it takes the default
     * path.
     */
    public final int kind;

    public MultiCallback(int i) {
        this.kind = i;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(android.net.Uri uri, java.util.Map map) {
        // The switch has only a default, so every kind calls the same static helper, passing this
        // instance along with the URI and map.
        switch (kind) {
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // Kinds 7 and 8 call b() and c(); every other kind, including kinds meant for other
        // methods, calls a(). An argument of another type fails the cast with ClassCastException.
        switch (kind) {
            case 7:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).b();
                return;
            case 8:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
                return;
        }
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        switch (kind) {
            // Kind 3 renders the crash report as JSON text and then takes that text's bytes, so
            // the result is encoded text rather than a binary format.
            case 3: {
                CrashReport report = (CrashReport) obj;
                JsonEncoder encoder = ReportJsonTransform.encoder;
                StringWriter writer = new StringWriter();
                try {
                    encoder.encode(report, writer);
                } catch (IOException e) {
                    // a StringWriter does not fail on write
                }
                // The bytes are the UTF-8 form of the JSON string; for example, "{}" gives a
                // two-byte array.
                return writer.toString().getBytes(Charset.forName("UTF-8"));
            }
            // Every other kind writes the event message in binary protobuf form into an in-memory
            // stream and returns its bytes. The object must be an EventMessage or the cast throws.
            default: {
                EventMessage message = (EventMessage) obj;
                ProtoEncoder encoder = EventEncoding.encoder;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(stream, message);
                } catch (IOException e) {
                    // a ByteArrayOutputStream does not fail on write
                }
                return stream.toByteArray();
            }
        }
    }

    @Override
    public final double transfer(double d) {
        // Kinds 0 and 1 are inverse curves. Any other kind returns the input unchanged through the
        // final return.
        switch (kind) {
            case 0: {
                // linear to sRGB
                double d1;
                // Both curves work on the magnitude and put the sign back with copySign, so each
                // curve is mirrored through zero: -0.5 maps to minus whatever 0.5 maps to.
                if (d < 0.0) {
                    d1 = -d;
                } else {
                    d1 = d;
                }
                // Above the breakpoint the power curve applies, below it a straight line. Example:
                // 0.214 gives (0.214^0.41667 - 0.05213) / 0.94787 ≈ (0.5260 - 0.0521) / 0.9479 ≈
                // 0.5, which undoes the kind 1 example. 0.001 lies below the breakpoint and gives
                // 0.001 / 0.0774 ≈ 0.0129.
                d = Math.copySign(d1 >= 0.0031308049535603718
                        ? (Math.pow(d1, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : d1 / 0.07739938080495357, d);
                // break, not return: the value stored into d reaches the caller through the return
                // at the end of the method.
                break;
            }
            case 1: {
                // sRGB to linear
                double d1;
                if (d < 0.0) {
                    d1 = -d;
                } else {
                    d1 = d;
                }
                // Example: 0.5 is above 0.04045, so (0.94787 × 0.5 + 0.05213)^2.4 = 0.52607^2.4 ≈
                // 0.214. 0.01 lies below the breakpoint and gives 0.01 × 0.0774 ≈ 0.000774.
                return Math.copySign(d1 >= 0.04045 ? Math.pow(0.9478672985781991 * d1 + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * d1, d);
            }
            default:
                break;
        }
        return d;
    }

    @Override
    public final java.lang.Object create(b4_2 container) {
        // Each kind builds or fetches one component using the container argument. Kinds 0 to 3
        // ignore the container and return objects that already exist rather than building new
        // ones.
        switch (kind) {
            case 0:
                // Kinds 0, 1 and 2 read the registrar's lazy holders a, c and b in that order, so
                // the kind numbering does not follow the field letters.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3: {
                LazyComponent executorLazy = ExecutorsRegistrar.a;
                // Kind 3 returns the same shared UI executor object on every call.
                return UiExecutor.INSTANCE;
            }
            case 4:
                return TransportRegistrar.a(container);
            case 5:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return FirebaseMessagingRegistrar.a(container);
            case 7: {
                // The publisher receives every LibraryVersion the container holds, as a set,
                // together with the single registrar instance.
                Set set = container.m(LibraryVersion.class);
                LibraryVersionRegistrar registrar = LibraryVersionRegistrar.instance;
                // Double-checked creation. The first, unlocked read skips the lock once the
                // registrar exists. The second read under the class lock stops two threads that
                // both saw null from each creating their own instance.
                if (registrar == null) {
                    synchronized (LibraryVersionRegistrar.class) {
                        registrar = LibraryVersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new LibraryVersionRegistrar(0);
                            LibraryVersionRegistrar.instance = registrar;
                        }
                    }
                }
                return new UserAgentPublisher(set, registrar);
            }
            default:
                // Every kind not listed above, 8 and higher included, builds the sessions
                // component.
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Each kind from 11 to 25 picks one static factory. Kind 16 has no case here, so like
        // every unlisted kind it gets the default factory's array.
        switch (kind) {
            case 11:
                return com.applovin.exoplayer2.e.a.a_2.e();
            case 12:
                return com.applovin.exoplayer2.e.b.b_2.d();
            case 13:
                return com.applovin.exoplayer2.e.c.b_2.e();
            case 14:
                return com.applovin.exoplayer2.e.e.d_2.i();
            case 15:
                return com.applovin.exoplayer2.e.f.d_2.e();
            case 17:
                return com.applovin.exoplayer2.e.g.e_2.e();
            case 18:
                return com.applovin.exoplayer2.e.g.g_2.g();
            case 19:
                return com.applovin.exoplayer2.e.h.c_2.b();
            case 20:
                return com.applovin.exoplayer2.e.i.a_2.b();
            case 21:
                return ac_2.e();
            case 22:
                return com.applovin.exoplayer2.e.i.c_2.b();
            case 23:
                return com.applovin.exoplayer2.e.i.e_2.b();
            case 24:
                return com.applovin.exoplayer2.e.i.w_2.b();
            case 25:
                return com.applovin.exoplayer2.e.j.a_2.d();
            default:
                return com.applovin.exoplayer2.e.b0_2.b();
        }
    }

    @Override
    public final java.lang.Object parse(JsonReader reader) throws IOException {
        switch (kind) {
            // Kind 0 reads one JSON object into a builder field by field, in whatever order the
            // keys arrive, then builds the result. Kind 1 and every other kind go to the shared
            // generic object parser.
            case 0: {
                BinaryImageBuilder builder = new BinaryImageBuilder(10);
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "name": {
                            String name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.name = name;
                            continue;
                        }
                        case "size":
                            builder.size = reader.nextLong();
                            continue;
                        case "uuid": {
                            // The uuid arrives as Base64 text without line breaks (NO_WRAP). It is
                            // decoded to bytes and those bytes are read back as a UTF-8 string, so
                            // the stored uuid is the decoded text, not the Base64 form. A
                            // malformed value makes Base64.decode throw IllegalArgumentException.
                            byte[] bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                            builder.uuid = new String(bytes, CrashReport.UTF_8);
                            continue;
                        }
                        case "baseAddress":
                            builder.baseAddress = reader.nextLong();
                            continue;
                        default:
                            // Unknown keys are skipped along with their whole value, nested
                            // objects included, so extra fields in the input do not break parsing.
                            reader.skipValue();
                            continue;
                    }
                }
                // Keys that never appear leave their builder fields as the builder set them before
                // build() runs.
                reader.endObject();
                return builder.build();
            }
            case 1:
                return ReportJsonTransform.parseObject(reader);
            default:
                return ReportJsonTransform.parseObject(reader);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            // Kinds 0 to 3 run identical code. Only the top padding changes, to the status-bar top
            // inset, while left, right and bottom keep the view's own padding. Example: padding
            // (16, 0, 16, 8) with a top inset of 63 becomes (16, 63, 16, 8). Because the top is
            // set rather than added, a second dispatch does not make it grow.
            case 0: {
                int stability = CommunityFragment.stability;
                AddressFormKt.checkParameterNotNull(view, "view");
                Insets statusBars = insets.getInsets(1);
                AddressFormKt.checkNotNullMessage(statusBars, "getInsets(...)");
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                int paddingBottom = view.getPaddingBottom();
                view.setPadding(paddingLeft, statusBars.top, paddingRight, paddingBottom);
                return WindowInsetsCompat.CONSUMED;
            }
            case 1: {
                PropertyRef[] delegatedProperties = GalnenorFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(view, "view");
                Insets statusBars = insets.getInsets(1);
                AddressFormKt.checkNotNullMessage(statusBars, "getInsets(...)");
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                int paddingBottom = view.getPaddingBottom();
                view.setPadding(paddingLeft, statusBars.top, paddingRight, paddingBottom);
                return WindowInsetsCompat.CONSUMED;
            }
            case 2: {
                int stability = HomeFragment.stability;
                AddressFormKt.checkParameterNotNull(view, "view");
                Insets statusBars = insets.getInsets(1);
                AddressFormKt.checkNotNullMessage(statusBars, "getInsets(...)");
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                int paddingBottom = view.getPaddingBottom();
                view.setPadding(paddingLeft, statusBars.top, paddingRight, paddingBottom);
                return WindowInsetsCompat.CONSUMED;
            }
            case 3: {
                int stability = MyPageFragment.stability;
                AddressFormKt.checkParameterNotNull(view, "view");
                Insets statusBars = insets.getInsets(1);
                AddressFormKt.checkNotNullMessage(statusBars, "getInsets(...)");
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                int paddingBottom = view.getPaddingBottom();
                view.setPadding(paddingLeft, statusBars.top, paddingRight, paddingBottom);
                return WindowInsetsCompat.CONSUMED;
            }
            default: {
                PropertyRef[] delegatedProperties = LoginFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(view, "view");
                // The default kind takes the system-bar insets and replaces all four padding sides
                // with them, dropping any padding the layout gave. For example, a left inset of 24
                // and a bottom inset of 48 become padding 24 on the left and 48 on the bottom.
                Insets systemBars = insets.getInsets(7);
                AddressFormKt.checkNotNullMessage(systemBars, "getInsets(...)");
                int left = systemBars.left;
                int right = systemBars.right;
                view.setPadding(left, systemBars.top, right, systemBars.bottom);
                // Every branch returns the consumed constant instead of the incoming insets, so
                // none of the insets are handed on from this listener.
                return WindowInsetsCompat.CONSUMED;
            }
        }
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (kind) {
            // Kind 16 and the default pass the five ints unchanged to two different static checks;
            // this class adds no logic of its own.
            case 16:
                return com.applovin.exoplayer2.e.f.d_2.f(i, i2, i3, i4, i5);
            default:
                return com.applovin.exoplayer2.g.e.g_2.c(i, i2, i3, i4, i5);
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(android.os.Bundle bundle) {
        // Kind 6, kind 28 and every other kind each rebuild an object from the bundle through a
        // different static factory.
        switch (kind) {
            case 6:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            case 28:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
        }
    }

    @Override
    public final void invoke(java.lang.Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        // No switch: every instance casts the object and passes it, with the flags, to the same
        // static helper.
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, flags);
    }

    @Override
    public final void release() {
        com.applovin.exoplayer2.d.c0_2.a();
    }

    @Override
    public final java.lang.Object then(com.google.android.gms.tasks.Task task) {
        // The task's result or failure is never inspected. The return value is a fixed number per
        // kind, 403 for kind 4 and -1 for the rest, so the continuation yields the same value
        // however the task ended.
        switch (kind) {
            case 4: {
                Object lock = BroadcastProcessor.lock;
                return 403;
            }
            default: {
                Object lock = BroadcastProcessor.lock;
                return -1;
            }
        }
    }

    @Override
    public final androidx.databinding.r_2 a(androidx.databinding.n_2 binding, int localFieldId, ReferenceQueue queue) {
        // The queue must be non-null or the check throws, naming referenceQueue. The newly created
        // wrapper object is not returned; only its field e is.
        AddressFormKt.checkNotNullMessage(queue, "referenceQueue");
        return new androidx.databinding.q_2(binding, localFieldId, queue).e;
    }
}
