/*
 * A body whose kind selects how its parts are read. Kind 0 holds a media-type string and a text
 * source; any other kind holds a ready MediaType and a byte source. The content length is the
 * stored value for every kind.
 */
package unnamed;

public final class MediaContent extends MediaBase {
    public final int kind;
    public final Object source;
    public final long contentLength;
    public final MediaSource body;

    @Override
    public final long getContentLength() {
        switch (this.kind) {
            case 0:
                return this.contentLength;
            default:
                return this.contentLength;
        }
    }

    /**
     * For kind 0 the string is parsed on every call. A null string, or one that parse rejects with
     * IllegalArgumentException, gives null instead of an exception.
     */
    @Override
    public final MediaType getMediaType() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                String str = (String) obj;
                if (str != null) {
                    try {
                        return NodeUtilities.parse(str);
                    } catch (IllegalArgumentException ignored) {
                        return null;
                    }
                }
                return null;
            default:
                return (MediaType) obj;
        }
    }

    /**
     * The cast follows the kind, so a body of the wrong class for its kind fails here with
     * ClassCastException.
     */
    @Override
    public final MediaSource getSource() {
        int i = this.kind;
        MediaSource mediaSource = this.body;
        switch (i) {
            case 0:
                return (TextSource) mediaSource;
            default:
                return (ByteSource) mediaSource;
        }
    }

    public MediaContent(Object source, long contentLength, MediaSource body, int kind) {
        this.kind = kind;
        this.source = source;
        this.contentLength = contentLength;
        this.body = body;
    }
}
