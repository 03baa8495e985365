package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in (stubs/rootshell) for the root shell library of the root run modes (libsu's
 * {@code Shell} under the name the code uses). The "su" it opens is the program named by the
 * system property {@code asterisk.rootshell} (default {@code sh}); its {@link #status} comes from
 * what that shell answers to {@code id -u}: {@link #ROOT} for uid 0, {@link #NON_ROOT} for another
 * uid, {@link #UNAVAILABLE} when the program does not run.
 */
public final class RootShell {
    public static final int UNAVAILABLE = -1;
    public static final int NON_ROOT = 0;
    public static final int ROOT = 1;

    public final String program;
    public final int status;

    private RootShell(String program, int status) {
        this.program = program;
        this.status = status;
    }

    /** The shell for the configured program, asked for its uid now. */
    public static RootShell shell() {
        String program = program();
        int status;
        try {
            Process process = new ProcessBuilder(program).redirectErrorStream(true).start();
            process.getOutputStream().write("id -u\nexit\n".getBytes(StandardCharsets.UTF_8));
            process.getOutputStream().close();
            String uid = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            status = process.waitFor(10, TimeUnit.SECONDS) && process.exitValue() == 0
                    ? ("0".equals(uid) ? ROOT : NON_ROOT) : UNAVAILABLE;
        } catch (IOException e) {
            status = UNAVAILABLE;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            status = UNAVAILABLE;
        }
        return new RootShell(program, status);
    }

    /** The program that stands for su. */
    public static String program() {
        return System.getProperty("asterisk.rootshell", "sh");
    }
}
