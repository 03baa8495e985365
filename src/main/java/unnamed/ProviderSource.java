/*
 * Requires implementers to supply a RouteHost on request.
 */
package unnamed;

public interface ProviderSource {
  RouteHost getRouteHost();
}
