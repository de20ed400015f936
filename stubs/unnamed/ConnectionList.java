// Stand-in for the speech SDK's internal list of open connections: only the members the core's
// cleanup calls, and the constructor its creation path uses. get() hands out the next
// connection and drops it from the list.
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class ConnectionList {
	private final ArrayDeque<Object> connections;

	public ConnectionList(Object... connections) {
		this.connections = new ArrayDeque<Object>(Arrays.asList(connections));
	}

	public synchronized int size() {
		return connections.size();
	}

	public synchronized Object get() {
		return connections.poll();
	}
}
