package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A content source that can be read as a stream and reports its own length.
 */
public interface StreamSource extends Asn1Element, MemoryRepresentable {

    /**
     * Opens a stream over the source's content.
     *
     * @return an InputStream.
     * @throws IOException in case of errors processing the backing source material.
     */
    InputStream openStream() throws IOException;

    /**
     * Returns the length value reported by this source.
     */
    int getLength();
}
