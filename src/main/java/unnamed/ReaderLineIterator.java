/*
 * Reads lazily: hasNext pulls at most one line into nextLine, and next hands it out and clears it,
 * so repeated hasNext calls never skip a line. Once readLine returns null, the eof flag stops any
 * further reads.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

/**
 * Iterator over a {@link BufferedReader} that yields one line at a time
 */
public final class ReaderLineIterator implements Iterator,
        LineSource {
    public String nextLine;
    public boolean eof;
    public final ReaderHolder reader;

    public ReaderLineIterator(ReaderHolder reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            if (nextLine == null && !eof) {
                nextLine = ((BufferedReader) reader.bufferedReader).readLine();
                if (nextLine == null) {
                    eof = true;
                }
            }

            return (nextLine != null);
        } catch (Throwable thrown) {
            // An IOException from readLine is rethrown unchecked through sneakyThrow, because
            // hasNext cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            // Past the end, ErrorLogger.fail runs, and null is returned only if that call comes
            // back.
            ErrorLogger.fail();
            return null;
        }
        String toReturn = nextLine;
        nextLine = null;
        return toReturn;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
