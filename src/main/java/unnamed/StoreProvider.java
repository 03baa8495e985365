/*
 * Builds a ConfigurationResult from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface StoreProvider {
    ConfigurationResult createStore(Context store);
}
