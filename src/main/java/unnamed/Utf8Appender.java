/*
 * Callback that decodes each byte array it receives as UTF-8 and appends the text to a
 * StringBuilder shared with the caller, then returns UnitObject.INSTANCE. Both mode branches do
 * the same thing.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Appender implements en0 {
    public final int mode;
    public final StringBuilder builder;

    public Utf8Appender(StringBuilder builder, int mode) {
        this.mode = mode;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        StringBuilder builder = this.builder;
        // A non-byte[] argument fails this cast, and a null one fails at bytes.getClass() before
        // any text is appended.
        byte[] bytes = (byte[]) obj;
        switch (mode) {
            case 0:
                bytes.getClass();
                Charset charset = StandardCharsets.UTF_8;
                charset.getClass();
                // The String constructor swaps malformed UTF-8 for replacement characters instead
                // of throwing.
                builder.append(new String(bytes, charset));
                return UnitObject.INSTANCE;
            default:
                bytes.getClass();
                Charset charset2 = StandardCharsets.UTF_8;
                charset2.getClass();
                builder.append(new String(bytes, charset2));
                return UnitObject.INSTANCE;
        }
    }
}
