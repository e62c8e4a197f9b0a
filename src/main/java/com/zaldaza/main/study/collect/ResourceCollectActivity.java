/*
 * Shows counts of the user's collected resources for one courseType and opens the matching list
 * screen when a row is tapped. doBusiness sends two independent requests: one fills seven counts
 * and the other fills the exam count. Each row except the exam row opens ResCollectListActivity
 * with a resType string, which the list's presenter sends with its requests; the exam row opens
 * CollectErrorActivity instead. Any options-menu selection opens the note list for the same
 * courseType.
 */
package com.zaldaza.main.study.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.model.ResCollectItem;
import com.zaldaza.cloudclass.ui.classroom.exam.CollectErrorActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.main.study.note.NoteListActivity;

/*****
 * 资源收藏
 */
public class ResourceCollectActivity extends BaseActivity {

    @BindView(R.id.doc_num)
    TextView docNum;
    @BindView(R.id.layout_doc)
    RelativeLayout layoutDoc;
    @BindView(R.id.video_num)
    TextView videoNum;
    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;
    @BindView(R.id.ebook_num)
    TextView ebookNum;
    @BindView(R.id.layout_ebook)
    RelativeLayout layoutEbook;
    @BindView(R.id.exam_num)
    TextView examNum;
    @BindView(R.id.layout_exam)
    RelativeLayout layoutExam;
    @BindView(R.id.sand_num)
    TextView sandNum;
    @BindView(R.id.layout_sand)
    RelativeLayout layoutSand;
    @BindView(R.id.case_num)
    TextView caseNum;
    @BindView(R.id.layout_case)
    RelativeLayout layoutCase;
    @BindView(R.id.topic_num)
    TextView topicNum;
    @BindView(R.id.layout_topic)
    RelativeLayout layoutTopic;
    @BindView(R.id.audio_num)
    TextView audioNum;
    @BindView(R.id.layout_audio)
    RelativeLayout layoutAudio;

    /**
     * Read from the launching intent and null if the extra is absent. It is sent unchanged with
     * both count requests and to the screens opened from here.
     */
    private String courseType;


    /**
     * Fills only the exam count; the other counts come from myLoveInfo.
     */
    private void getCollectCount() {
        ApiClient.getInstance().getCollectCount(courseType)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ResCollectItem>(mContext) {
                    @Override
                    public void onNext(ResCollectItem o) {
                        examNum.setText(o.getExam());
                    }
                });
    }

    /**
     * Fills the doc, video, ebook, sand, case, topic and audio counts from one request.
     */
    private void myLoveInfo() {
        ApiClient.getInstance().getMyLoveInfo(courseType)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<ResCollectItem>(mContext) {
                    @Override
                    public void onNext(ResCollectItem item) {
                        docNum.setText(item.getDoc());
                        videoNum.setText(item.getVideo());
                        ebookNum.setText(item.getEbook());
                        sandNum.setText(item.getSand());
                        caseNum.setText(item.getCases());
                        topicNum.setText(item.getTopic());
                        audioNum.setText(item.getMp3());
                    }
                });

    }

    /**
     * courseType travels as an extra and is read back in processExtraData.
     */
    public static void start(Context context, String courseType) {
        Intent intent = new Intent(context, ResourceCollectActivity.class);
        intent.putExtra("courseType", courseType);
        context.startActivity(intent);
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        courseType = extraData.getString("courseType");

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void doBusiness() {
        // The two requests are not ordered against each other; each sets only its own text views
        // when its reply arrives.
        myLoveInfo();
        getCollectCount();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_resource_collect;
    }

    @Override
    protected String getViewTitle() {
        return "我的收藏";
    }

    @OnClick({R.id.layout_doc, R.id.layout_video, R.id.layout_ebook, R.id.layout_exam,
            R.id.layout_sand, R.id.layout_case, R.id.layout_topic, R.id.layout_audio})
    public void onClick(View view) {
        // Each resType string is passed unchanged to the list request. A new resource row needs
        // both an id in the annotation above and a case here.
        switch (view.getId()) {
            case R.id.layout_doc:
                ResCollectListActivity.start(mContext, "0");
                break;
            case R.id.layout_video:
                ResCollectListActivity.start(mContext, "2");
                break;
            case R.id.layout_ebook:
                ResCollectListActivity.start(mContext, "6");
                break;
            case R.id.layout_exam:
                // Exam items are shown by a different screen, which gets 1 and the course type
                // instead of a resType.
                CollectErrorActivity.start(mContext, 1, courseType);
                break;
            case R.id.layout_sand:
                ResCollectListActivity.start(mContext, "7");
                break;
            case R.id.layout_case:
                ResCollectListActivity.start(mContext, "3");
                break;
            case R.id.layout_topic:
                ResCollectListActivity.start(mContext, "5");
                break;
            case R.id.layout_audio:
                ResCollectListActivity.start(mContext, "4");

                break;
            default:
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu from menu_note visible.
        getMenuInflater().inflate(R.menu.menu_note, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item id is checked, so any item delivered here opens the note list before the default
        // handling runs.
        NoteListActivity.start(mContext, courseType);
        return super.onOptionsItemSelected(item);
    }
}
