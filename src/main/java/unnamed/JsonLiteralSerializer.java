/*
 * Reads and writes the kotlinx.serialization JsonLiteral type. Decoding accepts only a zd2
 * element, and encoding chooses how to write a literal from its text.
 */
package unnamed;

public final class JsonLiteralSerializer implements ff2 {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final p94 descriptor = yh3.a("kotlinx.serialization.json.JsonLiteral", o94.n);

    @Override
    public final Object a(t21 decoder) {
        x74 jsonDecoder = ih6.u(decoder);
        qd2 element = jsonDecoder.E();
        if(!(element instanceof zd2)) {
            String message = "Unexpected JSON element, expected JsonLiteral, had " + kk4.a(element.getClass());
            // The failing element's text is added to the error only when the flag at A().a.i is
            // set.
            String input = jsonDecoder.A().a.i ? kj6.O(element.toString(), -1).toString() : null;
            throw new od2(kj6.G(message, null, null, -1, input));
        }

        return (zd2) element;
    }

    @Override
    public final void d(dk1 writer, Object value) {
        zd2 literal = (zd2) value;
        literal.getClass();
        String content = literal.h;
        ih6.v(writer);
        // When literal.g is set, the content goes to d0 unchanged. Otherwise long, unsigned long,
        // double and boolean parses are tried in that order, and d0 is the last resort.
        if(literal.g) {
            writer.d0(content);
            return;
        }

        content.getClass();
        // Order matters: content accepted by an earlier parse is written in that form, and only
        // text that every numeric parse rejects reaches the true or false comparison.
        Number longValue = StringPredicates.N(10, content);
        if(longValue != null) {
            writer.M(longValue.longValue());
            return;
        }

        r76 unsignedValue = AppUtils.parseULong(content);
        if(unsignedValue != null) {
            long bits = unsignedValue.g;
            // Unsigned values are written as their raw long bit pattern through the encoder
            // returned by x(v76.b).
            writer.x(v76.b).M(bits);
            return;
        }

        Number doubleValue = un5.A(content);
        if(doubleValue != null) {
            writer.n(doubleValue.doubleValue());
            return;
        }

        Boolean bool;
        if(content.equals("true")) {
            bool = Boolean.TRUE;
        }
        else if(content.equals("false")) {
            bool = Boolean.FALSE;
        }
        else {
            bool = null;
        }

        if(bool != null) {
            writer.w(bool);
            return;
        }

        writer.d0(content);
    }

    @Override
    public final s85 e() {
        return descriptor;
    }
}
