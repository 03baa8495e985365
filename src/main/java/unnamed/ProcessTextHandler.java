/*
 * Serves three five-argument callbacks chosen by mode. Modes 0 and 1 run the same composition
 * step: they work out which of three parameters changed, then either render through
 * ContentRenderer or skip the group. Any other mode takes the selected text from a CharSequence
 * and launches the resolved activity with a PROCESS_TEXT intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextHandler implements FiveArgFunction {
    public final byte mode;

    public ProcessTextHandler(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        UnitValue done = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0: {
                ContentScope scope = (ContentScope) first;
                ContentState state = (ContentState) second;
                FloatProvider provider = (FloatProvider) third;
                ScopedContext context = (ScopedContext) fourth;
                int changed = (Integer) fifth;
                int dirty;
                // Bits 1-2 of changed describe scope; when both are 0, the context is asked via
                // hasChanged, or hasChangedInstance if bit 3 is set, giving 4 for changed and 2
                // for unchanged.
                if ((changed & 6) == 0) {
                    dirty = (((changed & 8) == 0 ? ((ChoiceElement) context).hasChanged(scope) : ((ChoiceElement) context).hasChangedInstance(scope)) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // State uses bits 4-5 the same way (32 changed, 16 unchanged), with bit 6 choosing
                // instance comparison.
                if ((changed & 0x30) == 0) {
                    dirty |= ((changed & 0x40) == 0 ? ((ChoiceElement) context).hasChanged(state) : ((ChoiceElement) context).hasChangedInstance(state)) ? 32 : 16;
                }
                // The provider, in bits 7-8, is always compared by instance.
                if ((changed & 0x180) == 0) {
                    dirty |= ((ChoiceElement) context).hasChangedInstance(provider) ? 256 : 128;
                }
                // Skip recomposition when no parameter changed and the group may be skipped.
                boolean mustRun = (dirty & 0x493) != 1170;
                // 0x493 selects bits 0, 1, 4, 7 and 10; for example, dirty 2|16|128|1024 = 1170
                // matches and makes mustRun false.
                ChoiceElement element = (ChoiceElement) context;
                if (element.shouldRun(dirty & 1, mustRun)) {
                    // The mask 0x3fe keeps only bits 1 to 9, dropping bit 0 and everything from
                    // bit 10 up.
                    ContentRenderer.render(scope, state, provider, element, dirty & 0x3fe);
                } else {
                    element.skipGroup();
                }
                return done;
            }
            // Same steps and masks as mode 0.
            case 1: {
                ContentScope scope = (ContentScope) first;
                ContentState state = (ContentState) second;
                FloatProvider provider = (FloatProvider) third;
                ScopedContext context = (ScopedContext) fourth;
                int changed = (Integer) fifth;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((changed & 8) == 0 ? ((ChoiceElement) context).hasChanged(scope) : ((ChoiceElement) context).hasChangedInstance(scope)) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((changed & 0x40) == 0 ? ((ChoiceElement) context).hasChanged(state) : ((ChoiceElement) context).hasChangedInstance(state)) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    dirty |= ((ChoiceElement) context).hasChangedInstance(provider) ? 256 : 128;
                }
                boolean mustRun = (dirty & 0x493) != 1170;
                ChoiceElement element = (ChoiceElement) context;
                if (element.shouldRun(dirty & 1, mustRun)) {
                    ContentRenderer.render(scope, state, provider, element, dirty & 0x3fe);
                } else {
                    element.skipGroup();
                }
                return done;
            }
            default: {
                Context context = (Context) first;
                ResolveInfo info = (ResolveInfo) second;
                boolean readOnly = (Boolean) third;
                CharSequence text = (CharSequence) fourth;
                TextSpan selection = (TextSpan) fifth;
                // The selection arrives packed in one value; TextSpan.start and end unpack its
                // bounds, and subSequence takes start inclusive and end exclusive.
                String selected = text.subSequence(TextSpan.start(selection.packed), TextSpan.end(selection.packed)).toString();
                // The read-only extra tells the receiving activity whether it may return
                // replacement text.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = info.activityInfo;
                Intent target = intent.setClassName(activityInfo.packageName, activityInfo.name);
                target.putExtra("android.intent.extra.PROCESS_TEXT", selected);
                context.startActivity(target);
                return done;
            }
        }
    }
}
