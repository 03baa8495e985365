package unnamed;

/** Stand-in (stubs/rootshell): the command lines of one root shell job, run in order. */
public final class CommandBatch {
    public final String[] commands;

    public CommandBatch(String[] commands) {
        this.commands = commands;
    }
}
