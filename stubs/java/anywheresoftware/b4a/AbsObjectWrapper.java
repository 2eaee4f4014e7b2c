// Stand-in for the B4A runtime's AbsObjectWrapper: the base of every wrapper, holding the wrapped Android object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T o) {
        object = o;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @SuppressWarnings("unchecked")
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object raw) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(raw instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) raw).getObject() : raw);
        return wrapper;
    }

    @Override
    public String toString() {
        return String.valueOf(object);
    }
}
