package unnamed;

/**
 * The name rule of override scripts (DeferredActionTask mode 3): a name is its trimmed text with
 * runs of white space made one space; a name that is then empty, or that holds a line break or a
 * control character, has no normal form (null).
 */
public final class NameValidator {
    private NameValidator() {}

    public static String normalize(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isISOControl(c) && c != '\t') {
                return null;
            }
        }
        String normal = name.trim().replaceAll("\\s+", " ");
        return normal.isEmpty() ? null : normal;
    }
}
