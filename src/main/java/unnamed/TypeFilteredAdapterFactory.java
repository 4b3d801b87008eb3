/*
 * Gson type adapter factory that returns its one fixed adapter only for matching raw types: Number
 * when kind is 0, and Calendar or GregorianCalendar otherwise.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TypeFilteredAdapterFactory implements TypeAdapterFactory {
    public final int kind;
    public final TypeAdapter adapter;

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        int currentKind = this.kind;
        TypeAdapter factoryAdapter = this.adapter;
        BuiltinAdapter matched = null;
        switch(currentKind) {
        case 0:
            // Returning null tells Gson that this factory does not handle the type. The match is
            // on the exact raw class, so a subclass such as Integer gets null.
            if (type.rawType == Number.class) {
                matched = (BuiltinAdapter) factoryAdapter;
            }

            return matched;
        default:
            Class rawType = type.rawType;
            // These are exact class checks as well, so only these two calendar classes match.
            if (rawType == Calendar.class || rawType == GregorianCalendar.class) {
                matched = (BuiltinAdapter) factoryAdapter;
            }

            return matched;
        }
    }

    @Override
    public String toString() {
        // Kind 1 describes both calendar types and the adapter; other kinds use Object's default
        // toString.
        switch(this.kind) {
        case 1:
            StringBuilder builder = new StringBuilder();
            builder.append("Factory[type=");
            builder.append(Calendar.class.getName());
            builder.append("+");
            builder.append(GregorianCalendar.class.getName());
            builder.append(",adapter=");
            builder.append((BuiltinAdapter) this.adapter);
            builder.append("]");
            return builder.toString();
        default:
            return super.toString();
        }
    }

    public TypeFilteredAdapterFactory(TypeAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
