package com.zaldaza.cloudclass;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.model.BaseList;
import com.zaldaza.android.model.BaseVO;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The stream steps every request shares: work on the io threads with results on the main thread,
 * the server's state check (a state other than "1" ends in an {@link ApiException} with the
 * server's message), unwrapping of the reply's data, countdowns and screen binding.
 */
public class RxTransformers {

    // region threads

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> schedulers() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> ioMainSimple() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> ioToMainThread() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> observableSchedulers() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> forObservable() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> applyProgressSchedulers() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> applyIoSchedulers() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> applyListSchedulers() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> applyOptionalSchedulers() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> applySingle() {
        return ioToMain();
    }

    /** Runs in the background and drops the result and any error (fire and forget). */
    public static <T> ObservableTransformer<T, T> applySilentSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.empty());
    }

    /** Only the results move to the main thread. */
    public static <T> ObservableTransformer<T, T> applyMain() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyDefault() {
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }

    public static CompletableTransformer ioToMainCompletable() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer completableSchedulers() {
        return ioToMainCompletable();
    }

    public static CompletableTransformer forCompletable() {
        return ioToMainCompletable();
    }

    public static <T> SingleTransformer<T, T> applySingleSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // endregion

    // region server state and data

    /** Passes a reply on only when its state is success. */
    public static <T extends BaseVO> T check(T vo) {
        if (vo == null) {
            throw new ApiException("服务器没有返回数据");
        }
        if (!BaseVO.STATE_SUCCESS.equals(vo.getState())) {
            throw new ApiException(vo.getState(), vo.getMess());
        }
        return vo;
    }

    /** The state check, on the io threads with results on the main thread. */
    public static <T extends BaseVO> ObservableTransformer<T, T> simpleTransformer() {
        return upstream -> upstream.map(RxTransformers::check)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The data of a successful reply. */
    public static <T> ObservableTransformer<BaseData<T>, T> handleResult() {
        return upstream -> upstream.map(d -> check(d).getData());
    }

    public static <T> ObservableTransformer<BaseData<T>, T> handleResultOnMain() {
        return upstream -> upstream.map(d -> check(d).getData()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<BaseData<T>, T> handleResultAndSchedulers() {
        return upstream -> upstream.map(d -> check(d).getData())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The list of a successful reply. */
    public static <T> ObservableTransformer<BaseList<T>, List<T>> unwrapList() {
        return upstream -> upstream.map(d -> check(d).getList());
    }

    /** For flatMap: a successful reply itself. */
    public static <T extends BaseVO> Function<T, ObservableSource<T>> unwrapResult() {
        return vo -> Observable.just(check(vo));
    }

    public static <T extends BaseVO> Function<T, ObservableSource<T>> flatResult() {
        return unwrapResult();
    }

    // endregion

    // region timers

    /** Emits the seconds left, from {@code seconds} down to 0, one a second, on the main thread. */
    public static RxObservable<Integer> countdown(int seconds) {
        int count = Math.max(seconds, 0);
        return RxObservable.wrap(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(i -> count - i.intValue())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    public static RxObservable<Integer> countDown(int seconds) {
        return countdown(seconds);
    }

    /** One tick after {@code millis}, on the main thread. */
    public static RxObservable<Long> timer(long millis) {
        return RxObservable.wrap(Observable.timer(millis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()));
    }

    public static void dispose(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    // endregion

    // region screen binding

    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleOwner owner) {
        return new LifecycleTransformer<>(owner);
    }

    /** Binds to the screen behind the context when it has a lifecycle. */
    public static <T> LifecycleTransformer<T> bindLifecycle(Context context) {
        return new LifecycleTransformer<>(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
    }

    // endregion
}
