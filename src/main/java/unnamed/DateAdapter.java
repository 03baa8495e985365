/*
 * Stores a java.util.Date as one long of epoch milliseconds and describes it as a LONG-based
 * schema type named Date.
 */
package unnamed;

import java.util.Date;

public final class DateAdapter implements PrimitiveAdapter {

    public static final DateAdapter INSTANCE = new DateAdapter();

    @Override
    public Object read(ValueReader in) {
        long epoch = in.readLong();
        return new Date(epoch);
    }

    @Override
    public void write(ValueWriter out, Object value) {
        // A null value throws NullPointerException at getTime.
        Date date = (Date) value;
        out.writeLong(date.getTime());
    }

    @Override
    public TypeDescriptor descriptor() {
        return SchemaFactory.create("Date", BasicType.LONG);
    }
}
