/*
 * Pairs a payload with a mode and an enabled flag. A CacheManager gives mode 0 and disabled, and a
 * WindowHost gives mode 1 and enabled. listeners is a copy-on-write list, so an iteration sees a
 * fixed snapshot while other threads add or remove.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {

	public int mode;
	public Object payload;
    public final CopyOnWriteArrayList<Object> listeners;
	public final ArrayList<Object> items = new ArrayList<>();
	public boolean enabled;

	public ListenerRegistry(boolean enabled) {
		this.enabled = enabled;
		this.listeners = new CopyOnWriteArrayList<>();
	}

	public ListenerRegistry(CacheManager cache) {
		this(false);
		this.mode = 0;
		this.payload = cache;
	}

	public ListenerRegistry(WindowHost host) {
		this(true);
		this.mode = 1;
		this.payload = host;
	}

    public final void clear()
    {

    }

    public final void addListener(RegistryListener l)
    {

    }

    public final void removeListener(RegistryListener l)
    {

    }

}
