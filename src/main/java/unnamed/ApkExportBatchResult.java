/*
 * Immutable holder for a list of export results; its equality, hash and text form all delegate to
 * that list.
 */
package unnamed;

import java.util.List;

public final class ApkExportBatchResult {
    public final List items;

    public ApkExportBatchResult(List items) {
        // Throws a NullPointerException at once when items is null, so the field is never null.
        items.getClass();
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApkExportBatchResult)) {
            return false;
        }
        ApkExportBatchResult that = (ApkExportBatchResult) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "ApkExportBatchResult(items=" + this.items + ")";
    }
}
