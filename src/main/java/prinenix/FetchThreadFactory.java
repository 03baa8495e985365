/*
 * Thread factory for the fetch pool that delegates thread creation to
 * Subscription.createFetchThread.
 */
package prinenix;

import java.util.concurrent.ThreadFactory;

public final class FetchThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(
      Runnable runnable) {
    return Subscription.createFetchThread(runnable);
  }
}
