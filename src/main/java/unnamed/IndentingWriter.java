/*
 * Writer that prints a line break followed by indentLevel copies of the configured indent.
 * beginIndent raises the level and sets the inherited pending flag, which lets newLineIfNeeded
 * skip exactly one newline after it.
 */
package unnamed;

public final class IndentingWriter extends Writer {
    public final JsonCodec options;
    public int indentLevel;

    public IndentingWriter(Output output, JsonCodec options) {
        super(output);
        this.options = options;
    }

    @Override
    public final void newLine() {
        Output obj = (Output) this.output;
        pending = false;
        obj.write("\n");
        int indentSize = 0;
        int i = indentLevel;
        // Writes the indent once per level, so at level 0 or below nothing follows the newline.
        for (int i2 = indentSize; i2 < i; i2++) {
            writeIndent(options.config.indent);
        }
    }

    @Override
    public final void newLineIfNeeded() {
        // Right after beginIndent, the first call only clears pending and writes nothing; later
        // calls write a newline.
        boolean wasPending = pending;
        if (wasPending) {
            pending = false;
        } else {
            newLine();
        }
    }

    @Override
    public final void writeSpace() {
        writeChar(' ');
    }

    @Override
    public final void beginIndent() {
        pending = true;
        indentLevel++;
    }

    @Override
    public final void endIndent() {
        // There is no lower bound, so calls must pair with beginIndent to keep the level from
        // going negative.
        indentLevel--;
    }
}
