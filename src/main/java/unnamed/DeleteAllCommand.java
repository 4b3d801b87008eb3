/*
 * Edit command that empties an editing buffer; every instance is equal to every other.
 */
package unnamed;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final boolean equals(Object object) {
        return object instanceof DeleteAllCommand;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        // Replacing from 0 up to the current length covers all the text.
        buffer.replace(0, buffer.gapBuffer.getLength(), "");
    }

    @Override
    public final int hashCode() {
        return ClassReflection.kotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
