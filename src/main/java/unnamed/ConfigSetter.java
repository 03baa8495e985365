/*
 * Applies one edit to an OtherSettingsDraft and hands the edited copy to the state callback; the
 * index byte fixed at construction chooses which input is edited. Every call copies from the same
 * startOffset snapshot taken at construction, so repeated calls on one instance never build on
 * earlier edits. Each case passes its input in a different argument position of
 * OtherSettingsDraft.copy, together with its own final integer.
 */
package unnamed;

import java.util.List;

public final class ConfigSetter implements kotlin.jvm.functions.Function1 {
    public final byte index;
    public final kotlin.jvm.functions.Function1 state;
    public final OtherSettingsDraft startOffset;

    public ConfigSetter(kotlin.jvm.functions.Function1 callback, OtherSettingsDraft otherSettingsDraft, byte b) {
        this.index = b;
        this.state = callback;
        this.startOffset = otherSettingsDraft;
    }

    /**
     * The argument type depends on the index: String for 0, 1, 9, 10 and 11; Boolean for 2, 3, 5,
     * 6 and the default; Integer for 7 and 8; and List for 4. Any other type throws
     * ClassCastException, and unboxing a null Boolean or Integer throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                String value1 = (String) obj;
                // getClass() is called only to throw NullPointerException on a null string before
                // the copy is made; cases 1, 4, 9, 10 and 11 do the same.
                value1.getClass();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, 0, 0, value1, false, null, false, null, false, false, null, null, null, 8183));
                // Every case returns a96.a after calling the callback.
                return kotlin.Unit.INSTANCE;
            case 1:
                String value = (String) obj;
                value.getClass();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, 0, 0, null, false, value, false, null, false, false, null, null, null, 8159));
                return kotlin.Unit.INSTANCE;
            case 2:
                boolean value7 = ((Boolean) obj).booleanValue();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, 0, 0, null, false, null, value7, null, false, false, null, null, null, 8127));
                return kotlin.Unit.INSTANCE;
            case 3:
                boolean value6 = ((Boolean) obj).booleanValue();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, 0, 0, null, false, null, false, null, value6, false, null, null, null, 7935));
                return kotlin.Unit.INSTANCE;
            case 4:
                List value5 = (List) obj;
                value5.getClass();
                // Duplicates are removed through SetOps.distinct, and the result is turned into a
                // list before it is stored.
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, 0, 0, null, false, null, false, CollectionUtils.toList(kotlin.collections.CollectionsKt.distinct(value5)), false, false, null, null, null, 8063));
                return kotlin.Unit.INSTANCE;
            case 5:
                boolean value4 = ((Boolean) obj).booleanValue();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, 0, 0, null, false, null, false, null, false, value4, null, null, null, 7679));
                return kotlin.Unit.INSTANCE;
            case 6:
                boolean value3 = ((Boolean) obj).booleanValue();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, value3, 0, 0, null, false, null, false, null, false, false, null, null, null, 8190));
                return kotlin.Unit.INSTANCE;
            case 7:
                int value2 = ((Integer) obj).intValue();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, value2, 0, null, false, null, false, null, false, false, null, null, null, 8189));
                return kotlin.Unit.INSTANCE;
            case 8:
                int value8 = ((Integer) obj).intValue();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, 0, value8, null, false, null, false, null, false, false, null, null, null, 8187));
                return kotlin.Unit.INSTANCE;
            case 9:
                String value9 = (String) obj;
                value9.getClass();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, 0, 0, null, false, null, false, null, false, false, value9, null, null, 7167));
                return kotlin.Unit.INSTANCE;
            case 10:
                String value10 = (String) obj;
                value10.getClass();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, 0, 0, null, false, null, false, null, false, false, null, value10, null, 6143));
                return kotlin.Unit.INSTANCE;
            case 11:
                String value11 = (String) obj;
                value11.getClass();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, 0, 0, null, false, null, false, null, false, false, null, null, value11, 4095));
                return kotlin.Unit.INSTANCE;
            default:
                // Reached for index 12 and for any other byte not matched above; the flag goes
                // into the sixth argument of copy.
                boolean value12 = ((Boolean) obj).booleanValue();
                this.state.invoke(OtherSettingsDraft.copy$default(this.startOffset, false, 0, 0, null, value12, null, false, null, false, false, null, null, null, 8175));
                return kotlin.Unit.INSTANCE;
        }
    }
}
