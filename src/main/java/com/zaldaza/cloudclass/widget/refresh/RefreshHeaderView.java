/*
 * A pull-to-refresh header that swaps a status label, a success icon and a progress bar as the
 * swipe layout reports drag distance and refresh phases. The child views are looked up in
 * onFinishInflate, and every callback writes to them, so the header must be inflated from a layout
 * that holds those ids. The rotated flag records whether the drag is past the header-height
 * threshold; it is set while dragging and cleared on completion and reset.
 */
package com.zaldaza.cloudclass.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;

public class RefreshHeaderView extends SwipeRefreshHeaderLayout {
    private TextView tvRefresh;
    private ImageView ivSuccess;
    private ProgressBar progressBar;

    private boolean rotated = false;

    private int mHeaderHeight;


    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel threshold that onMove compares the drag distance against; getDimensionPixelOffset
        // truncates the dimension to a whole pixel.
        mHeaderHeight = getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_twitter);
    }

    @Override
    public void onComplete() {
        // Shows the success icon in place of the spinner once the refresh ends.
        rotated = false;
        ivSuccess.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tvRefresh.setText("刷新完成");
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // While the completion state is showing, move events change nothing, so the finished label
        // and icon stay until reset.
        if (!isComplete) {
            progressBar.setVisibility(View.GONE);
            ivSuccess.setVisibility(View.GONE);
            // With a header height of 100 px, y = 120 shows the release text and y = 80 shows the
            // pull text; y exactly 100 matches neither branch and leaves the previous label.
            if (y > mHeaderHeight) {
                tvRefresh.setText("松开刷新");
                if (!rotated) {
                    rotated = true;
                }
            } else if (y < mHeaderHeight) {
                if (rotated) {
                    rotated = false;
                }

                tvRefresh.setText("下拉刷新");
            }
        }
    }

    @Override
    public void onRefresh() {
        ivSuccess.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        tvRefresh.setText("正在刷新...");
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onReset() {
        // Hides both indicators but keeps the label text, which the next onMove overwrites.
        rotated = false;
        ivSuccess.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById returns null when an id is absent, and the callbacks would then throw on
        // these fields.
        tvRefresh = (TextView) findViewById(R.id.tvRefresh);
        ivSuccess = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

}
