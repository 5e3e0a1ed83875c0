/*
 * Encodes an object in one of two ways chosen by kind. Kind 1 writes a Map.Entry as two fields,
 * key then value, using descriptors held by d5.f_2. Every other kind throws a5.b_2 with the
 * object's canonical class name; the registry uses kind 0 as its default fallback.
 */
package json.encoding;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements a5.d_2 {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        switch (this.kind) {
            case 0: {
                a5.e_2 objectContext = (a5.e_2) context;
                throw new a5.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            }
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                a5.e_2 objectContext = (a5.e_2) context;
                Charset charset = d5.f_2.f;
                // Key and value both go through the context's object-field method, so either may
                // be any encodable type, including null.
                objectContext.d(d5.f_2.g, entry.getKey());
                objectContext.d(d5.f_2.h, entry.getValue());
                return;
            }
            default: {
                a5.e_2 objectContext = (a5.e_2) context;
                throw new a5.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            }
        }
    }
}
