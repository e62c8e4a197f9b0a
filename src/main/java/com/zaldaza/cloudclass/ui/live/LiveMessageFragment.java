/*
 * Shows the live chat message list inside LiveVideoActivity and shares that activity's presenter
 * instead of creating its own. initView builds the list and adapter, then registers the fragment
 * through setMessageView so the presenter can push single messages, batches and updates. Each
 * scroll to a new message is posted to the RecyclerView, so it runs after the adapter change.
 */
package com.zaldaza.cloudclass.ui.live;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpFragment;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ChatMessageAdapter;
import com.zaldaza.cloudclass.mvp.contract.LiveContract;
import com.zaldaza.im.model.ZYChatMessage;

import java.util.List;

public class LiveMessageFragment extends AbsMvpFragment<LiveContract.Presenter> implements  LiveContract.ChatView {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private ChatMessageAdapter messageAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected LiveContract.Presenter createPresenter() {
        // Returns null for any other host. initView dereferences presenter, so this fragment
        // expects LiveVideoActivity as its host.
        if (activity instanceof LiveVideoActivity) {
            LiveVideoActivity activity = (LiveVideoActivity) this.activity;
            return activity.getPresenter();
        }
        return null;
    }
    public static LiveMessageFragment newInstance() {
        LiveMessageFragment fragment = new LiveMessageFragment();
        return fragment;
    }
    @Override
    public boolean needAttach() {
        return false;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_livechat_list;
    }

    @Override
    protected void initView(Context context) {
        layoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        // A zero change duration makes updateMessage redraw a row at once, without a fade
        // animation.
        recycleView.getItemAnimator().setChangeDuration(0);
        messageAdapter = new ChatMessageAdapter();
        messageAdapter.setLecturerName(presenter.getLive().getLecturerName());
        recycleView.setAdapter(messageAdapter);
        // Registered last, after messageAdapter exists, so pushes from the presenter never find
        // the adapter unset.
        presenter.setMessageView(this);
    }

    @Override
    protected void lazyLoad(Context context) {

    }


    @Override
    public void addMessage(final ZYChatMessage message) {
        // The count before adding is the new message's index; for example, with 5 messages the new
        // one lands at 5 and the list scrolls there.
        int startSize = messageAdapter.getItemCount();
        messageAdapter.addData(message);
        scrollToPositionDelayed(startSize);
    }

    @Override
    public void showMessage(ZYChatMessage message) {
        messageAdapter.updateMessage(message);
    }

    @Override
    public void addMessages(final List<ZYChatMessage> messages, boolean isScroll) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        // The index of the last existing message, or -1 when the list is empty.
        int size = messageAdapter.getItemCount() - 1;
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        messageAdapter.addData(messages);
        // With zero or one existing message, the list scrolls only when isScroll asks for it.
        if (size <= 0) {
            if (isScroll)
                scrollToPositionDelayed(messageAdapter.getItemCount() - 1);
        } else if ((lastVisiblePosition >= size - 3) || isScroll) {
            scrollToPositionDelayed(messageAdapter.getItemCount() - 1);
        }
    }

    private void scrollToPositionDelayed(final int position) {
        // Posting defers the smooth scroll until the RecyclerView has processed the data change.
        recycleView.post(() -> {
            smoothScrollTo(position);
        });
    }

    private void smoothScrollTo(int position) {
        recycleView.smoothScrollToPosition(position);
    }
}
