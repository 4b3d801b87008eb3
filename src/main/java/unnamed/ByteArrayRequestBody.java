/*
 * Request body backed by an in-memory byte array that declares no media type.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestBodyBase {
    public final int byteCount;
    public final byte[] content;

    @Override // unnamed.RequestBodyBase
    public final long contentLength() {
        return this.byteCount;
    }

    @Override // unnamed.RequestBodyBase
    public final ContentMediaType contentType() {
        return null;
    }

    @Override // unnamed.RequestBodyBase
    public final void writeTo(BufferSink sink) {
        // contentLength and writeTo both read byteCount, so the declared length matches the count
        // passed to the sink.
        sink.writeBytes(this.byteCount, this.content);
    }

    public ByteArrayRequestBody(int i, byte[] bArr) {
        this.byteCount = i;
        this.content = bArr;
    }
}
