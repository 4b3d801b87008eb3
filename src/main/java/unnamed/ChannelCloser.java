/*
 * Closing signals a channel: close() hands the unit object to channel.trySend, where the channel
 * is built in the constructor and the source is only kept.
 */
package unnamed;

public final class ChannelCloser implements CloseableResource {
    public final SourceHandle source;

    public ChannelCloser(SourceHandle source) {
        this.source = source;
        this.channel = ChannelFactory.create(0, 7, null);
    }

    public final EventChannel channel;

    @Override
    public final void close() {
        this.channel.trySend(UnitObject.INSTANCE);
    }
}
