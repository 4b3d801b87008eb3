/*
 * Holds a name, a non-empty byte pattern and the lower-cased first byte of that pattern. The
 * lower-cased byte is computed once in the constructor through BatteryReportParser.toLowerAscii.
 * Equality, hash and text form cover all three fields.
 */
package unnamed;

import java.util.Arrays;

public final class Keyword {
    public final String name;
    public final byte[] bytes;
    public final int firstLower;

    public Keyword(String name, byte[] bytes) {
        // An empty pattern is rejected before bytes[0] is read. If Log2.fail returns, throw null
        // raises a NullPointerException.
        if (bytes.length == 0) {
            Log2.fail("Array is empty.");
            throw null;
        }
        // The & 0xFF converts the signed byte to the range 0 to 255 first; for example, byte -1
        // becomes 255.
        int i = BatteryReportParser.toLowerAscii(bytes[0] & 0xFF);
        this.name = name;
        this.bytes = bytes;
        this.firstLower = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Keyword)) {
            return false;
        }

        Keyword that = (Keyword) obj;

        if (!r11.m(this.name, that.name)) return false;
        if (!r11.m(this.bytes, that.bytes)) return false;
        return this.firstLower == that.firstLower;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = 31 * result + Arrays.hashCode(this.bytes); // Arrays is needed for bytes
        result = 31 * result + Integer.hashCode(this.firstLower);
        return result;
    }

    @Override
    public String toString() {
        return "TailSearchLabel(" +
                "name=" + this.name + ", " +
                "bytes=" + Arrays.toString(this.bytes) + ", " + // Arrays needed for bytes
                "firstLower=" + this.firstLower +
                ")";
    }
}
