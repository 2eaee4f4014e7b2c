// Stand-in for the B4A runtime's B4AActivity: what ActivityWrapper needs of a module's activity.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
