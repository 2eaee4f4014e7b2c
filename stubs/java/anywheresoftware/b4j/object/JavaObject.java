// Stand-in for the B4A JavaObject library: calls methods by name through reflection, and builds interface proxies.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    private Class<?> staticClass;

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.context);
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        staticClass = classFor(className);
        setObject(staticClass);
        return this;
    }

    static Class<?> classFor(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int i = name.lastIndexOf('.');
            if (i < 0)
                throw e;
            return classFor(name.substring(0, i) + "$" + name.substring(i + 1));
        }
    }

    /** Calls the public (or declared) method of that name whose parameters accept args, on the object or the class. */
    public Object RunMethod(String method, Object[] args) throws Exception {
        Object target = staticClass != null ? null : getObject();
        Class<?> c = staticClass != null ? staticClass : getObject().getClass();
        if (args == null)
            args = new Object[0];
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            for (Method m : k.isInterface() ? k.getMethods() : concat(k.getDeclaredMethods(), k.getMethods())) {
                if (m.getName().equals(method) && m.getParameterTypes().length == args.length
                        && (target != null || Modifier.isStatic(m.getModifiers())) && accepts(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    return m.invoke(target, BA.coerce(m.getParameterTypes(), args));
                }
            }
        }
        throw new NoSuchMethodException(c.getName() + "." + method);
    }

    static Method[] concat(Method[] a, Method[] b) {
        Method[] r = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++)
            if (args[i] != null && !types[i].isPrimitive() && !types[i].isInstance(args[i]))
                return false;
        return true;
    }

    /** A proxy of the interface whose calls raise eventName_event on ba from the UI thread and return defaultReturn. */
    public Object CreateEventFromUI(final BA ba, String interfaceName, final String eventName, final Object defaultReturn) throws ClassNotFoundException {
        Class<?> i = classFor(interfaceName);
        return Proxy.newProxyInstance(i.getClassLoader(), new Class<?>[]{i}, (proxy, m, a) -> {
            if (m.getDeclaringClass() == Object.class)
                return m.getName().equals("equals") ? proxy == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : interfaceName;
            ba.raiseEventFromUI(proxy, eventName.toLowerCase(BA.cul) + "_event", m.getName(), a);
            return defaultReturn;
        });
    }
}
