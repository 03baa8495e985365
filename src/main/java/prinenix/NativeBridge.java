/*
 * Declares the JNI entry points of the native core. The first use of this class loads the rsjni
 * library, and most calls exchange JSON text that Prinenix parses.
 */
package prinenix;

/** JNI declarations of the native core. */
final class NativeBridge {
  static {
    // Runs once, on first use of the class; this is why Prinenix.touch only needs to call
    // coreVersion.
    System.loadLibrary("rsjni");
  }

  private NativeBridge() {}

  public static native String capabilities();

  public static native String coreVersion();

  public static native String request(String method, String path, String body);

  public static native String traffic();

  public static native String readLogs();

  public static native String command(String name, String args);

  public static native boolean isRunning();

  /**
   * Prinenix passes the home directory first and the configuration directory second.
   */
  public static native void loadFromBytes(String directory, String base, byte[] yaml, Platform callback);

  public static native void notifyDnsChanged(String dns);

  public static native void patchAutoSwitch(String config);

  public static native String queryAutoSwitch();

  public static native void setPlatform(Platform callback);

  public static native void startFromBytes(
      String directory, String base, byte[] yaml, Platform callback);

  public static native void startTunWithDns(int descriptor, String dns);

  public static native void stop();

  public static native void stopTun();

  public static native void validate(String directory, String base, byte[] yaml);
}
