/*
 * Holds a new ParamTable built with false. Equality and hashing both come from that table, so two
 * holders match when their tables are equal.
 */
package unnamed;

public final class ParamHolder extends e31 {
    public final ParamTable table;

    public ParamHolder() {
        rk0 shared = ParamTable.DEFAULT;
        this.table = new ParamTable(false);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ParamHolder) && ((ParamHolder) obj).table.equals(this.table));
    }

    @Override
    public final int hashCode() {
        return this.table.hashCode();
    }
}
