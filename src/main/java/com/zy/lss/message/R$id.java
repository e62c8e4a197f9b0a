package com.zy.lss.message;

/**
 * View ids used by the message layouts. The values are only guaranteed unique, not contiguous, so
 * look views up by id and never index arrays with these numbers.
 */
public final class R$id {
    public static final int mContentLayout = 2131362318;
    public static final int mIvIcon = 2131362351;
    public static final int mRecyclerView = 2131362377;
    public static final int mTvContent = 2131362402;
    public static final int mTvCount = 2131362404;
    public static final int mTvHandler = 2131362417;
    public static final int mTvLabel = 2131362428;
    public static final int mTvMsgTitle = 2131362437;
    public static final int mTvName = 2131362438;
    public static final int mTvNotice = 2131362439;
    public static final int mTvOrgName = 2131362442;
    public static final int mTvTag = 2131362465;
    public static final int mTvTime = 2131362466;
    public static final int mTvTitle = 2131362468;
    public static final int smartRefreshLayout = 2131362727;
    public static final int space_count = 2131362734;
    public static final int tv_message = 2131362911;
    public static final int tv_message_time = 2131362912;
    public static final int tv_title = 2131362932;
    public static final int typeGroupLayout = 2131362948;

    private R$id() {
    }
}
