/*
 * Part of the stand-in for the native proxy engine. The launcher executable: run as
 * `launcher -t -d HOME -b BASE -f FILE`, it checks FILE with the engine's configuration rules and
 * exits 0 with a success line or 1 with the error. script() writes the shell script that starts it
 * in a separate JVM, with only the rsjni classes and SnakeYAML on the class path.
 */
package rsjni;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;

import org.yaml.snakeyaml.Yaml;

/** Configuration test entry point. */
public final class Launcher {
  private static Path script;

  private Launcher() {}

  public static void main(String[] args) {
    boolean test = false;
    String file = null;
    for (int index = 0; index < args.length; index++) {
      switch (args[index]) {
        case "-t":
          test = true;
          break;
        case "-f":
          file = ++index < args.length ? args[index] : null;
          break;
        case "-d":
        case "-b":
          // Home and base do not matter to the checks, which read only FILE.
          index++;
          break;
        default:
          file = null;
          index = args.length;
      }
    }
    if (!test || file == null) {
      System.out.println("usage: launcher -t [-d HOME] [-b BASE] -f FILE");
      System.out.println("the stand-in engine only tests configurations");
      System.exit(2);
    }
    try {
      new Config(Files.readString(Path.of(file)));
      System.out.println("configuration file " + file + " test is successful");
      System.exit(0);
    } catch (IOException error) {
      System.out.println("cannot read configuration file " + file + ": " + error);
    } catch (IllegalArgumentException error) {
      System.out.println("configuration file " + file + " test failed: " + error.getMessage());
    }
    System.exit(1);
  }

  /** Writes the launcher script once into a temporary directory and returns its path. */
  static synchronized String script() throws IOException {
    if (script != null && Files.isExecutable(script)) return script.toString();
    Path file = Files.createTempDirectory("rsjni-").resolve("launcher");
    String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
    String classpath = root(Launcher.class) + File.pathSeparator + root(Yaml.class);
    Files.writeString(file, "#!/bin/sh\nexec " + quote(java) + " -XX:TieredStopAtLevel=1 -cp "
        + quote(classpath) + " rsjni.Launcher \"$@\"\n");
    if (!file.toFile().setExecutable(true)) {
      throw new IOException("cannot make " + file + " executable");
    }
    script = file;
    return file.toString();
  }

  /** The directory or jar a class was loaded from. */
  static String root(Class<?> type) throws IOException {
    try {
      CodeSource source = type.getProtectionDomain().getCodeSource();
      if (source != null && source.getLocation() != null) return path(source.getLocation());
      // Some class loaders (Robolectric's) define classes without a code source but still serve
      // the class file as a resource.
      String resource = type.getName().replace('.', '/') + ".class";
      URL url = type.getClassLoader().getResource(resource);
      if (url == null) throw new IOException("cannot locate " + resource);
      String text = url.toString();
      if (text.startsWith("jar:")) return path(new URL(text.substring(4, text.indexOf("!/"))));
      return path(new URL(text.substring(0, text.length() - resource.length())));
    } catch (URISyntaxException error) {
      throw new IOException(error);
    }
  }

  private static String path(URL url) throws URISyntaxException {
    return Path.of(url.toURI()).toString();
  }

  private static String quote(String text) {
    return "'" + text.replace("'", "'\\''") + "'";
  }
}
