package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * One action whose behaviour depends on kind, each case using the fixed value. The validator cases
 * return null when the input passes and return value otherwise.
 */
public final class SelectorFunction implements StreamAction {
    public final int kind;
    public final String value;

    public SelectorFunction(int i, String str) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object writeTo(Object obj) {
        try {
            boolean z = false;
            switch (this.kind) {
                case 0:
                    OutputStream outputStream = (OutputStream) obj;
                    outputStream.getClass();
                    // Writes the UTF-8 bytes with no terminator and leaves the stream open for the
                    // caller.
                    byte[] bytes = this.value.getBytes(TextCharsets.UTF_8);
                    bytes.getClass();
                    outputStream.write(bytes);
                    return Unit.INSTANCE;
                case 1:
                    ValueSink valueSink = (ValueSink) obj;
                    PropertyKey[] propertyKeyArr = PropertyRegistry.keys;
                    PropertyType propertyType = PropertyTypes.keyType;
                    PropertyKey propertyKey = PropertyRegistry.keys[3];
                    propertyType.getClass();
                    valueSink.put(propertyType, new PropertyCollector());
                    PropertyRegistry.putName(valueSink, this.value);
                    return Unit.INSTANCE;
                case 2:
                    PropertyRegistry.putString((ValueSink) obj, this.value);
                    return Unit.INSTANCE;
                case 3:
                    ValueSink valueSink2 = (ValueSink) obj;
                    PropertyRegistry.putName(valueSink2, this.value);
                    PropertyType propertyType2 = PropertyTypes.weightType;
                    PropertyKey propertyKey2 = PropertyRegistry.keys[11];
                    Float valueOf = Float.valueOf(0.0f);
                    propertyType2.getClass();
                    valueSink2.put(propertyType2, valueOf);
                    return Unit.INSTANCE;
                case 4:
                    PropertyRegistry.putName((ValueSink) obj, this.value);
                    return Unit.INSTANCE;
                case 5:
                    ContentFlow contentFlow = (ContentFlow) obj;
                    contentFlow.getClass();
                    // True when at least one dependency row names value as prerequisite; no row
                    // yields false.
                    ClosableResettable prepare = contentFlow.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        prepare.bindString(1, this.value);
                        boolean z2 = prepare.step() && ((int) prepare.getLong(0)) != 0;
                        // The statement is closed on both the normal and the failing path; later
                        // kinds follow the same pattern.
                        prepare.close();
                        return Boolean.valueOf(z2);
                    } catch (Throwable th) {
                        prepare.close();
                        throw th;
                    }
                case 6:
                    ContentFlow contentFlow2 = (ContentFlow) obj;
                    contentFlow2.getClass();
                    // Lists every dependent work spec id; an empty list when none exist.
                    ClosableResettable prepare2 = contentFlow2.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        prepare2.bindString(1, this.value);
                        ArrayList arrayList = new ArrayList();
                        while (prepare2.step()) {
                            arrayList.add(prepare2.getString(0));
                        }
                        prepare2.close();
                        return arrayList;
                    } catch (Throwable th2) {
                        prepare2.close();
                        throw th2;
                    }
                case 7:
                    ContentFlow contentFlow3 = (ContentFlow) obj;
                    contentFlow3.getClass();
                    // True when every prerequisite of this work spec is in state 2, including when
                    // it has none.
                    ClosableResettable prepare3 = contentFlow3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        prepare3.bindString(1, this.value);
                        boolean z3 = prepare3.step() && ((int) prepare3.getLong(0)) != 0;
                        prepare3.close();
                        return Boolean.valueOf(z3);
                    } catch (Throwable th3) {
                        prepare3.close();
                        throw th3;
                    }
                case 8:
                    String str = (String) obj;
                    str.getClass();
                    return StringChecks.matchesPattern(str, this.value);
                case 9:
                    String str2 = (String) obj;
                    str2.getClass();
                    return StringChecks.matchesPattern(str2, this.value);
                case 10:
                    String str3 = (String) obj;
                    str3.getClass();
                    return StringChecks.matchesPattern(str3, this.value);
                case 11:
                    String str4 = (String) obj;
                    str4.getClass();
                    return StringChecks.matchesPattern(str4, this.value);
                case 12:
                    String str5 = (String) obj;
                    str5.getClass();
                    return StringChecks.containsText(str5, this.value);
                case 13:
                    String str6 = (String) obj;
                    str6.getClass();
                    // Null for empty or blank input, value for anything else; kind 24 gives the
                    // same result.
                    return Validators.isEmptyOrBlank(str6) ? null : this.value;
                case 14:
                    String str7 = (String) obj;
                    str7.getClass();
                    return StringChecks.containsText(str7, this.value);
                case 15:
                    String str8 = (String) obj;
                    str8.getClass();
                    return StringChecks.containsText(str8, this.value);
                case 16:
                    String str9 = (String) obj;
                    str9.getClass();
                    String str10 = this.value;
                    str10.getClass();
                    // Expects "name:item1,item2,..."; returns null when valid, otherwise the error value
                    int colonIndex = StringExtensions.indexOf(str9, ':', 0, 6);
                    // The colon must be neither first nor last, so ":a" and "a:" fail. Example:
                    // "net: [a], b" gives name "net" and items "a" and "b".
                    if (colonIndex > 0 && colonIndex != str9.length() - 1) {
                        String obj2 = StringExtensions.trim(str9.substring(0, colonIndex)).toString();
                        Iterable parts = StringExtensions.split(str9.substring(colonIndex + 1), new String[]{","}, 0, 6);
                        ArrayList arrayList2 = new ArrayList(CollectionHelpers.collectionSizeOrDefault(parts, 10));
                        for (String str11 : (Iterable<String>) parts) {
                            arrayList2.add(StringExtensions.removeSurrounding(StringExtensions.trim(str11).toString(), '[', ']'));
                        }
                        if (StringChecks.isValidName(obj2) && !arrayList2.isEmpty()) {
                            if (arrayList2.isEmpty()) {
                                return null;
                            }
                            for (Object item : arrayList2) {
                                String str12 = (String) item;
                                // An empty item, or one that fails the identifier check, fails the
                                // whole input.
                                if (str12.length() == 0 || !Validators.isValidIdentifier(str12)) {
                                    return str10;
                                }
                            }
                            return null;
                        }
                    }
                    return str10;
                case 17:
                    ValueSink valueSink3 = (ValueSink) obj;
                    PropertyRegistry.putString(valueSink3, this.value);
                    PropertyRegistry.putInt(valueSink3, 5);
                    return Unit.INSTANCE;
                case 18:
                    String str13 = (String) obj;
                    str13.getClass();
                    // The length limit applies to the raw input before '+' handling; an empty
                    // input or one of 16 or more characters fails.
                    if (str13.length() != 0 && str13.length() <= 15) {
                        if (StringExtensions.contains(str13, '+')) {
                            str13 = StringExtensions.removePrefix(str13);
                        }
                        // If prefix removal leaves nothing, the input fails.
                        if (str13.length() > 0) {
                            // Allowed characters: letters, digits, '_', '.' and '-'
                            for (int i = 0; i < str13.length(); i++) {
                                char charAt = str13.charAt(i);
                                // '[', '{' and ':' are the exclusive upper bounds just past 'Z',
                                // 'z' and '9'.
                                if (('A' > charAt || charAt >= '[') && ('a' > charAt || charAt >= '{')
                                        && ('0' > charAt || charAt >= ':') && charAt != '_' && charAt != '.'
                                        && charAt != '-') {
                                    return this.value;
                                }
                            }
                            return null;
                        }
                    }
                    return this.value;
                case 19:
                    String str14 = (String) obj;
                    str14.getClass();
                    return new ProbeEndpoint(str14, this.value);
                case 20:
                    String str15 = (String) obj;
                    str15.getClass();
                    return new ProbeEndpoint(str15, this.value);
                case 21:
                    ValueSink valueSink4 = (ValueSink) obj;
                    valueSink4.getClass();
                    PropertyKey[] propertyKeyArr2 = PropertyRegistry.keys;
                    PropertyType propertyType3 = PropertyTypes.labelType;
                    PropertyKey propertyKey3 = PropertyRegistry.keys[0];
                    propertyType3.getClass();
                    valueSink4.put(propertyType3, this.value);
                    return Unit.INSTANCE;
                case 22:
                    ProfileConfig profileConfig = (ProfileConfig) obj;
                    profileConfig.getClass();
                    Integer id = profileConfig.options.id;
                    this.value.getClass();
                    // Only the identifier spec is replaced, reusing the existing options id.
                    return ProfileConfig.copy$default(profileConfig, false, null, null, null, null, null, new IdentifierSpec(id, this.value), null, false, null, null, 1983);
                case 23:
                    ContentFlow contentFlow4 = (ContentFlow) obj;
                    contentFlow4.getClass();
                    ClosableResettable prepare4 = contentFlow4.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        prepare4.bindString(1, this.value);
                        // Null means no row or an SQL NULL, distinct from a stored 0.
                        Long l = (prepare4.step() && !prepare4.isNull(0)) ? Long.valueOf(prepare4.getLong(0)) : null;
                        prepare4.close();
                        return l;
                    } catch (Throwable th4) {
                        prepare4.close();
                        throw th4;
                    }
                case 24:
                    String str17 = (String) obj;
                    str17.getClass();
                    return !Validators.isEmptyOrBlank(str17) ? this.value : null;
                case 25:
                    DisplayEntry displayEntry = (DisplayEntry) obj;
                    displayEntry.getClass();
                    String str18 = this.value;
                    // An empty value matches every entry. Otherwise display name or label must
                    // match, ignoring case.
                    if (str18.length() == 0 || StringExtensions.equalsIgnoreCase(FocusUtils.getDisplayName(displayEntry), str18, true) || StringExtensions.equalsIgnoreCase(displayEntry.label, str18, true)) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                case 26:
                    ValueSink valueSink5 = (ValueSink) obj;
                    valueSink5.getClass();
                    PropertyRegistry.putString(valueSink5, this.value);
                    return Unit.INSTANCE;
                case 27:
                    PropertyRegistry.putString((ValueSink) obj, this.value);
                    return Unit.INSTANCE;
                case 28:
                    String str19 = (String) obj;
                    str19.getClass();
                    // Returns value when the input is not valid, null otherwise.
                    return !JobUtils.isValid(str19) ? this.value : null;
                default:
                    String str20 = (String) obj;
                    str20.getClass();
                    // Returns value when the input cannot be parsed.
                    if (JobUtils.parseOrNull(str20) == null) {
                        return this.value;
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the stream write reach the caller
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
