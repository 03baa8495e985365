/*
 * Stores the arguments of one PreferenceItem call so it can run later as a two-argument action;
 * invoking it replays the call with the given composer.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsLambda implements TwoArgAction {

    public final int tag;

    public final String title;
    public final String subtitle;
    public final String summary;
    public final jk2 icon;
    public final gh1 itemState;
    public final String key;
    public final int changedBits;
    public final int defaultBits;

    public SettingsLambda(String str, String str2, String str3, jk2 textStyle, gh1 dataHolder, String str4, int i, int i2, int i3) {
        this.tag = i3;
        this.title = str;
        this.subtitle = str2;
        this.summary = str3;
        this.icon = textStyle;
        this.itemState = dataHolder;
        this.key = str4;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // unnamed.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        // Both tag values run the same call.
        switch (this.tag) {
            case 0:
                pa0 composerScope = (pa0) obj;
                ((Integer) obj2).getClass();
                int iD = ToggleKt.D(this.changedBits | 1);
                SettingsComponents.PreferenceItem(this.title, this.subtitle, this.summary, this.icon, this.itemState, this.key, composerScope, iD, this.defaultBits);
                return Unit.INSTANCE;
            default:
                pa0 composerScope2 = (pa0) obj;
                ((Integer) obj2).getClass();
                int iD2 = ToggleKt.D(this.changedBits | 1);
                SettingsComponents.PreferenceItem(this.title, this.subtitle, this.summary, this.icon, this.itemState, this.key, composerScope2, iD2, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
