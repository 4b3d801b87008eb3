/*
 * Single shared command that moves a BufferState's cursor back to its start, zeroing the group,
 * slot and node positions. It calls ResetGuard.fail while an insert is in progress.
 */
package unnamed;

public final class ResetCommand extends CommandBase {

    public static final ResetCommand INSTANCE = new ResetCommand(0, 0, 3);

    @Override
    public final void reset(SliceCursor sliceCursor, ErrorSink errorSink, BufferState outBuffer, Bounds fieldMap, Flags charSequenceConverter) {
        if (outBuffer.insertCount != 0) {
            ResetGuard.fail("Cannot reset when inserting");
        }
        outBuffer.recalculateMarks();
        outBuffer.currentGroup = 0;
        // The group end becomes capacity minus gap length, which is the number of entries outside
        // the gap.
        outBuffer.currentGroupEnd = outBuffer.capacity() - outBuffer.gapLength;
        outBuffer.currentSlot = 0;
        outBuffer.currentSlotEnd = 0;
        outBuffer.nodeCount = 0;
    }

    public ResetCommand(int ints, int objects, int bits) {
        super(ints, objects, bits);
    }
}
