/*
 * Text edit that replaces the buffer's whole text with an empty string. All instances are equal
 * and share one hash taken from the class reference.
 */
package unnamed;

public final class DeleteAllCommand implements TextEditCommand {
    @Override
    public final void execute(TextEditBuffer editingBuffer) {
        // The range runs from 0 to the current text length, so an already empty buffer just gets
        // the range 0..0 replaced with "".
        editingBuffer.replace("", 0, editingBuffer.text.length());
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats any two instances as
        // equal.
        return ClassReferences.of(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
