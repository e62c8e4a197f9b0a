package unnamed

import android.view.View

/**
 * The view the dragged content came from (its position sets where the closing animation anchors).
 */
interface DragOriginProvider {
    val originView: View?
}
