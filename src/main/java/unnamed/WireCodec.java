/*
 * Static helpers that decode JSON control errors built with kotlinx.serialization. parseMessage
 * demands an object with exactly five keys and maps the code and component strings to ErrorCode
 * and ComponentKind by their wireName. It then reads the message and two nullable integers and
 * checks their combination before returning a ControlError. The smaller readers turn an element
 * into a string, boolean or nullable int, and fail through Failures when the shape is wrong.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class WireCodec {
    /**
     * Matches names of 1 to 64 letters, digits, dots, underscores or hyphens.
     */
    public static final Regex namePattern = new Regex("[A-Za-z0-9._-]{1,64}");

    /**
     * The key set must equal the given names exactly, so a missing key and an extra key both fail;
     * duplicate names collapse in toSet.
     */
    public static final void requireKeys(JsonObject jsonObject, String... keys) {
        if (ContextElementsKt.areEqual(jsonObject.keySet(), ArraysKt.toSet(keys))) {
            return;
        }
        Failures.throwIllegalArgument("Failed requirement.");
    }

    public static final boolean getRequiredBoolean(JsonObject jsonObject, String key) {
        // MapsKt.getValue throws NoSuchElementException for a missing key, and getJsonPrimitive
        // rejects a non-primitive. A primitive that is not a boolean gives null, which fails here.
        Boolean value = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(jsonObject, key)));
        if (value != null) {
            return value.booleanValue();
        }
        Failures.throwIllegalArgument("Required value was null.");
        return false;
    }

    /**
     * Only string primitives pass: the number 5 or the literal true fail, while the string "5"
     * returns 5.
     */
    public static final String asStringValue(JsonElement element) {
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            if (primitive.isString()) {
                return primitive.getContent();
            }
        }
        Failures.throwIllegalArgument("Failed requirement.");
        return null;
    }

    public static final ControlError parseMessage(JsonObject jsonObject) {
        ErrorCode eventType;
        ComponentKind componentType;
        // All five keys are required even when exitCode or signal is JSON null.
        requireKeys(jsonObject, "code", "component", "message", "exitCode", "signal");
        String code = asStringValue((JsonElement) MapsKt.getValue(jsonObject, "code"));
        // Linear scan for the ErrorCode whose wireName equals code. No match leaves eventType
        // null, which ends in Unknown protocol token; the component lookup below works the same
        // way.
        ErrorCode[] values = ErrorCode.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                eventType = null;
                break;
            }
            ErrorCode candidate = values[i];
            if (candidate == null) {
                Failures.throwIllegalState("Unsupported wire enum");
                return null;
            } else if (candidate.wireName.equals(code)) {
                eventType = candidate;
                break;
            } else {
                i++;
            }
        }
        if (eventType != null) {
            String component = asStringValue((JsonElement) MapsKt.getValue(jsonObject, "component"));
            ComponentKind[] componentValues = ComponentKind.values();
            int componentCount = componentValues.length;
            int componentIndex = 0;
            while (true) {
                if (componentIndex >= componentCount) {
                    componentType = null;
                    break;
                }
                ComponentKind candidate = componentValues[componentIndex];
                if (candidate == null) {
                    Failures.throwIllegalState("Unsupported wire enum");
                    return null;
                } else if (candidate.wireName.equals(component)) {
                    componentType = candidate;
                    break;
                } else {
                    componentIndex++;
                }
            }
            if (componentType != null) {
                String message = asStringValue((JsonElement) MapsKt.getValue(jsonObject, "message"));
                Integer exitCode = asOptionalInt((JsonElement) MapsKt.getValue(jsonObject, "exitCode"));
                Integer signal = asOptionalInt((JsonElement) MapsKt.getValue(jsonObject, "signal"));
                ControlError result = new ControlError(eventType, componentType, message, exitCode, signal);
                // An empty message fails. For ChildExited, exitCode 1 with signal null passes,
                // while both null or both set fail. Every other code must have both exitCode and
                // signal null.
                if (message.length() > 0) {
                    if (eventType == ErrorCode.ChildExited) {
                        // A child exit carries exactly one of exit code and signal.
                        if ((exitCode != null) == (signal != null)) {
                            Failures.throwIllegalArgument("Failed requirement.");
                            return null;
                        }
                    } else {
                        if (!(exitCode != null) && !(signal != null)) {
                            return result;
                        }
                        Failures.throwIllegalArgument("Failed requirement.");
                        return null;
                    }
                    return result;
                }
                Failures.throwIllegalArgument("Failed requirement.");
                return null;
            }
            Failures.throwIllegalArgument("Unknown protocol token");
            return null;
        }
        Failures.throwIllegalArgument("Unknown protocol token");
        return null;
    }

    /**
     * JSON null gives null. Any other primitive's content goes through Integer.parseInt, so 42 and
     * "42" both give 42 while 4.2 throws NumberFormatException; a non-primitive fails in
     * getJsonPrimitive.
     */
    public static final Integer asOptionalInt(JsonElement element) {
        if (element == JsonNull.INSTANCE) {
            return null;
        }
        return Integer.valueOf(Integer.parseInt(JsonElementKt.getJsonPrimitive(element).getContent()));
    }

    /**
     * Kotlin null and JSON null give null. Otherwise the element must be a string primitive, whose
     * content is returned, and a number or boolean fails.
     */
    public static final String asOptionalString(JsonElement element) {
        String content = null;
        if (element != null && !element.equals(JsonNull.INSTANCE)) {
            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
            if (!(primitive instanceof JsonNull)) {
                content = primitive.getContent();
            }
            if (!JsonElementKt.getJsonPrimitive(element).isString()) {
                Failures.throwIllegalArgument("Failed requirement.");
                return null;
            }
            return content;
        }
        return null;
    }
}
