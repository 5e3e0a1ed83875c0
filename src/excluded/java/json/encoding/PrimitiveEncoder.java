/*
 * Writes one bare value through the context. Kind 0 casts the object to String; every other kind
 * casts it to Boolean and writes its primitive value, so a mismatched object throws
 * ClassCastException.
 */
package json.encoding;

import a5.g_2;

import java.io.IOException;

public final class PrimitiveEncoder implements a5.f_2 {
    public final int kind;

    public PrimitiveEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                ((g_2) context).a((String) obj);
                return;
            default:
                ((g_2) context).c(((Boolean) obj).booleanValue());
                return;
        }
    }
}
