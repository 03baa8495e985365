package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class WireCodec {
    /**
     * One to 64 letters, digits, dots, underscores or hyphens.
     */
    public static final RegexPattern namePattern = new RegexPattern("[A-Za-z0-9._-]{1,64}");

    public static final void requireKeys(JsonObject jsonObject, String... keys) {
        // The object must have exactly these keys, so a missing or extra key fails.
        if (ContextElementsKt.areEqual(jsonObject.content.keySet(), ArrayUtils.toSet(keys))) {
            return;
        }
        Checks.throwIllegalArgument("Failed requirement.");
    }

    public static final boolean getRequiredBoolean(JsonObject jsonObject, String key) {
        // A value that is not a JSON boolean yields null and fails the check.
        Boolean value = JsonUtils.booleanOrNull(JsonUtils.jsonPrimitive((JsonElement) JsonObjects.getValue(key, jsonObject)));
        if (value != null) {
            return value.booleanValue();
        }
        Checks.throwIllegalArgument("Required value was null.");
        return false;
    }

    public static final String asStringValue(JsonElement element) {
        // Only JSON strings pass; a number or boolean primitive is rejected even though it has
        // content.
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            if (primitive.isString()) {
                return primitive.getContent();
            }
        }
        Checks.throwIllegalArgument("Failed requirement.");
        return null;
    }

    public static final ProtocolMessage parseMessage(JsonObject jsonObject) {
        EventType eventType;
        ComponentType componentType;
        // All five keys must be present even when their value is JSON null.
        requireKeys(jsonObject, "code", "component", "message", "exitCode", "signal");
        String code = asStringValue((JsonElement) JsonObjects.getValue("code", jsonObject));
        // Codes must match wireName exactly; an unmatched code or component ends in Unknown
        // protocol token.
        EventType[] values = EventType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                eventType = null;
                break;
            }
            EventType candidate = values[i];
            if (candidate == null) {
                Checks.throwIllegalState("Unsupported wire enum");
                return null;
            } else if (candidate.wireName.equals(code)) {
                eventType = candidate;
                break;
            } else {
                i++;
            }
        }
        if (eventType != null) {
            String component = asStringValue((JsonElement) JsonObjects.getValue("component", jsonObject));
            ComponentType[] componentValues = ComponentType.values();
            int componentCount = componentValues.length;
            int componentIndex = 0;
            while (true) {
                if (componentIndex >= componentCount) {
                    componentType = null;
                    break;
                }
                ComponentType candidate = componentValues[componentIndex];
                if (candidate == null) {
                    Checks.throwIllegalState("Unsupported wire enum");
                    return null;
                } else if (candidate.wireName.equals(component)) {
                    componentType = candidate;
                    break;
                } else {
                    componentIndex++;
                }
            }
            if (componentType != null) {
                String message = asStringValue((JsonElement) JsonObjects.getValue("message", jsonObject));
                Integer exitCode = asOptionalInt((JsonElement) JsonObjects.getValue("exitCode", jsonObject));
                Integer signal = asOptionalInt((JsonElement) JsonObjects.getValue("signal", jsonObject));
                ProtocolMessage result = new ProtocolMessage(eventType, componentType, message, exitCode, signal);
                // message must be non-empty, and events other than ChildExited must carry neither
                // exitCode nor signal.
                if (message.length() > 0) {
                    if (eventType == EventType.ChildExited) {
                        // A child exit carries exactly one of exit code and signal.
                        if ((exitCode != null) == (signal != null)) {
                            Checks.throwIllegalArgument("Failed requirement.");
                            return null;
                        }
                    } else {
                        if (!(exitCode != null) && !(signal != null)) {
                            return result;
                        }
                        Checks.throwIllegalArgument("Failed requirement.");
                        return null;
                    }
                    return result;
                }
                Checks.throwIllegalArgument("Failed requirement.");
                return null;
            }
            Checks.throwIllegalArgument("Unknown protocol token");
            return null;
        }
        Checks.throwIllegalArgument("Unknown protocol token");
        return null;
    }

    public static final Integer asOptionalInt(JsonElement element) {
        // Only JSON null maps to null. Other content goes through Integer.parseInt, which throws
        // NumberFormatException on non-integer text; a quoted number passes because the content
        // drops the quotes.
        if (element == JsonNull.INSTANCE) {
            return null;
        }
        return Integer.valueOf(Integer.parseInt(JsonUtils.jsonPrimitive(element).getContent()));
    }

    public static final String asOptionalString(JsonElement element) {
        String content = null;
        // Both a missing element and JSON null give null; any other primitive must be a string.
        if (element != null && !element.equals(JsonNull.INSTANCE)) {
            JsonPrimitive primitive = JsonUtils.jsonPrimitive(element);
            if (!(primitive instanceof JsonNull)) {
                content = primitive.getContent();
            }
            if (!JsonUtils.jsonPrimitive(element).isString()) {
                Checks.throwIllegalArgument("Failed requirement.");
                return null;
            }
            return content;
        }
        return null;
    }
}
