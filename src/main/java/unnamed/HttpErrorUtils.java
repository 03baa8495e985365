/*
 * Helpers for reading loosely typed JSON and for classifying I/O failures. The getJson functions
 * read one key and return null instead of throwing when it is missing, of the wrong kind or
 * unparsable. parseProfileOptions builds on getJsonLong, trying lowercase keys before capitalized
 * ones. isRecoverableIoException and containsRecoverableMessage judge an IOException by its type
 * and by phrases in its message. decodeByteCount, parsePort and urlEncode are standalone
 * conversions.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class HttpErrorUtils {
    /**
     * Every phrase is lowercase because messages are lowercased before matching, and each is
     * matched as a substring, so "connection reset by peer" matches.
     */
    public static final List RECOVERABLE_MESSAGES = kotlin.collections.CollectionsKt.listOf((Object[]) new String[]{"eof", "unexpected end of stream", "end of stream", "stream was reset", "connection reset", "socket closed"});

    /**
     * Returns the value when getIntOrNull accepts the primitive; otherwise the content is parsed
     * with toIntOrNull. A missing key, an object or array, JsonNull, or text such as "abc" gives
     * null.
     */
    public static final Integer getJsonInt(JsonObject jsonObject, String key) {
        JsonElement element = (JsonElement) jsonObject.get(key);
        boolean isPrimitive = element instanceof JsonPrimitive;
        JsonPrimitive jsonPrimitive;
        if (isPrimitive) {
            jsonPrimitive = (JsonPrimitive) element;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            Integer intValue = kotlinx.serialization.json.JsonElementKt.getIntOrNull(jsonPrimitive);
            if (intValue != null) {
                return intValue;
            }
        }
        JsonPrimitive contentPrimitive;
        if (isPrimitive) {
            contentPrimitive = (JsonPrimitive) element;
        } else {
            contentPrimitive = null;
        }
        if (contentPrimitive != null) {
            kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
            String content;
            if (contentPrimitive instanceof JsonNull) {
                content = null;
            } else {
                content = contentPrimitive.getContent();
            }
            if (content != null) {
                return kotlin.text.StringsKt.toIntOrNull(content);
            }
        }
        return null;
    }

    public static final Boolean isRecoverableIoException(IOException exception, ContextBoundJob continuation) {
        // A coroutine that is no longer active gets false, whatever the exception.
        if (!kotlinx.coroutines.JobKt.isActive(continuation.getContext())) {
            return Boolean.FALSE;
        }
        // EOFException and SocketTimeoutException are recoverable by type alone. Every other
        // IOException, SocketException included, is judged only by its message.
        return !(exception instanceof EOFException) && !(exception instanceof SocketTimeoutException)
                ? exception instanceof SocketException ? containsRecoverableMessage(exception.getMessage()) : containsRecoverableMessage(exception.getMessage())
                : true;
    }

    /**
     * A null message becomes the empty string, which contains none of the phrases, so it yields
     * false.
     */
    public static final boolean containsRecoverableMessage(String message) {
        String str;
        if (message != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            str = message.toLowerCase(Locale.ROOT);
        } else {
            str = null;
        }
        String text = "";
        if (str != null) {
            text = str;
        }
        List recoverableMessages = RECOVERABLE_MESSAGES;
        if (recoverableMessages == null || !recoverableMessages.isEmpty()) {
            Iterator itr = recoverableMessages.iterator();
            while (itr.hasNext()) {
                if (kotlin.text.StringsKt.contains(text, (CharSequence) itr.next(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final JsonObject asJsonObject(JsonElement element) {
        if (element instanceof JsonObject) {
            return (JsonObject) element;
        }
        return null;
    }

    /**
     * Same two-step lookup as getJsonInt, with the same null cases, but for Long values.
     */
    public static final Long getJsonLong(JsonObject jsonObject, String key) {
        JsonElement element = (JsonElement) jsonObject.get(key);
        boolean isPrimitive = element instanceof JsonPrimitive;
        JsonPrimitive jsonPrimitive;
        if (isPrimitive) {
            jsonPrimitive = (JsonPrimitive) element;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            Long longValue = null;
            try {
                longValue = kotlinx.serialization.json.JsonElementKt.getLongOrNull(jsonPrimitive);
            } catch (IllegalArgumentException e) {
                // not a number literal; fall back to parsing the content below
            }
            if (longValue != null) {
                return longValue;
            }
        }
        JsonPrimitive contentPrimitive;
        if (isPrimitive) {
            contentPrimitive = (JsonPrimitive) element;
        } else {
            contentPrimitive = null;
        }
        if (contentPrimitive != null) {
            kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
            String content;
            if (contentPrimitive instanceof JsonNull) {
                content = null;
            } else {
                content = contentPrimitive.getContent();
            }
            if (content != null) {
                return kotlin.text.StringsKt.toLongOrNull(content);
            }
        }
        return null;
    }

    /**
     * Bits 30 and 31 pick a unit, and the low 30 bits hold a count in hundredths of it. Unit 0
     * means plain bytes; 1, 2 and 3 mean KiB, MiB and GiB, rounded to the nearest byte. Bits above
     * 31 are ignored.
     */
    public static final long decodeByteCount(long encoded) {
        long value = encoded >>> 30;
        final int n = (int)(value & 0x3L);
        final long n2 = encoded & 0x3FFFFFFFL;
        if (n == 0) {
            return n2;
        }
        if (n == 1) {
            // Example: unit 1 with a count of 150 gives (153600 + 50) / 100 = 1536 bytes, which is
            // 1.50 KiB.
            return (n2 * 1024L + 50L) / 100L;
        }
        if (n == 2) {
            return (n2 * 1024L * 1024L + 50L) / 100L;
        }
        if (n != 3) {
            return 0L;
        }
        // The largest count, 2^30 - 1, times 2^30 stays below 2^63, so the product cannot
        // overflow.
        return (n2 * 1024L * 1024L * 1024L + 50L) / 100L;
    }

    /**
     * Returns the primitive's content, which for a number is its literal text. A missing key, a
     * non-primitive, JsonNull or a blank string gives null.
     */
    public static final String getJsonString(JsonObject jsonObject, String key) {
        JsonElement element = (JsonElement) jsonObject.get(key);
        JsonPrimitive jsonPrimitive;
        if (element instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) element;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
            String content;
            if (jsonPrimitive instanceof JsonNull) {
                content = null;
            } else {
                content = jsonPrimitive.getContent();
            }
            if (content != null && !kotlin.text.StringsKt.isBlank(content)) {
                return content;
            }
        }
        return null;
    }

    /**
     * Values up to 0 and exactly 65535 give null, values from 5000 up give -1, and only 1 to 4999
     * return unchanged. For example, 80 gives 80 and 8080 gives -1.
     */
    public static Integer parsePort(int i) {
        if (i <= 0) {
            return null;
        }
        return i == 65535 ? null : (i >= 5000 ? -1 : Integer.valueOf(i));
    }

    /**
     * Each field tries the lowercase key, then the capitalized one, and defaults to 0. {"Upload":
     * 10, "download": 20} gives upload 10, download 20, total 0 and expire 0.
     */
    public static final ProfileOptions parseProfileOptions(JsonObject jsonObject) {
        Long upload = getJsonLong(jsonObject, "upload");
        long expire = 0L;
        long uploadBytes;
        if (upload == null && (upload = getJsonLong(jsonObject, "Upload")) == null) {
            uploadBytes = 0L;
        } else {
            uploadBytes = upload;
        }
        Long download = getJsonLong(jsonObject, "download");
        long downloadBytes;
        if (download == null && (download = getJsonLong(jsonObject, "Download")) == null) {
            downloadBytes = 0L;
        } else {
            downloadBytes = download;
        }
        Long total = getJsonLong(jsonObject, "total");
        long totalBytes;
        if (total == null && (total = getJsonLong(jsonObject, "Total")) == null) {
            totalBytes = 0L;
        } else {
            totalBytes = total;
        }
        Long expireValue = getJsonLong(jsonObject, "expire");
        if (expireValue != null) {
            expire = expireValue;
        } else {
            Long capitalizedExpire = getJsonLong(jsonObject, "Expire");
            if (capitalizedExpire != null) {
                expire = capitalizedExpire;
            }
        }
        return new ProfileOptions(uploadBytes, downloadBytes, totalBytes, expire);
    }

    /**
     * URLEncoder writes spaces as '+' and literal plus signs as %2B. So every '+' in its output
     * comes from a space, and turning it into %20 is exact.
     */
    public static final String urlEncode(String value) {
        try {
            String encoded = URLEncoder.encode(value, kotlin.text.Charsets.UTF_8.name());
            return kotlin.text.StringsKt.replace(encoded, "+", "%20", false);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java runtime must support, so this branch is not expected
            // to run.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at runtime, and callers infer T as an unchecked type, so
        // no throws clause is required. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
