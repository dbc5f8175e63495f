/*
 * Streams Java values as JSON through an Android JsonWriter. encodeValue picks a form by testing,
 * in order, null, Number, arrays, Collection, Map, an exact-class object encoder, an exact-class
 * value encoder, Enum, and finally the fallback encoder. Map entries and encoder output come back
 * through encodeField and the f_2/h_2 write methods, so nested values recurse through this same
 * instance and stream. Output is valid only if callers keep the name/value order that JsonWriter
 * expects.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import ub.b_2;
import ub.d_2;
import ub.e_2;
import ub.f_2;
import ub.g_2;
import ub.h_2;

/**
 * An {@link JsonObjectWriter} which uses the {@link JsonWriter} as its output.
 */
public final class JsonObjectWriter implements f_2, h_2
{
    /**
     * Keyed by exact runtime class; a match turns the value into a JSON object whose fields the
     * encoder writes.
     */
    @NonNull
    public final Map objectEncoders;

    /**
     * Also keyed by exact class, but consulted only when no object encoder matched; here the
     * encoder writes a bare value, not an object.
     */
    @NonNull
    public final Map valueEncoders;

    @NonNull
    public final e_2 fallbackEncoder;

    /**
     * When true, encodeField drops null-valued fields entirely, name included, instead of writing
     * name: null.
     */
    public final boolean skipNulls;

    public boolean active = true;

    public final JsonWriter writer;

