/*
 * Renders a settings section inside a composition, taking the composer and a change mask as its
 * two arguments. When the composer decides the body must run, it opens a movable group keyed by
 * groupFlag and expanded. It then wraps a remembered lambda around a SettingsItemsBlock built from
 * every other captured value, hands that lambda to contentContainer, and closes the group;
 * otherwise it skips to the group's end. groupFlag feeds only the key and is not passed to the
 * block.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class SettingsItemsContent implements TwoArgAction {

    public final boolean groupFlag;
    public final boolean expanded;
    public final List items;
    public final int selectedIndex;
    public final StreamAction onFirstChange;
    public final String firstValue;
    public final StreamAction onSecondChange;
    public final String secondValue;
    public final boolean toggleChecked;
    public final String toggleLabel;
    public final StreamAction onThirdChange;
    public final String thirdValue;
    public final String thirdLabel;
    public final StreamAction onFourthChange;
    public final String fourthValue;
    public final String fourthLabel;
    public final StreamAction onFifthChange;
    public final String fifthValue;

    public SettingsItemsContent(boolean groupFlag, boolean expanded, List items, int selectedIndex, StreamAction onFirstChange, String firstValue, StreamAction onSecondChange, String secondValue, boolean toggleChecked, String toggleLabel, StreamAction onThirdChange, String thirdValue, String thirdLabel, StreamAction onFourthChange, String fourthValue, String fourthLabel, StreamAction onFifthChange, String fifthValue) {
        this.groupFlag = groupFlag;
        this.expanded = expanded;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onFirstChange = onFirstChange;
        this.firstValue = firstValue;
        this.onSecondChange = onSecondChange;
        this.secondValue = secondValue;
        this.toggleChecked = toggleChecked;
        this.toggleLabel = toggleLabel;
        this.onThirdChange = onThirdChange;
        this.thirdValue = thirdValue;
        this.thirdLabel = thirdLabel;
        this.onFourthChange = onFourthChange;
        this.fourthValue = fourthValue;
        this.fourthLabel = fourthLabel;
        this.onFifthChange = onFifthChange;
        this.fifthValue = fifthValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        int intValue = (Integer) obj2;
        // z is false only when the low two bits are exactly 2, so an intValue of 2 gives false
        // while 0 or 3 gives true; i keeps just the lowest bit, and both go to shouldExecute.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        GroupComposer composer = (GroupComposer) composerScope;
        if (composer.shouldExecute(i, z)) {
            Boolean groupFlag = this.groupFlag;
            boolean expanded = this.expanded;
            // Both flags form the key of the movable group
            composer.startMovableGroup(1129336499, composer.joinKey(groupFlag, expanded));
            CoroutineBuildersKt.contentContainer(null, ComposableLambdaKt.rememberComposableLambda(999981276, new SettingsItemsBlock(expanded, this.items, this.selectedIndex, this.onFirstChange, this.firstValue, this.onSecondChange, this.secondValue, this.toggleChecked, this.toggleLabel, this.onThirdChange, this.thirdValue, this.thirdLabel, this.onFourthChange, this.fourthValue, this.fourthLabel, this.onFifthChange, this.fifthValue), composer), composer, 48);
            // Closes the group opened by startMovableGroup, so the executed path pairs one start
            // with one end.
            composer.end(false);
        } else {
            // This branch opens no group, so it needs no matching end.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
