/*
 * Writes values as JSON through android.util.JsonWriter, choosing the form from the runtime type.
 * Nulls, numbers, arrays, collections and string-keyed maps are handled first, then registered
 * object encoders, registered value encoders and enums; anything else goes to the fallback
 * encoder. Encoders get this writer as their context and call back into it, so nested values
 * recurse through encodeValue. Descriptor fields and map entries both pass through encodeField,
 * which gives them the same null handling.
 */
package json.encoding;

import a5.g_2;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements a5.e_2, g_2 {
    /**
     * Starts true. Once it is false, ensureOpen throws IllegalStateException and the guarded
     * writes stop.
     */
    public boolean contextActive = true;
    public final a5.d_2 fallbackEncoder;
    public final boolean ignoreNullValues;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final JsonWriter writer;

    /**
     * The encoder maps are stored by reference, so later changes to them are seen by this writer.
     */
    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public final void ensureOpen() {
        if (!this.contextActive) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Writes a bare string with no name. PrimitiveEncoder kind 0 calls this, so it must come right
     * after a name or inside an array.
     */
    @Override // a5.g_2
    public final g_2 a(String str) throws IOException {
        ensureOpen();
        this.writer.value(str);
        return this;
    }

    @Override // a5.g_2
    public final g_2 c(boolean z) throws IOException {
        ensureOpen();
        this.writer.value(z);
        return this;
    }

    /**
     * Each field writer emits descriptor.a as the JSON name and then the value. JsonWriter accepts
     * the name only inside an open object.
     */
    @Override // a5.e_2
    public final a5.e_2 g(a5.c_2 descriptor, double d) throws IOException {
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(descriptor.a);
        ensureOpen();
        jsonWriter.value(d);
        return this;
    }

    @Override // a5.e_2
    public final a5.e_2 b(a5.c_2 descriptor, boolean z) throws IOException {
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(descriptor.a);
        ensureOpen();
        jsonWriter.value(z);
        return this;
    }

    @Override // a5.e_2
    public final a5.e_2 e(a5.c_2 descriptor, int i) throws IOException {
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(descriptor.a);
        ensureOpen();
        jsonWriter.value(i);
        return this;
    }

    @Override // a5.e_2
    public final a5.e_2 f(a5.c_2 descriptor, long j) throws IOException {
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(descriptor.a);
        ensureOpen();
        jsonWriter.value(j);
        return this;
    }

    /**
     * Object-valued fields go through encodeField, where ignoreNullValues decides whether a null
     * drops the whole pair or writes an explicit null.
     */
    @Override // a5.e_2
    public final a5.e_2 d(a5.c_2 descriptor, Object obj) throws IOException {
        return encodeField(obj, descriptor.a);
    }

    /**
     * The order of checks matters: Number, array, Collection and Map values return before the
     * encoder maps are consulted, so a registration for such a class is never used.
     */
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        // A bare null always writes JSON null; only encodeField can leave it out.
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            // A byte[] becomes one Base64 string, not an array. Flag 2 is Base64.NO_WRAP, so no
            // line breaks end up inside the value.
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                ensureOpen();
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            // Primitive arrays use the matching JsonWriter overload for each element. Number[] and
            // other object arrays recurse per element, e.g. new Object[]{1, null} gives [1,null].
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    ensureOpen();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                int index = 0;
                int length = ((Object[]) obj).length;
                while (index < length) {
                    Object element = ((Object[]) obj)[index];
                    encodeValue(element);
                    index++;
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // Elements are written in the collection's own iteration order, each recursively.
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    // With ignoreNullValues set, an entry whose value is null is dropped, key
                    // included. A non-String key fails the cast and is rethrown as a5.b_2 naming
                    // the key and its class.
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new a5.b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Lookup uses the exact runtime class, so subclasses do not pick up a registration. The
        // object braces are written here, so the encoder writes only the fields.
        a5.a_2 objectEncoder = (a5.d_2) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.a(obj, this);
            jsonWriter.endObject();
            return this;
        }
        // A value encoder writes one bare value, so no braces are added around it.
        a5.a_2 valueEncoder = (a5.f_2) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(obj, this);
            return this;
        }
        // An enum that implements c5.f_2 is written as the int from its a(); any other enum is
        // written as its name().
        if (obj instanceof Enum) {
            if (obj instanceof c5.f_2) {
                int number = ((c5.f_2) obj).a();
                ensureOpen();
                jsonWriter.value(number);
            } else {
                String name = ((Enum) obj).name();
                ensureOpen();
                jsonWriter.value(name);
            }
            return this;
        }
        // Remaining types are passed to fallbackEncoder after the opening brace. With the
        // registry's default fallback this throws a5.b_2 naming the class.
        jsonWriter.beginObject();
        this.fallbackEncoder.a(obj, this);
        jsonWriter.endObject();
        return this;
    }

    /**
     * With ignoreNullValues set, a null value writes nothing, not even the name. Otherwise the
     * name is always written, followed by null or the encoded value, e.g. "x":null.
     */
    public final JsonValueWriter encodeField(Object obj, String str) throws IOException {
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            ensureOpen();
            this.writer.name(str);
            return encodeValue(obj);
        }
        ensureOpen();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        return encodeValue(obj);
    }
}
