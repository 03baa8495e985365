package unnamed;

import java.util.List;

/** Stand-in (stubs/rootshell): what a root shell job gave back: exit code, output and error lines. */
public final class ShellResult {
    public final int code;
    public final List<String> out;
    public final List<String> err;

    public ShellResult(int code, List<String> out, List<String> err) {
        this.code = code;
        this.out = out;
        this.err = err;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
