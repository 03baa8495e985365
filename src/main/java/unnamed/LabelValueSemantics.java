package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Version B's semantics block of a label and value row: the row reads as "label value" (or the label alone when there is no value). */
public final class LabelValueSemantics implements dx1 {
    public final String label;
    public final String value;

    public LabelValueSemantics(String label, String value, byte id) {
        this.label = label;
        this.value = value;
    }

    @Override
    public Object h(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, value == null ? label : label + " " + value);
        return kotlin.Unit.INSTANCE;
    }
}
