/*
 * Strips all whitespace from an EncodedString input's text, then decodes it as standard Base64
 * into raw bytes.
 */
package unnamed;

import java.util.Base64;

public final class Base64Decoder extends Decoder {
    @Override
    public Object decode(DecodeInput input) {
        String clean = ((EncodedString) input).text.replaceAll("\\s", "");
        return Base64.getDecoder().decode(clean);
    }
}
