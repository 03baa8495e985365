/*
 * Tracks a range over the iv2 values it is called with: startCounter keeps the first g seen and
 * endCounter keeps the latest h plus one.
 */
package unnamed;

public final class IndexRecorder implements dx1 {
    public final byte type;
    public final gk4 startCounter;
    public final gk4 endCounter;

    public IndexRecorder(gk4 startCounter, gk4 endCounter, byte type) {
        this.type = type;
        this.startCounter = startCounter;
        this.endCounter = endCounter;
    }

    @Override
    public final Object h(Object value) {
        switch (this.type) {
            case (byte) 0:
                final iv2 it = (iv2) value;

                gk4 counter = this.startCounter;
                // -1 marks startCounter as unset, so only the first call writes it.
                if (counter.g == -1) {
                    counter.g = it.b().g;
                }

                // The end is exclusive and always overwritten: h values of 3 then 7 leave it at 8.
                // Both type branches behave the same way and return an empty string.
                this.endCounter.g = it.b().h + 1;
                return "";
        }

        final iv2 it = (iv2) value;

        gk4 counter = this.startCounter;
        if (counter.g == -1) {
            counter.g = it.b().g;
        }

        this.endCounter.g = it.b().h + 1;
        return "";
    }
}
