/*
 * Resumption object for ProxyQuickSettingsTileService.updateTile: each resume stores the result,
 * sets the top bit of label and calls updateTile again with itself.
 */
package unnamed;

import features.quicksettings.ProxyQuickSettingsTileService;

public final class TileContinuation extends ContextBoundJob {
    public Object result;
    public final ProxyQuickSettingsTileService service;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is only the sign bit, so OR-ing it in leaves the lower label bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        ProxyQuickSettingsTileService.Companion companion = ProxyQuickSettingsTileService.Companion;
        return this.service.updateTile(this);
    }

    public TileContinuation(ProxyQuickSettingsTileService proxyQuickSettingsTileService, ContextBoundJob continuation) {
        super(continuation);
        this.service = proxyQuickSettingsTileService;
    }
}
