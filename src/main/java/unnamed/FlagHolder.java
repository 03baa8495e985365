package unnamed;

import androidx.compose.runtime.MutableState;

/** Opens the proxies page's options menu (kind 20): sets its expanded flag. */
public final class FlagHolder implements NullaryAction {
    private final MutableState flag;

    public FlagHolder(MutableState flag, int kind) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
