/*
 * Shows a class notification on a screen whose content depends on the message's notify action.
 * Topics, previews and class exams get a generic prompt, an after-class message can show a teacher
 * rating form, and a notice shows scrollable text. The message arrives as a parcelable extra and
 * may be replaced through onNewIntent under the rule given there, and refreshView redraws the
 * sections each time. The action button opens the matching preview or exam list and then finishes.
 * The confirm and close buttons simply finish, the more link opens the notice list first, a
 * successful rating also finishes, and the back key does nothing.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ClassMsg;
import com.zaldaza.cloudclass.ui.classroom.exam.ExamListActivity;
import com.zaldaza.cloudclass.ui.classroom.notify.NoticeActivity;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StarBar;

public class ClassDialog extends AppCompatActivity {


    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_summary)
    TextView textSummary;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.image_icon)
    ImageView imageIcon;
    @BindView(R.id.text_teacher)
    TextView textTeacher;
    @BindView(R.id.text_class)
    TextView textClass;
    @BindView(R.id.ratingBar_teaching_rank)
    StarBar ratingBarTeachingRank;
    @BindView(R.id.ratingBar_logic_rank)
    StarBar ratingBarLogicRank;
    @BindView(R.id.ratingBar_content_rank)
    StarBar ratingBarContentRank;
    @BindView(R.id.text_comment)
    EditText textComment;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.button_send)
    Button buttonSend;
    @BindView(R.id.layout_notice)
    RelativeLayout layoutNotice;
    @BindView(R.id.text_notice_title)
    TextView textNoticeTitle;
    @BindView(R.id.text_notice_time)
    TextView textNoticeTime;
    @BindView(R.id.text_notice_content)
    TextView textNoticeContent;
    @BindView(R.id.text_more)
    TextView textMore;
    @BindView(R.id.text_label)
    TextView textLabel;
    @BindView(R.id.text_go_answer)
    Button textGoAnswer;
    @BindView(R.id.view_close)
    ImageView viewClose;
    @BindView(R.id.layout_comment)
    RelativeLayout layoutComment;
    @BindView(R.id.layout_exam)
    RelativeLayout layoutExam;
    /**
     * Message being shown, read in onCreate and swapped in onNewIntent. Both onClick and
     * refreshView read its notify action, so it must be set before either runs.
     */
    private ClassMsg msg;


    public static void start(Context context, ClassMsg msg) {
        start(context, msg, false);
    }

    public static void start(Context context, ClassMsg msg, boolean checkClassroom) {

        if (!checkClassroom) {
            return;
        }

        Intent intent = new Intent(context, ClassDialog.class);
        intent.putExtra("msg", msg);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_confirm, R.id.text_go_answer, R.id.view_close, R.id.text_more, R.id.button_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_go_answer:
                // Only preview and the two exam actions navigate; any other action, such as a
                // topic, just closes the screen.
                switch (msg.getNotifyAction()) {
                    case "startPreview":
                        PreviewActivity.start(this, null);
                        break;
                    case "startClassExam":
                    case "startAfterClassExam":
                        ExamListActivity.start(this, msg);
                        break;
                }
                clearMsgAndFinish();
                break;
            case R.id.btn_confirm:
                clearMsgAndFinish();
                break;
            case R.id.view_close:
                clearMsgAndFinish();
                break;
            case R.id.text_more:
                NoticeActivity.start(this);
                clearMsgAndFinish();
                break;
            case R.id.button_send:
                String comment = textComment.getText().toString();
                // Star marks are truncated to whole numbers. A mark of 2.5 is sent as 2, and a
                // mark below 1 counts as 0, which blocks sending.
                int teachingRank = (int) ratingBarTeachingRank.getStarMark();
                int logicRank = (int) ratingBarLogicRank.getStarMark();
                int contentRank = (int) ratingBarContentRank.getStarMark();
                // All three ratings are required, but the written comment may be empty.
                if (teachingRank == 0 || contentRank == 0 || logicRank == 0) {
                    Toast.makeText(this, "请先评价", Toast.LENGTH_SHORT).show();
                } else {
                    commentTeacher(comment, teachingRank, logicRank, contentRank);
                }
                break;
        }
    }

    /**
     * Finishes the screen and nothing more; msg is not changed.
     */
    private void clearMsgAndFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before AppCompat builds the window frame: its widgets come from the support library.
        getTheme().applyStyle(R.style.OlderPartViewInflater, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_dialog);
        // Views must be bound before msg is read and refreshView runs, since refreshView writes to
        // them.
        ButterKnife.bind(this);
        msg = getIntent().getParcelableExtra("msg");
        refreshView();
        textComment.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//当前文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置
            // Limit of 140 characters. The counter shows how many remain and goes negative for a
            // moment before the text is trimmed.
            private final int charMaxNum = 140;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = textComment.getSelectionStart();
                editEnd = textComment.getSelectionEnd();
                // For example, typing the 141st character shows -1, then the character just before
                // the cursor is deleted. The deletion and the following setText call this watcher
                // again with 140 characters, which shows 0 and deletes nothing.
                int length = charMaxNum - temp.length();
                textNumber.setText(String.valueOf(length));
                if (temp.length() > charMaxNum) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    textComment.setText(s);
                    textComment.setSelection(tempSelection);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ClassMsg temp = intent.getParcelableExtra("msg");
        // While an after-class message is shown, only another after-class message replaces it, so
        // other notifications cannot displace the rating form. In any other state the newest
        // message replaces the current one.
        if (msg.getNotifyAction().equals("startAfterClassExam")) {
            if (temp.getNotifyAction().equals(msg.getNotifyAction())) {
                this.msg = temp;
                refreshView();
            }
        } else {
            this.msg = temp;
            refreshView();
        }
    }

    private void refreshView() {

        // Each case changes only the sections it names, and an unlisted action leaves the layout
        // as it was.
        switch (msg.getNotifyAction()) {
            case "startTopic":
                textTitle.setText("话题讨论");
                textSummary.setText("有新的话题发布，是否进入讨论？");
                break;
            case "startPreview":
                textTitle.setText("课前预习");
                textSummary.setText("有新的预习发布，是否进入预习？");
                break;
            case "startClassExam":
                textTitle.setText("课堂练习");
                textSummary.setText("您有新的任务，是否进入练习？");
                break;
            case "startAfterClassExam":
                // The rating section is shown when the message allows comments or isFromInterface
                // is true. Both checks fill the same fields, and the exam section is hidden either
                // way.
                if (msg.isAllowComment()) {
                    layoutComment.setVisibility(View.VISIBLE);
                    textTeacher.setText(msg.getLecturerName());
                    if (App.me().getOrg() != null) {
                        // The logo is loaded only when an organisation is set; otherwise the icon
                        // keeps its current image.
                        ImageLoader.getInstance().loadImage(imageIcon, UrlUtils.getFullUrl(App.me().getOrg().getLogo()), R.mipmap.ic_man_circle);
                    }
                    textClass.setText(msg.getClassesName() + " - " + msg.getScheduleName());
                }
                if (msg.isFromInterface()) {
                    layoutComment.setVisibility(View.VISIBLE);
                    textTeacher.setText(msg.getLecturerName());
                    if (App.me().getOrg() != null) {
                        ImageLoader.getInstance().loadImage(imageIcon, UrlUtils.getFullUrl(App.me().getOrg().getLogo()), R.mipmap.ic_man_circle);
                    }
                    textClass.setText(msg.getClassesName() + " - " + msg.getScheduleName());
                }
                layoutExam.setVisibility(View.GONE);
                break;
            case "startNotice":
                // The notice section replaces both the exam and the rating sections, and long
                // notice content scrolls inside its text view.
                layoutNotice.setVisibility(View.VISIBLE);
                layoutExam.setVisibility(View.GONE);
                layoutComment.setVisibility(View.GONE);
                String time = DateUtils.formatTime(msg.getTime());
                textNoticeTitle.setText(msg.getTitle());
                textNoticeTime.setText(time);
                textNoticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                textNoticeContent.setText(msg.getContent());
                break;
        }

    }

    /**
     * Hides the keyboard and sends the three ratings with the comment for this message. On success
     * it marks the message as commented with "1", posts it to listeners and finishes. Errors go
     * only to the base subscriber's handling.
     */
    private void commentTeacher(String comment, int teachingRank, int logicRank, int contentRank) {
        KeyboardUtils.hideSoftInput(this);
        com.zaldaza.cloudclass.util.ApiClient.getInstance().commentTeacher(msg, comment, teachingRank, logicRank, contentRank)
                .compose(RxTransformers.applySchedulers())
                .as(RxTransformers.bindLifecycle(this))
                .subscribe(new ProgressSubscriber<BaseVO>(this) {
                    @Override
                    public void onNext(BaseVO ret) {
                        msg.setIsComment("1");
                        EventCenter.getInstance().post("comment_teacher_finish", msg);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
