package unnamed;

import android.content.Context;

public interface StoreProvider {
    ToggleCommand createStore(Context store);
}
