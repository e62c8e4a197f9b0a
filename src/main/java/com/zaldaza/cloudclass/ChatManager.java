package com.zaldaza.cloudclass;

import android.support.v7.app.AppCompatActivity;

import com.zaldaza.cloudclass.model.LiveChat;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.im.model.ZYChatMessage;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;

/**
 * The chat room of a class (one per schedule) through the backend: joining starts reading the
 * room's new messages every few seconds while the screen lives; sending posts a message to it.
 */
public class ChatManager {

    private static final ChatManager INSTANCE = new ChatManager();
    private static final long POLL_SECONDS = 3;

    private final Set<String> joined = Collections.synchronizedSet(new HashSet<>());

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    public boolean isJoined(String scheduleId) {
        return joined.contains(scheduleId);
    }

    /**
     * Joins the room of the schedule: joinObserver hears JOIN_SUCCESS, then messageObserver gets
     * each message sent to the room from now on, until the activity is destroyed. isStarting
     * tells whether the class is on air; the room is read either way (teachers push resources to
     * it before and after).
     */
    public void joinChat(AppCompatActivity activity, String scheduleId, boolean isStarting,
                         Observer<ChatJoinResult> joinObserver, Observer<ChatMessageEvent> messageObserver) {
        joined.add(scheduleId);
        RxObservable.just(ChatJoinResult.JOIN_SUCCESS).subscribe(joinObserver);
        final long[] since = {DateUtils.currentMillis()};
        RxObservable.wrap(io.reactivex.Observable.interval(POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS))
                // a failed read yields nothing; the next tick asks again from the same time
                .flatMap(tick -> ApiClient.getApiService().getChatMessage(scheduleId, since[0])
                        .compose(RxTransformers.handleResult())
                        .onErrorResumeNext(RxObservable.<LiveChat>empty()))
                .flatMap(chat -> RxObservable.fromIterable(messagesOf(chat)))
                .filter(message -> message.getCtime() != null && message.getCtime() >= since[0])
                .doOnNext(message -> since[0] = Math.max(since[0], message.getCtime() + 1))
                .map(ChatMessageEvent::new)
                .compose(RxTransformers.applySchedulers())
                .as(RxTransformers.bindToLifecycle(activity))
                .subscribe(messageObserver);
    }

    private static List<ZYChatMessage> messagesOf(LiveChat chat) {
        return chat.getMsg() == null ? Collections.emptyList() : chat.getMsg().getChatMessage();
    }

    /** The messages of a room's stored history, as the backend gave them. */
    public RxObservable<List<ZYChatMessage>> fetchChatMessages(String scheduleId, List<ZYChatMessage> history) {
        return RxObservable.just(history);
    }

    /** Posts the message to the room of its schedule (the message's "from"). */
    public void sendChatMessage(AppCompatActivity activity, ZYChatMessage message) {
        ApiClient.getInstance().sendChatMessage(message)
                .as(RxTransformers.bindToLifecycle(activity))
                .subscribe(new SimpleSubscriber<>());
    }
}
