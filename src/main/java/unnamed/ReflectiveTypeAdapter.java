/*
 * Base for reflection-driven JSON adapters, in which a map of field bindings drives both
 * directions. write emits every binding of a non-null value inside an object. read creates an
 * instance with createInstance, fills it through readField for each known serialized name, and
 * returns what finish gives back for it.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public abstract class ReflectiveTypeAdapter extends TypeAdapterBase {
    /**
     * The iteration order of this map sets the order in which fields are written.
     */
    public final LinkedHashMap fields;

    public abstract Object createInstance();

    public abstract void readField(Object obj, JsonTokenReader jsonReader, FieldBinding boundField) throws IllegalAccessException;

    public abstract Object finish(Object obj);

    public ReflectiveTypeAdapter(LinkedHashMap fields) {
        this.fields = fields;
    }

    @Override // unnamed.TypeAdapterBase
    public final void write(JsonTokenWriter out, Object value) {
        if (value == null) {
            // A null value is written as JSON null without touching any binding.
            out.nullValue();
            return;
        }
        out.beginObject();
        try {
            // This loop does not check the serialized flag; only read does.
            for (FieldBinding boundField : (Collection<FieldBinding>) this.fields.values()) {
                boundField.write(out, value);
            }
        } catch (IllegalAccessException e) {
            // An IllegalAccessException from reflection is rethrown as an unchecked
            // RuntimeException with guidance text.
            IconComposables iconComposables = ReflectionSupport.INSTANCE;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
        out.endObject();
    }

    @Override // unnamed.TypeAdapterBase
    public final Object read(JsonTokenReader in) {
        // Token 9 is followed by nextNull, so the null is consumed and no instance is created.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        Object createInstance = createInstance();
        try {
            in.beginObject();
            while (in.hasNext()) {
                FieldBinding boundField = (FieldBinding) this.fields.get(in.nextName());
                // Unknown names and bindings not marked serialized have their values skipped,
                // which keeps the reader in step. A duplicate name reaches readField again.
                if (boundField == null || !boundField.serialized) {
                    in.skipValue();
                } else {
                    readField(createInstance, in, boundField);
                }
            }
        } catch (IllegalAccessException e) {
            IconComposables iconComposables = ReflectionSupport.INSTANCE;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        } catch (IllegalStateException e2) {
            // An IllegalStateException raised while reading is wrapped in JsonDecodeException.
            throw new JsonDecodeException(e2);
        }
        // endObject and finish run only after every name has been consumed; an exception above
        // skips both.
        in.endObject();
        return finish(createInstance);
    }
}
