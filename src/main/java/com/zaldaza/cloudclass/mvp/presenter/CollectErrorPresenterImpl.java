/*
 * Drives a collected-question list with cascading filters for class, then chapter, then knowledge
 * point. It also fetches a paged list of entries and flattens it into one multitype Items list of
 * class, chapter and knowledge rows. doBusiness must run before getCollectList because it creates
 * items. Across pages, classAdds and classes record which classes already have rows, so later
 * pages add to existing groups, and a refresh clears them. Notifications about added or removed
 * favourite or error questions patch items in place and tell the view which position changed.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseData;
import com.zaldaza.android.model.ChapterVo;
import com.zaldaza.android.model.KnowVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.DataMapper;
import com.zaldaza.cloudclass.model.ClassInfo;
import com.zaldaza.cloudclass.model.CollectErrorClassVO;
import com.zaldaza.cloudclass.mvp.contract.CollectErrorContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.SubscribeConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

public class CollectErrorPresenterImpl extends CollectErrorContract.Presenter {
    /**
     * Holds the last result of handleFilterData, which is always classList itself, and is returned
     * as-is by getFilterListData.
     */
    private List<ClassInfo> classInfoList = new ArrayList<>();
    /**
     * classList is filled by the first class-level filter load and is never cleared;
     * classFilterAdds indexes those entries by option id.
     */
    private List<ClassInfo> classList = new ArrayList<>();
    private Map<String, ClassInfo> classFilterAdds = new HashMap<>();
    /**
     * Maps a class id to the group built by initAllClasses, so entries on later pages find their
     * class; it is cleared together with classes and items on refresh.
     */
    private Map<String, ClassInfo> classAdds = new HashMap<>();

    /**
     * Written in the map step from the response's page info, before onNext compares it with the
     * requested page.
     */
    private int totalPage;
    /**
     * Stays null until doBusiness creates it.
     */
    private Items items;
    private List<ClassInfo> classes = new ArrayList<>();

    @Override
    public void doBusiness() {
        items = new Items();
    }

    @Override
    public void processExtraData(Bundle extraData) {

    }

    @Override
    public void getCollectFilterOptions(String userId, String classesId, int page, String knowId) {
        ApiClient.getInstance().getCollectFilterOptions(userId,classesId, page,knowId)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<CollectErrorClassVO>>(view.getContext()) {
                    @Override
                    public void onNext(List<CollectErrorClassVO> classVos) {
                        // handleFilterData runs at every level before the view is updated, so
                        // class options are cached and chapter options are stored on their class.
                        classInfoList=handleFilterData(classVos,userId,classesId);
                        if (!TextUtils.isEmpty(userId)&&TextUtils.isEmpty(classesId)) {//userId已确定,classesId为空
                            // Chapter options start with a "全部" entry whose id and name are both
                            // "全部"; for example, two returned chapters give the view three
                            // entries.
                            List<ChapterVo> chapterVoList = new ArrayList<>();
                            chapterVoList.add(new ChapterVo("全部", "全部"));
                            for (CollectErrorClassVO vo : classVos) {
                                chapterVoList.add(new ChapterVo(vo.getOptionId(), vo.getOptionName()));
                            }
                            view.setChapterListData(chapterVoList);

                        }

                        if (!TextUtils.isEmpty(userId)&&!TextUtils.isEmpty(classesId)) {
                            List<KnowVO> knowVoList = new ArrayList<>();
                            // The leading knowledge entry always carries the chapter id, but gets
                            // "全部" as id and name only when the chapter itself is not "全部";
                            // otherwise they stay unset.
                            KnowVO knowVO = new KnowVO();
                            knowVO.setChapterId(classesId);
                            if (!"全部".equals(classesId)){
                                knowVO.setKnowId("全部");
                                knowVO.setKnowName("全部");
                            }
                            knowVoList.add(knowVO);
                            for (CollectErrorClassVO vo : classVos) {
                                KnowVO knowVO1 = new KnowVO();
                                knowVO1.setKnowId(vo.getOptionId());
                                knowVO1.setKnowName(vo.getOptionName());
                                knowVO1.setChapterId(classesId);
                                knowVoList.add(knowVO1);
                            }
                            view.setKnowListData(knowVoList);
                        }
                    }
                });
    }
    /**
     * The class list is built only when userId is empty and nothing is cached yet, so repeated
     * class-level loads return the first result. At chapter level, the options are attached to the
     * cached class for userId, and only if it has none. That class must have appeared in an
     * earlier class-level load, otherwise the map lookup gives null and getList throws.
     */
    private List<ClassInfo> handleFilterData(List<CollectErrorClassVO> data, String userId, String classesId){
        if (TextUtils.isEmpty(userId)&&classList.isEmpty()) {
            classList.add( new ClassInfo("全部", "全部"));
            for (CollectErrorClassVO vo : data) {
                ClassInfo classInfo = new ClassInfo(vo.getOptionId(), vo.getOptionName());
                classFilterAdds.put(vo.getOptionId(), classInfo);
                classList.add( classInfo);
            }

        }

        if (!TextUtils.isEmpty(userId)&&TextUtils.isEmpty(classesId)) {
            ClassInfo classInfo = classFilterAdds.get(userId);
            if (classInfo.getList()==null || classInfo.getList().size()==0){
                List<ChapterVo> chapterVos = new ArrayList<>();
                chapterVos.add(new ChapterVo("全部", "全部"));
                for (CollectErrorClassVO vo : data) {
                    chapterVos.add(new ChapterVo(vo.getOptionId(), vo.getOptionName()));
                }
                classInfo.setList(chapterVos);
            }
        }
        // Returned at every level, so the caller always receives the cached class list, even after
        // a chapter or knowledge load.
        return classList;
    }

    @Override
    public List<ClassInfo> getFilterListData() {
        return classInfoList;
    }

    @Override
    public void getCollectList(final String userId, String classesId, String knowId, int page, int type, int status, final boolean refresh, String words) {
        ApiClient.getInstance().getCollectList(userId,classesId, knowId, page, type, status,words)
                .map(new DataMapper<BaseData<List<CollectErrorClassVO>>, List<CollectErrorClassVO>>() {

                    @Override
                    public List<CollectErrorClassVO> apply(BaseData<List<CollectErrorClassVO>> baseData) throws Exception {
                        // totalPage is stored as a side effect of mapping, so it is always current
                        // when onNext runs for the same response.
                        totalPage = baseData.getPage().getTotalPage();

                        return baseData.getData();
                    }
                })
                .compose(RxTransformers.ioMain())
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only a refresh resets has-more to true and shows the spinner; a
                        // load-more leaves both alone.
                        if (refresh) {
                            view.setHasMore(true);
                            view.setRefreshing(true);
                        }
                    }
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<CollectErrorClassVO>>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setRefreshing(false);
                        view.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onNext(List<CollectErrorClassVO> classVos) {
                        // A refresh empties the rows and grouping maps before the new page is
                        // added; without this, page 1 would be appended after the old rows.
                        if (refresh){
                            items.clear();
                            classAdds.clear();
                            classes.clear();
                        }
                        // A null page ends paging and stops the spinner, leaving items as they are
                        // after any refresh clear.
                        if (null == classVos) {
                            view.setRefreshing(false);
                            view.setHasMore(false);
                            view.setPullLoadMoreCompleted();
                            return;
                        }
                        // The view always gets the same items instance, extended by this page.
                        view.setCollectErrorList(initAllClasses(classVos));
                        // Example: with totalPage 3, requesting page 3 turns has-more off, while
                        // page 2 leaves it on.
                        if (totalPage <= page) {
                            view.setHasMore(false);
                        }
                        view.setPullLoadMoreCompleted();
                    }
                });
    }



    // groups the entries by class, then by chapter, appending class, chapter and knowledge rows to items
    private Items  initAllClasses(List<CollectErrorClassVO> data){
        // Rows are appended at the end of items, not inserted under their group, so the flat list
        // shows correct grouping only when entries arrive ordered by class and then chapter. For
        // input (A,c1,k1),(A,c1,k2),(A,c2,k3), items becomes A, c1, k1, k2, c2, k3.
        for ( CollectErrorClassVO collectErrorClassVO : data ) {
            String classesId = collectErrorClassVO.getClassesId();
            // The first entry of a class creates its class, chapter and knowledge rows at once,
            // and adds all three to items.
            if(!classAdds.containsKey(classesId)) {
                ClassInfo classInfo = new ClassInfo(classesId,collectErrorClassVO.getClassesName());
                ChapterVo chapter = new ChapterVo(collectErrorClassVO.getChapterId(), collectErrorClassVO.getChapterName());
                KnowVO knows = new KnowVO();
                knows.setClassesId(classesId);
                knows.setChapterId(collectErrorClassVO.getChapterId());
                knows.setKnowId(collectErrorClassVO.getKnowId());
                knows.setKnowName(collectErrorClassVO.getKnowName());
                knows.setQuesNum(collectErrorClassVO.getQuesNum());
                knows.setClassesName(collectErrorClassVO.getClassesName());
                knows.setCollectId(collectErrorClassVO.getCollectId());
                List<KnowVO> kList = new ArrayList<>();
                kList.add(knows);
                chapter.setList(kList);

                List<ChapterVo> chapterList = new ArrayList<>();
                chapterList.add(chapter);
                classInfo.setList(chapterList);

                classAdds.put(classesId, classInfo);
                classes.add( classInfo);

                items.add(classInfo);
                items.add(chapter);
                items.add(knows);
            } else {
                // Despite its name, this holds the entry's chapter id, which is matched against
                // the ids of the chapters already under this class.
                String chapterName = collectErrorClassVO.getChapterId();
                ClassInfo classInfo = classAdds.get(classesId);
                List<ChapterVo> chapterList = classInfo.getList();
                ChapterVo chapterInfo = null;
                // Stays true when no chapter of this class has that id, which selects the
                // new-chapter branch below.
                boolean is = true;
                for (int i = 0; i < chapterList.size(); i++) {
                    if (chapterName.equals(chapterList.get(i).getChapterId())) {
                        is = false;
                        chapterInfo = chapterList.get(i);
                        break;
                    }
                }
                // A new chapter under a known class adds a chapter row and a knowledge row, but no
                // second class row.
                if (is) {
                    ChapterVo chapter = new ChapterVo(collectErrorClassVO.getChapterId(), collectErrorClassVO.getChapterName());
                    chapterList.add(chapter);
                    KnowVO knows = new KnowVO();
                    knows.setClassesId(classesId);
                    knows.setChapterId(collectErrorClassVO.getChapterId());
                    knows.setKnowId(collectErrorClassVO.getKnowId());
                    knows.setKnowName(collectErrorClassVO.getKnowName());
                    knows.setQuesNum(collectErrorClassVO.getQuesNum());
                    knows.setCollectId(collectErrorClassVO.getCollectId());
                    List<KnowVO> knowsList = new ArrayList<>();
                    knowsList.add(knows);
                    chapter.setList(knowsList);

                    items.add(chapter);
                    items.add(knows);
                } else {
                    // A known chapter gets only a new knowledge row, in both its own list and
                    // items.
                    List<KnowVO> knowsList = chapterInfo.getList();
                    KnowVO knows = new KnowVO();
                    knows.setClassesId(classesId);
                    knows.setChapterId(collectErrorClassVO.getChapterId());
                    knows.setKnowId(collectErrorClassVO.getKnowId());
                    knows.setKnowName(collectErrorClassVO.getKnowName());
                    knows.setQuesNum(collectErrorClassVO.getQuesNum());
                    knows.setCollectId(collectErrorClassVO.getCollectId());
                    knowsList.add(knows);
                    items.add(knows);
                }
            }
        }
        return items;
    }

    @Override
    public void registerNotification() {
        // These three keys are the ones notification handles; each payload is expected to be a
        // KnowVO.
        EventCenter.getInstance().register("add_fav_que", this);
        EventCenter.getInstance().register("remove_fav_que", this);
        EventCenter.getInstance().register("remove_error_que", this);
    }

    @Override
    public void notification(String key, Object object) {
        // A null payload is ignored for every key, before the KnowVO cast.
        if (null == object){
            return;
        }
        KnowVO knows = (KnowVO)object;
        // The row is found with List.indexOf, so a match depends on how KnowVO defines equality;
        // -1 means it is not in items.
        int position = items.indexOf(knows);
        switch (key){
            case "add_fav_que":
                // For "add_fav_que", an unknown row is appended and the view is given its index,
                // items.size() - 1; a known row is replaced in place.
                if (position == -1){
                    items.add(knows);
                    view.addFavQue(items.size() - 1);
                }else {
                    items.set(position, knows);
                    view.notifyDataSetChanged();
                }
                break;
            case "remove_error_que":
            case "remove_fav_que":
                if (position == -1){
                    return;
                }

                // A removal drops the row once its question count is below 1 (for example 0), and
                // otherwise replaces it so the new count shows. Chapter and class rows above it
                // are left in place.
                if (knows.getQuesNum() < 1){
                    items.remove(position);

                    view.removeCollectErrorQue(position);
                }else {
                    items.set(position, knows);

                    view.notifyDataSetChanged();
                }
                break;
        }
    }


}
