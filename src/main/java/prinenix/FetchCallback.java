package prinenix;

/** Callback for subscription fetches. */
public interface FetchCallback {
  /** Reports progress. */
  void report(String progress);

  /** Completes the fetch with its result. */
  void complete(String result);
}
