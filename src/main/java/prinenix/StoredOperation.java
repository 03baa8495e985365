/*
 * Queued operation that runs later through Prinenix.Operation. Type 0 stores a provider entry and
 * needs a String value; every other type loads bytes and needs a byte[], or run throws
 * ClassCastException.
 */
package prinenix;

import java.io.Serializable;

import org.json.JSONException;

public final class StoredOperation implements Prinenix.Operation {
  public final byte type;

  public final String key;

  public final Serializable value;

  public StoredOperation(String key, Serializable value, byte type) {
    this.type = type;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void run() throws JSONException {
    switch (type) {
      case 0:
        Prinenix.putProviderEntry(key, (String) value);

        break;
      default:
        Prinenix.loadFromBytesSync(key, (byte[]) value);
    }
  }
}
