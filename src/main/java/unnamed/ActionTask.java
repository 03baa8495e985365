/*
 * Runs one of several actions against a ConfigRenderer, chosen by the kind byte fixed at
 * construction, so one class serves as many task objects. Kinds 0 and 4 stop the renderer through
 * ConfigHelper and return a96.a. Kinds 1, 2, 3 and 5 act on the renderer's inputState and return
 * true. Kind 6 runs a host command, and every other kind closes or dismisses.
 */
package unnamed;

public final class ActionTask implements FloatProvider {
    public final byte kind;
    public final ConfigRenderer owner;

    public ActionTask(ConfigRenderer configRenderer, byte b) {
        this.kind = b;
        this.owner = configRenderer;
    }

    @Override
    public final Object call() {
        a96 unit = a96.a;
        ConfigRenderer configRenderer = this.owner;
        switch (this.kind) {
            case 0:
                ConfigHelper.stop(configRenderer);
                return unit;
            case 1:
                InputStateBridge inputStateBridge = configRenderer.inputState;
                boolean z = true;
                inputStateBridge.onStart(true);
                return Boolean.valueOf(z);
            case 2:
                InputStateBridge inputStateBridge2 = configRenderer.inputState;
                boolean z2 = true;
                inputStateBridge2.onStop(true);
                return Boolean.valueOf(z2);
            case 3:
                InputStateBridge inputStateBridge3 = configRenderer.inputState;
                boolean z3 = true;
                inputStateBridge3.clearProperty();
                return Boolean.valueOf(z3);
            case 4:
                ConfigHelper.stop(configRenderer);
                return unit;
            case 5:
                InputStateBridge inputStateBridge4 = configRenderer.inputState;
                boolean z4 = true;
                inputStateBridge4.clearUsedParams();
                return Boolean.valueOf(z4);
            case 6: {
                // Runs the command whose index is the renderer's statusInfo.index, read at call
                // time rather than at construction.
                ConfigSession session = configRenderer.configContext.session;
                int index = configRenderer.statusInfo.index;
                session.host.commands.run(index);
                return Boolean.TRUE;
            }
            default: {
                // Reached for kind 7 and for any other byte, including negative ones.
                ConfigContext configContext = configRenderer.configContext;
                Callbacks callbacks = configRenderer.callbacks;
                // Dismiss when not open, otherwise close the active controller
                if (!configContext.isOpen()) {
                    Callbacks.dismiss(callbacks);
                    return Boolean.TRUE;
                }
                ConfigController controller = configContext.controller;
                // The cast means a controller of any other ConfigController class throws
                // ClassCastException. A null controller is skipped, and true is still returned.
                if (controller != null) {
                    ((DefaultConfigController) controller).close();
                }
                return Boolean.TRUE;
            }
        }
    }
}
