/*
 * Declares the contract between the live screen's presenter and its two views. The presenter reads
 * the live record given by setLive and pushes counts, share data and speech lists to LiveView. It
 * sends resource lists and refresh state to a separate ResView that is registered with setResView.
 */
package com.easefun.polyv.cloudclass.live;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.cloudclass.model.ClassVO;
import com.zaldaza.cloudclass.model.InvitingCardVO;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.List;

import me.drakeet.multitype.Items;

public interface PolyvLiveContract {

    interface ResView {

        /**
         * 刷新资源列表中的某一项
         */
        void updateItem(Object object);

        /**
         * 设置资源列表
         */
        void setResList(Items items);

        /**
         * 设置刷新与隐藏
         */
        void setRefreshing(boolean isRefreshing);
    }

    interface Presenter extends BasePresenter<LiveView> {

        public static final String LAST_LOAD_TIME = "lastLoadTime";

        /**
         * 设置资源view
         */
        void setResView(ResView resView);

        /**
         * Gives the live record that the implementing presenter reads in its other methods, so it
         * must be called before them.
         */
        void setLive(LiveVo liveVo);

        /**
         * 获取当前直播在班级
         */
        ClassVO getClassesItem();

        /**
         * 增加鲜花
         */
        void addFlower();

        /**
         * 创建微信分享
         */
        void createShareParam(ProgressSubscriber<BaseShareParam> subscriber);

        /**
         * 获取分享的模板
         */
        void getShareTemplate();

        /**
         * 讲话列表
         */
        void getSpeechList();

        /**
         * 加载资料项
         */
        void loadResData();

        /**
         * 资料界面切换
         */
        void moveResFragment(int position);
    }

    interface LiveView extends com.zaldaza.android.mvp.BaseView {

        void setFlowerNum(String num);

        void setWatchNum(String num);

        /**
         * May be given null when loading invitation cards fails.
         */
        void setShowShareDialog(List<InvitingCardVO> inviteCard);

        void setSpeechList(List<String> speechList);

        void setResItems(Items items);

        // 资料界面切换
        void moveResFragment(int direction);

        /**
         * Called with true once the delay started by addFlower has passed.
         */
        void isSend(boolean isSend);

    }

}
