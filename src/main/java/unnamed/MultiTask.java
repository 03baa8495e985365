/*
 * Runs one of four small actions chosen by kind, reading payload as a different type in each case:
 * a fade color derived from spring progress, a lookup map built from keyed entries, a reset event
 * sent to a content style, or an empty slot array sized to an action array. The cast in each
 * branch requires the payload passed to the constructor to match its kind.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class MultiTask implements ThunkAction {
    public final int kind;
    public final Object payload;

    public MultiTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object run2() {
        // Stays 0 when there is no spring holder or the holder has no state, so the fade then uses
        // the fraction 0.
        float f = 0.0f;
        switch (this.kind) {
            case 0:
                FadeColorState fadeState = (FadeColorState) this.payload;
                SpringStateHolder holder = fadeState.springHolder;
                if (holder != null) {
                    SpringAnimationState springAnimationState = holder.state;
                    if (springAnimationState == null) {
                        f = 0.0f;
                    } else {
                        FloatCell velocity = springAnimationState.velocity;
                        // Progress is computed only while the easing reports true or the velocity
                        // is nonzero; a spring at rest with false easing counts as fully done (1).
                        if (((Boolean) springAnimationState.easing.run2()).booleanValue() || velocity.floatValue() != 0.0f) {
                            if (springAnimationState.value == 0.0f) {
                                f = 0.0f;
                            } else {
                                f = 1.0f - (ComposeNodeKt.clampFloat(Math.abs(velocity.floatValue()) + springAnimationState.value, springAnimationState.value, 0.0f) / springAnimationState.value);
                            }
                        } else {
                            f = 1.0f;
                        }
                    }
                }
                ColorPair colors = fadeState.colors;
                // Snaps progress to 0 or 1, e.g. 0.005 gives 0 and 0.3 gives 1, so the color only
                // takes the two eased endpoint values rather than blending gradually.
                float f2 = f > 0.01f ? 1.0f : 0.0f;
                return new ColorValue(ComposeRuntime.lerp(colors.start, colors.end, Easings.standard.transform(f2)));
            case 1:
                ArrayList arrayList = ((SegmentOffsetTracker) this.payload).items;
                int size = arrayList.size();
                KeyObjectMap map = new KeyObjectMap(size);
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    KeyedEntry entry = (KeyedEntry) arrayList.get(i);
                    int i2 = entry.index;
                    // Entries with a key are stored under their index paired with that key, and
                    // keyless entries under the bare index; e.g. index 3 with key k becomes
                    // IndexedKey(3, k).
                    KeyIndexMap.put(map, entry.key != null ? new IndexedKey(Integer.valueOf(i2), entry.key) : Integer.valueOf(i2), entry);
                }
                return new KeyIndexMap(map);
            case 2:
                ((ContentStyle) this.payload).apply(ResetEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The array has the payload's length and every slot starts as null.
                return new SlotEntry[((SuspendAction[]) this.payload).length];
        }
    }
}
