/*
 * Bundles many single-argument operations that all depend on one stored string, picked by kind.
 * These cover writing the string as UTF-8 to a stream, putting it into semantics properties, and
 * binding it as the parameter of SQLite queries. Others check input strings, build a
 * ProbeEndpoint, update a ProfileConfig or match a DisplayEntry. The checking kinds share one
 * rule: null when the input passes, the stored value when it does not. Every throwable from a
 * branch leaves writeTo as it is, without wrapping.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SelectorFunction implements StreamAction {
    /**
     * Selects the branch: kinds 0 to 28 have their own case, and any other value takes the default
     * check.
     */
    public final int kind;
    /**
     * For the checking kinds this is what a failing input returns; for the queries it is the bound
     * parameter.
     */
    public final String value;

    public SelectorFunction(int i, String str) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object writeTo(Object obj) {
        // The catch lets checked exceptions, such as IOException from OutputStream.write, pass
        // through writeTo, which declares none.
        try {
            // Only kind 25 sets this.
            boolean z = false;
            switch (this.kind) {
                case 0:
                    OutputStream outputStream = (OutputStream) obj;
                    // getClass() on the argument is only a null check, here and in the branches
                    // below.
                    outputStream.getClass();
                    // The encoding is fixed to UTF-8 whatever the platform default charset is.
                    byte[] bytes = this.value.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    // The stream is neither flushed nor closed; the caller keeps ownership of it.
                    outputStream.write(bytes);
                    return Unit.INSTANCE;
                case 1:
                    SemanticsPropertyReceiver valueSink = (SemanticsPropertyReceiver) obj;
                    // The live region setter, inlined: a polite live region.
                    SemanticsPropertyKey propertyType = SemanticsProperties.INSTANCE.getLiveRegion();
                    propertyType.getClass();
                    valueSink.set(propertyType, PropertyRegistry.polite);
                    PropertyRegistry.putName(valueSink, this.value);
                    return Unit.INSTANCE;
                case 2:
                    PropertyRegistry.putString((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 3:
                    SemanticsPropertyReceiver valueSink2 = (SemanticsPropertyReceiver) obj;
                    PropertyRegistry.putName(valueSink2, this.value);
                    // The traversal index setter, inlined.
                    SemanticsPropertyKey propertyType2 = SemanticsProperties.INSTANCE.getTraversalIndex();
                    Float valueOf = Float.valueOf(0.0f);
                    propertyType2.getClass();
                    valueSink2.set(propertyType2, valueOf);
                    return Unit.INSTANCE;
                case 4:
                    PropertyRegistry.putName((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 5:
                    SQLiteConnection contentFlow = (SQLiteConnection) obj;
                    contentFlow.getClass();
                    // Yields true when at least one dependency row names the value as its
                    // prerequisite; if step() finds no row, the result is also false.
                    SQLiteStatement prepare = contentFlow.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        prepare.bindText(1, this.value);
                        // The int cast of getLong reads the 0 or 1 that the comparison yields.
                        boolean z2 = prepare.step() && ((int) prepare.getLong(0)) != 0;
                        // The statement is closed on both paths: here before returning, and in the
                        // catch before rethrowing.
                        prepare.close();
                        return Boolean.valueOf(z2);
                    } catch (Throwable th) {
                        prepare.close();
                        throw th;
                    }
                case 6:
                    SQLiteConnection contentFlow2 = (SQLiteConnection) obj;
                    contentFlow2.getClass();
                    SQLiteStatement prepare2 = contentFlow2.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        prepare2.bindText(1, this.value);
                        ArrayList arrayList = new ArrayList();
                        // Gathers the work_spec_id of every dependent row in query order; with no
                        // rows the result is an empty list, never null.
                        while (prepare2.step()) {
                            arrayList.add(prepare2.getText(0));
                        }
                        prepare2.close();
                        return arrayList;
                    } catch (Throwable th2) {
                        prepare2.close();
                        throw th2;
                    }
                case 7:
                    SQLiteConnection contentFlow3 = (SQLiteConnection) obj;
                    contentFlow3.getClass();
                    // True when no dependency row of this work spec points at a workspec whose
                    // state is not 2. That includes a work spec with no dependency rows.
                    SQLiteStatement prepare3 = contentFlow3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        prepare3.bindText(1, this.value);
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
                    // Kinds 8 to 11 are identical and pass the input and the value to
                    // SettingsChecks.nameserver; kinds 12, 14 and 15 likewise call
                    // SettingsChecks.domain.
                    return SettingsChecks.nameserver(str, this.value);
                case 9:
                    String str2 = (String) obj;
                    str2.getClass();
                    return SettingsChecks.nameserver(str2, this.value);
                case 10:
                    String str3 = (String) obj;
                    str3.getClass();
                    return SettingsChecks.nameserver(str3, this.value);
                case 11:
                    String str4 = (String) obj;
                    str4.getClass();
                    return SettingsChecks.nameserver(str4, this.value);
                case 12:
                    String str5 = (String) obj;
                    str5.getClass();
                    return SettingsChecks.domain(str5, this.value);
                case 13:
                    String str6 = (String) obj;
                    str6.getClass();
                    // Null for an IP CIDR (an address with a prefix length that fits it), value
                    // for anything else; kind 24 gives the same result.
                    return SettingsChecks.isCidr(str6) ? null : this.value;
                case 14:
                    String str7 = (String) obj;
                    str7.getClass();
                    return SettingsChecks.domain(str7, this.value);
                case 15:
                    String str8 = (String) obj;
                    str8.getClass();
                    return SettingsChecks.domain(str8, this.value);
                case 16:
                    String str9 = (String) obj;
                    str9.getClass();
                    String str10 = this.value;
                    str10.getClass();
                    // Expects "name:item1,item2,..."; returns null when valid, otherwise the error value
                    int colonIndex = StringsKt.indexOf(str9, ':', 0, false);
                    if (colonIndex > 0 && colonIndex != str9.length() - 1) {
                        String obj2 = StringsKt.trim(str9.substring(0, colonIndex)).toString();
                        Iterable parts = StringsKt.split(str9.substring(colonIndex + 1), new String[]{","}, false, 0);
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                        for (String str11 : (Iterable<String>) parts) {
                            arrayList2.add(StringsKt.removeSurrounding(StringsKt.trim(str11).toString(), "[", "]"));
                        }
                        // The name before the colon must pass isDomain, or the value is returned.
                        if (SettingsChecks.isDomain(obj2) && !arrayList2.isEmpty()) {
                            if (arrayList2.isEmpty()) {
                                return null;
                            }
                            for (Object item : arrayList2) {
                                String str12 = (String) item;
                                // An empty item, or one that is not a nameserver (an address among
                                // them), fails the whole input.
                                if (str12.length() == 0 || !SettingsChecks.isNameserver(str12)) {
                                    return str10;
                                }
                            }
                            return null;
                        }
                    }
                    return str10;
                case 17:
                    SemanticsPropertyReceiver valueSink3 = (SemanticsPropertyReceiver) obj;
                    PropertyRegistry.putString(valueSink3, this.value);
                    PropertyRegistry.putInt(valueSink3, 5);
                    return Unit.INSTANCE;
                case 18:
                    String str13 = (String) obj;
                    str13.getClass();
                    // Length is checked before the plus is removed, so 1 to 15 characters,
                    // counting any leading '+', get this far.
                    if (str13.length() != 0 && str13.length() <= 15) {
                        // A leading '+' is removed.
                        if (StringsKt.contains(str13, '+', false)) {
                            str13 = StringsKt.removePrefix(str13, "+");
                        }
                        // A lone "+" is empty after removal and returns the value.
                        if (str13.length() > 0) {
                            // Allowed characters: letters, digits, '_', '.' and '-'
                            for (int i = 0; i < str13.length(); i++) {
                                char charAt = str13.charAt(i);
                                // Each pair of bounds is a half-open ASCII range: '[' follows 'Z',
                                // '{' follows 'z' and ':' follows '9'. The test therefore lets
                                // letters and digits through.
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
                    // Kinds 19 and 20 both build a ProbeEndpoint from the input and the value.
                    return new ProbeEndpoint(str14, this.value);
                case 20:
                    String str15 = (String) obj;
                    str15.getClass();
                    return new ProbeEndpoint(str15, this.value);
                case 21:
                    SemanticsPropertyReceiver valueSink4 = (SemanticsPropertyReceiver) obj;
                    valueSink4.getClass();
                    // The state description setter, inlined.
                    SemanticsPropertyKey propertyType3 = SemanticsProperties.INSTANCE.getStateDescription();
                    propertyType3.getClass();
                    valueSink4.set(propertyType3, this.value);
                    return Unit.INSTANCE;
                case 22:
                    ProfileConfig profileConfig = (ProfileConfig) obj;
                    profileConfig.getClass();
                    // The copy keeps the profile's current options id and pairs it with the value
                    // in a new IdentifierSpec.
                    Integer id = profileConfig.options.id;
                    this.value.getClass();
                    return ProfileConfig.copy$default(profileConfig, false, null, null, null, null, null, new IdentifierSpec(id, this.value), null, false, null, null, 1983);
                case 23:
                    SQLiteConnection contentFlow4 = (SQLiteConnection) obj;
                    contentFlow4.getClass();
                    SQLiteStatement prepare4 = contentFlow4.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        prepare4.bindText(1, this.value);
                        // Null when no Preference row has this key or its long_value is NULL.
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
                    return !SettingsChecks.isCidr(str17) ? this.value : null;
                case 25:
                    DisplayEntry displayEntry = (DisplayEntry) obj;
                    displayEntry.getClass();
                    String str18 = this.value;
                    // An empty value matches every entry. Otherwise the display name or the label
                    // must equal the value ignoring case, so "Home" matches a label "home".
                    if (str18.length() == 0 || StringsKt.equals(FocusUtils.getDisplayName(displayEntry), str18, true) || StringsKt.equals(displayEntry.label, str18, true)) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                case 26:
                    SemanticsPropertyReceiver valueSink5 = (SemanticsPropertyReceiver) obj;
                    valueSink5.getClass();
                    PropertyRegistry.putString(valueSink5, this.value);
                    return Unit.INSTANCE;
                case 27:
                    PropertyRegistry.putString((SemanticsPropertyReceiver) obj, this.value);
                    return Unit.INSTANCE;
                case 28:
                    String str19 = (String) obj;
                    str19.getClass();
                    // Null for an SSID that passes isValidServiceSsid, the value otherwise.
                    return !JobUtils.isValidServiceSsid(str19) ? this.value : null;
                default:
                    String str20 = (String) obj;
                    str20.getClass();
                    // Any input parseOrNull cannot parse returns the value; a parsed result is
                    // discarded and null returned.
                    if (JobUtils.parseOrNull(str20) == null) {
                        return this.value;
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw is never reached; it only lets the catch
            // block end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
