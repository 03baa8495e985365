/*
 * Callbacks the native core uses for socket protection, looking up a connection's owner uid and
 * naming the package for a uid.
 */
package prinenix;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

interface Platform {
  boolean protectSocket(int descriptor);

  int querySocketUid(int protocol, String source, String destination)
      throws MalformedURLException, UnknownHostException;

  String packageForUid(int uid);
}
