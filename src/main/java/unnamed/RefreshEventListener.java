/*
 * Merges the refresh and state-change callbacks into one listener that also hears each phase of a
 * header or footer pull: moving, release, start of the animator and finish. Moving events carry
 * whether a touch is active, a percent and a pixel offset, alongside the view's height and extend
 * height. The redeclared onRefresh, onLoadMore and onStateChanged mark their parameters non-null
 * for implementors.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshEventListener extends RefreshListener, StateChangedListener {

    void onHeaderMoving(RefreshHeader header, boolean isTouch, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderFinish(RefreshHeader header, boolean success);

    void onFooterMoving(RefreshFooter footer, boolean isTouch, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterFinish(RefreshFooter footer, boolean success);

    @Override
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    /**
     * RestrictTo limits calls to the same library, its library group and subclasses, so Android
     * lint flags other callers.
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
