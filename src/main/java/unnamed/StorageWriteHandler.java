/*
 * Stateless singleton handler that casts its input to WriteRequest and passes the timestamp, boxed
 * as a Long, plus the key and value to AppServices.storageWriter, returning Unit.
 */
package unnamed;

public final class StorageWriteHandler implements PointerStateHolder {

    public static final StorageWriteHandler INSTANCE = new StorageWriteHandler();

    @Override
    public final Object handle(Object input, Continuation continuation) {
        WriteRequest request = (WriteRequest) input;
        AppServices.storageWriter.write(new Long(request.timestamp), request.key, request.value);
        return Unit.INSTANCE;
    }
}
