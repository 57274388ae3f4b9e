// Stand-in for the B4A runtime's Map (outside code, not served by any registry): an
// insertion-ordered java.util.LinkedHashMap with B4A's member names and positional access.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() {
		setObject(new LinkedHashMap<Object, Object>());
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}

	public Object Remove(Object key) {
		return getObject().remove(key);
	}

	public void Clear() {
		getObject().clear();
	}

	public int getSize() {
		return getObject().size();
	}

	public Object GetKeyAt(int index) {
		return getObject().keySet().toArray()[index];
	}

	public Object GetValueAt(int index) {
		return getObject().values().toArray()[index];
	}
}
