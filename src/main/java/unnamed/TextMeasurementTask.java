/*
 * Measures text in the background inside a child of the current mutable snapshot, within a
 * "BackgroundTextMeasurement" trace section. It resolves the style against the density, builds an
 * nl from the cache, the resolver, the constraints and the spans, and calls c and then a on it. On
 * success it calls w().l() on the snapshot and disposes it.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class TextMeasurementTask implements Runnable {
    public final tz2 source;
    public final g51 density;
    public final List spans;
    public final oh layoutCache;
    public final f90 fontResolver;
    public final wk0 constraints;
    public final boolean useCache;

    public TextMeasurementTask(tz2 source, g51 density, List spans, oh layoutCache, f90 fontResolver, wk0 constraints, boolean useCache) {
        this.source = source;
        this.density = density;
        this.spans = spans;
        this.layoutCache = layoutCache;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
        this.useCache = useCache;
    }

    @Override
    public final void run() {
        wi1 snapshot;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            mp2 current = sp2.j();
            wi1 mutable = current instanceof wi1 ? (wi1) current : null;
            // A current snapshot that is not a wi1, or one whose C call returns null, stops the
            // task with this exception.
            if (mutable == null || (snapshot = mutable.C(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // The previous snapshot is saved so the finally block can restore it even when
                // measuring throws.
                mp2 previous = snapshot.j();
                try {
                    tz2 resolvedStyle = us2.h(this.source, this.density);
                    List list = this.spans;
                    if (list == null) {
                        // Null spans are replaced by if0.e.
                        list = if0.e;
                    }
                    nl n = new nl(this.layoutCache, this.fontResolver, this.constraints, resolvedStyle, list, this.useCache);
                    n.c();
                    n.a();
                } finally {
                    mp2.q(previous);
                }
            } catch (Throwable th) {
                // the snapshot is disposed without applying its changes
                snapshot.c();
                throw th;
            }
            snapshot.w().l();
            snapshot.c();
        } finally {
            // Trace.endSection runs on every path, so it always matches the beginSection above.
            Trace.endSection();
        }
    }
}
