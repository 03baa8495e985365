/*
 * Lists three kinds of fetch failure: timeout, network and invalid response.
 */
package unnamed;

public enum FetchError {
    Timeout,
    Network,
    InvalidResponse
}
