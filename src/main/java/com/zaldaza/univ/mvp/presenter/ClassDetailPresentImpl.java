/*
 * Loads a class's chapter tree and turns it into one flat list for a multi-type adapter.
 * processExtraData takes the UnivClassVO from the Bundle, and onRefresh requests chapters by
 * planclasses id and class id, then hands the flattened Items to the view.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.ClassDetailContract;
import com.zaldaza.univ.util.UnivApi;

import java.util.List;

import me.drakeet.multitype.Items;

public class ClassDetailPresentImpl extends StuBasePresenter<ClassDetailContract.ClassDetailView> implements ClassDetailContract.Presenter{

    private UnivClassVO classVO;

    /**
     * One Items instance is reused on every refresh and passed to the view by reference, so it is
     * cleared before each rebuild.
     */
    private Items items=new Items();

    @Override
    public void doBusiness() {

    }

    @Override
    public void registerNotification() {

    }

    @Override
    public void notification(String key, Object obj) {

    }

    /**
     * Used as the doOnSubscribe hook, so the refresh indicator appears as soon as the request is
     * subscribed.
     */
    private void showLoading(Disposable am) throws Exception {
        view.setRefreshing(true);
    }

    @Override
    public UnivClassVO getUinvClass() {
        return classVO;
    }

    @Override
    public void onRefresh() {
        // Passes getId here, not getClassesId. classVO must have been set by processExtraData
        // first.
        UnivApi.getInstance().getChapters(classVO.getPlanclassesId(),classVO.getId())
                .compose(RxTransformers.applySchedulers())
                .doOnSubscribe(am->showLoading(am))
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ChapterVo>>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        // The refresh indicator is turned off here as well, so a failed request
                        // does not leave it spinning.
                        super.onError(e);
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<ChapterVo> chapterVos) {
                        view.setRefreshing(false);
                        items.clear();
                        // Each chapter is followed directly by its children. For example, chapters
                        // A(a1, a2) and B(b1) become [A, a1, a2, B, b1].
                        for (ChapterVo chapterVo : chapterVos) {
                            items.add(chapterVo);
                            items.addAll(chapterVo.getList());
                        }
                        view.setItems(items);
                    }
                });
    }

    @Override
    public void processExtraData(Bundle extraData) {
        this.classVO = extraData.getParcelable("class_detail");
    }
}
