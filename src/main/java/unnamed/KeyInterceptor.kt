/*
 * One link in a chain of key handlers: it receives the event and the next handler, and returns a
 * CurtainsMode.
 */
package unnamed

import android.view.KeyEvent

interface KeyInterceptor {
    fun intercept(event: KeyEvent, next: (KeyEvent) -> CurtainsMode): CurtainsMode
}
