package prinenix;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Callbacks the caller implements for the tunnel: marking a socket by descriptor and looking up
 * the uid for a connection.
 */
public interface TunInterface {
  void markSocket(int fileDescriptor);

  int querySocketUid(int protocol, String source, String target)
      throws MalformedURLException, UnknownHostException;
}
