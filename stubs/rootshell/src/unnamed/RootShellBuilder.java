package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Stand-in (stubs/rootshell) for the root shell library's job: the command batches it was given
 * run, in order, in one session of the {@link RootShell} program; each line the shell writes goes
 * to {@link #outputHandler} or {@link #errorHandler} (the {@link #defaultHandler} drops them), and
 * {@link #execute} answers a {@link ShellResult} with the shell's exit code.
 */
public final class RootShellBuilder {
    /** A list that keeps nothing: output nobody reads. */
    public static final List<String> defaultHandler = new AbstractList<String>() {
        @Override
        public boolean add(String line) {
            return true;
        }

        @Override
        public String get(int index) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int size() {
            return 0;
        }
    };

    public final List<CommandBatch> commands = new ArrayList<>();
    public List<String> outputHandler = new ArrayList<>();
    public List<String> errorHandler = new ArrayList<>();

    public ShellResult execute() throws IOException, InterruptedException {
        Process process = new ProcessBuilder(RootShell.program()).start();
        Future<?> errors = ShellExecutors.executor.submit(() -> readLines(process.getErrorStream(), errorHandler));
        try (OutputStream input = process.getOutputStream()) {
            for (CommandBatch batch : commands) {
                for (String command : batch.commands) {
                    input.write((command + "\n").getBytes(StandardCharsets.UTF_8));
                }
            }
            input.write("exit\n".getBytes(StandardCharsets.UTF_8));
        }
        readLines(process.getInputStream(), outputHandler);
        int code = process.waitFor();
        try {
            errors.get();
        } catch (java.util.concurrent.ExecutionException e) {
            throw new IOException(e.getCause());
        }
        return new ShellResult(code, outputHandler, errorHandler);
    }

    private static Void readLines(InputStream stream, List<String> sink) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                synchronized (sink) {
                    sink.add(line);
                }
            }
        }
        return null;
    }
}
