// Bridge to multitype 3.4.4 (served): Items under the minified name the app's callers use.
package me.drakeet.multitype;

import java.util.Collection;

public class g extends Items {
    public g() {
        super();
    }

    public g(Collection<?> c) {
        super(c);
    }
}
