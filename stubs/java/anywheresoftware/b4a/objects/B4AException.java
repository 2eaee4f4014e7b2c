// Stand-in for the B4A runtime's B4AException: the wrapper of LastException and of Application_Error's argument.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    public String getMessage() {
        Exception e = getObject();
        return e == null ? "" : e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
