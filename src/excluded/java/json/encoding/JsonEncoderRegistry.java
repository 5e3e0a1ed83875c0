/*
 * Keeps per-class JSON encoder tables, seeded in the constructor with value encoders for String,
 * Boolean and Date. Each put into one map is paired with a remove from the other, so any class
 * sits in at most one table. Registering a class through a moves it into the object table.
 */
package json.encoding;

import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderRegistry implements b5.a_2 {
    public static final MapEntryEncoder DEFAULT_OBJECT_ENCODER = new MapEntryEncoder(0);
    public static final PrimitiveEncoder STRING_ENCODER = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder BOOLEAN_ENCODER = new PrimitiveEncoder(1);
    public static final c5.c_2 DATE_ENCODER = new c5.c_2();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final MapEntryEncoder fallbackEncoder = DEFAULT_OBJECT_ENCODER;
    public boolean ignoreNullValues = false;

    public JsonEncoderRegistry() {
        valueEncoders.put(String.class, STRING_ENCODER);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    /**
     * Returns this so registrations can be chained. A second registration for the same class
     * replaces the first.
     */
    @Override // b5.a_2
    public final b5.a_2 a(Class cls, a5.d_2 encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