    public JsonObjectWriter(
            @NonNull Writer output,
            HashMap objectEncoders,
            HashMap valueEncoders,
            MapEntryEncoder fallbackEncoder,
            boolean skipNulls)
    {
        // The JsonWriter is not set lenient, so its strict rules apply, such as rejecting NaN and
        // infinite doubles.
        this.writer = new JsonWriter(output);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    /**
     * Called before writes so that this writer refuses use once active is false, throwing
     * IllegalStateException instead of writing.
     */
    public void checkActive()
    {
        if (!active)
        {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context " + "anymore.");
        }
    }

    public JsonObjectWriter encodeValue(@Nullable Object value) throws IOException
    {
        if (value == null)
        {
            writer.nullValue();
            return this;
        }
        else if (value instanceof Number)
        {
            writer.value((Number) value);
            return this;
        }

        if (value.getClass().isArray())
        {
            if (value instanceof byte[])
            {
                // A byte[] becomes a single Base64 string, not an array; NO_WRAP keeps it free of
                // line breaks, so a three-byte array yields a four-character string.
                a(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
            }
            else
            {
                writer.beginArray();
                if (value instanceof int[])
                {
                    for (int elem : (int[]) value)
                    {
                        writer.value(elem);
                    }
                }
                else if (value instanceof long[])
                {
                    for (long elem : (long[]) value)
                    {
                        checkActive();
                        writer.value(elem);
                    }
                }
                else if (value instanceof double[])
                {
                    for (double elem : (double[]) value)
                    {
                        writer.value(elem);
                    }
                }
                else if (value instanceof boolean[])
                {
                    for (boolean elem : (boolean[]) value)
                    {
                        writer.value(elem);
                    }
                }
                else if (value instanceof Number[])
                {
                    // Boxed number arrays recurse element by element, so a null element is written
                    // as null: {1, null} gives [1,null].
                    for (Number elem : (Number[]) value)
                    {
                        encodeValue(elem);
                    }
                }
                else
                { // non-primitive array
                    Object[] objectsArray = (Object[]) value;
                    for (Object elem : objectsArray)
                    {
                        encodeValue(elem);
                    }
                }
                writer.endArray();
            }
            return this;
        }

        // Any Collection becomes a JSON array in its iteration order; an empty one gives [].
        if (value instanceof Collection)
        {
            writer.beginArray();
            for (Object elem : (Collection<?>) value)
            {
                encodeValue(elem);
            }
            writer.endArray();
            return this;
        }

        if (value instanceof Map)
        {
            Map<?, ?> map = (Map<?, ?>) value;
            writer.beginObject();
            for (Map.Entry<?, ?> entry : map.entrySet())
            {
                Object key = entry.getKey();
                try
                {
                    // Keys must be Strings; any other key type turns the ClassCastException into a
                    // b_2 whose message names the key and its class.
                    String stringKey = (String) key;
                    Object val = entry.getValue();
                    // Each entry goes through encodeField, so skipNulls applies: with it on,
                    // {a=null} writes {}, and with it off it writes {"a":null}.
                    encodeField(val, stringKey);
                }
                catch (ClassCastException c)
                {
                    throw new b_2(
                            String.format(
                                    "Only String keys are currently supported in maps, " + "got %s of type %s instead.",
                                    key, key.getClass()),
                            c);
                }
            }
            writer.endObject();
            return this;
        }

        // The lookup uses getClass, so a subclass of a registered type does not match and falls
        // through to the later checks.
        e_2 objectEncoder = (e_2) objectEncoders.get(value.getClass());
        if (objectEncoder != null)
        {
            writer.beginObject();
            // The encoder runs between beginObject and endObject with this writer, so it must
            // write named fields through f, c, e, d or b rather than bare values.
            objectEncoder.a(value, this);
            writer.endObject();
            return this;
        }

        g_2 valueEncoder = (g_2) valueEncoders.get(value.getClass());
        if (valueEncoder != null)
        {
            valueEncoder.a(value, this);
            return this;
        }

        // Enums are tested only after both encoder maps, so a registered encoder for an enum class
        // takes precedence; a JsonEnum writes getValue's int, and any other enum writes its
        // name().
        if (value instanceof Enum<?>)
        {
            if (value instanceof JsonEnum)
            {
                int intValue = ((JsonEnum) value).getValue();
                checkActive();
                writer.value(intValue);
            }
            else
            {
                String strValue = ((Enum<?>) value).name();
                a(strValue);
            }
            return this;
        }

        // Anything still unmatched is wrapped in an object and handed to the fallback encoder,
        // which the constructor takes as a MapEntryEncoder.
        writer.beginObject();
        fallbackEncoder.a(value, this);
        writer.endObject();
        return this;
    }

    public JsonObjectWriter encodeField(@Nullable Object value, @NonNull String field) throws IOException
    {
        if (skipNulls)
        {
            // Null values are left out entirely
            if (value == null)
            {
                return this;
            }
            checkActive();
            writer.name(field);
            return encodeValue(value);
        }
        checkActive();
        writer.name(field);
        if (value == null)
        {
            writer.nullValue();
            return this;
        }
        return encodeValue(value);
    }

    @NonNull
    @Override
    public f_2 f(@NonNull d_2 field, @Nullable Object value) throws IOException
    {
        // field.a becomes the JSON property name for this value.
        return encodeField(value, field.a);
    }

    @NonNull
    @Override
    public f_2 c(@NonNull d_2 field, double value) throws IOException
    {
        // Unlike f, this writes the field even when skipNulls is set, since a primitive has no
        // null; a NaN or infinite value makes the strict JsonWriter throw
        // IllegalArgumentException.
        checkActive();
        writer.name(field.a);
        checkActive();
        writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public f_2 e(@NonNull d_2 field, int value) throws IOException
    {
        checkActive();
        writer.name(field.a);
        checkActive();
        writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public f_2 d(@NonNull d_2 field, long value) throws IOException
    {
        checkActive();
        writer.name(field.a);
        checkActive();
        writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public f_2 b(@NonNull d_2 field, boolean value) throws IOException
    {
        checkActive();
        writer.name(field.a);
        checkActive();
        writer.value(value);
        return this;
    }

    /**
     * Writes a bare string value with no name; encodeValue uses it for Base64 byte arrays and enum
     * names.
     */
    @NonNull
    @Override
    public h_2 a(@NonNull String value) throws IOException
    {
        checkActive();
        writer.value(value);
        return this;
    }

    @NonNull
    @Override
    public h_2 g(boolean value) throws IOException
    {
        checkActive();
        writer.value(value);
        return this;
    }
}
