// Stand-in for the B4A runtime's ConcreteViewWrapper (outside code, not served by any registry):
// any view, handled through ViewWrapper's members.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
