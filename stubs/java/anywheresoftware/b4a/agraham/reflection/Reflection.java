// Stand-in for the B4A Reflection library: calls a method of Target by name with arguments given as text and type names.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        Class<?> t1 = type(type1), t2 = type(type2);
        java.lang.reflect.Method m = findMethod(Target.getClass(), method, t1, t2);
        return m.invoke(Target, value(arg1, t1), value(arg2, t2));
    }

    static java.lang.reflect.Method findMethod(Class<?> c, String name, Class<?>... types) throws NoSuchMethodException {
        for (; c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Method m = c.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** "java.lang.float" and the other lower-case names mean the primitive types. */
    static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.float": return float.class;
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            default: return Class.forName(name);
        }
    }

    static Object value(String s, Class<?> t) {
        if (t == float.class) return Float.parseFloat(s);
        if (t == int.class) return Integer.parseInt(s);
        if (t == long.class) return Long.parseLong(s);
        if (t == double.class) return Double.parseDouble(s);
        if (t == boolean.class) return Boolean.parseBoolean(s);
        return s;
    }
}
