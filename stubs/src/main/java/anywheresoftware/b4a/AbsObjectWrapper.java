// Stand-in for the B4A runtime's AbsObjectWrapper (outside code, not served by any registry):
// the base of every wrapper that B4A code uses around an Android or Java object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private Object object;

	public void setObject(T object) {
		this.object = object;
	}

	@SuppressWarnings("unchecked")
	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return (T) object;
	}

	@SuppressWarnings("unchecked")
	public T getObjectOrNull() {
		return (T) object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
		((AbsObjectWrapper<Object>) wrapper).object = object;
		return wrapper;
	}

	@Override
	public boolean equals(Object o) {
		Object other = o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).object : o;
		return object == null ? other == null : object.equals(other);
	}

	@Override
	public int hashCode() {
		return object == null ? 0 : object.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(object);
	}
}
