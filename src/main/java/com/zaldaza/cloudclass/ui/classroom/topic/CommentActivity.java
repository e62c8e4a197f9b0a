/*
 * Screen for writing a new top-level comment on a topic, limited to num characters. onCreate takes
 * the ZanTopicVO from the zantopicvo extra. initData attaches a text watcher that shows the
 * remaining count, greys out sending and trims overflow. It also attaches a click handler that
 * builds a TopicCommentVO for the current user and submits it. Success closes the screen, and
 * onDestroy always posts zan_and_comment_update.
 */
package com.zaldaza.cloudclass.ui.classroom.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.model.ZanTopicVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.ui.base.BaseActivity;
import com.zaldaza.cloudclass.util.BSToolkit;
import com.zaldaza.cloudclass.util.Toolkit;

public class CommentActivity extends BaseActivity {

    private int num = 140;// 最大输入字数
    private Button alreadly;
    private Button cancel;
    private String content;
    private EditText input;
    private TextView hasNunTV;
    private TextView hasnum;
    private static final int ADD_COMMENT = 99;
    private static final int COMMIT_ZAN = 1;

    private TopicCommentVO topicCommentVO;
    private ZanTopicVO zanTopicVO;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        Intent intent = getIntent();
        // The zantopicvo extra is required, because its id becomes the topic id of the new
        // comment.
        zanTopicVO = (ZanTopicVO) intent.getExtras().getSerializable("zantopicvo");
    }

    protected void initData() {
        super.initData();
        alreadly = (Button) findViewById(R.id.comment_alreadly);
        hasNunTV = (TextView) findViewById(R.id.activity_comment_num);
        input = (EditText) findViewById(R.id.activity_comment_input);
        input.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            private int selectionStart;
            private int selectionEnd;

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining count, e.g. 130 characters typed gives 10. The send button is
                // unclickable only when more than num characters are entered.
                int number = num - s.length();
                hasNunTV.setText("" + number);
                if (number < 0) {
                    alreadly.setClickable(false);
                    // The button turns green 700 while the text is over the limit and white
                    // otherwise.
                    alreadly.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.md_green_700));
                } else {
                    alreadly.setClickable(true);
                    alreadly.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.md_white));
                }
                selectionStart = input.getSelectionStart();
                selectionEnd = input.getSelectionEnd();
                // temp is the same text as s. If it is over the limit, the excess characters just
                // before the cursor up to the selection end are removed, e.g. 141 characters with
                // the cursor at 141 leave 140. setText triggers this watcher again.
                if (temp.length() > num) {
                    int tempSelection = selectionStart - (temp.length() - num);
                    s.delete(tempSelection, selectionEnd);
                    input.setText(s);
                    // The cursor is put back where the excess was cut off, so typing continues
                    // from that point.
                    input.setSelection(tempSelection);
                }
            }
        });
        alreadly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button is disabled at once to block repeat taps. A failed request enables it
                // again, and success closes the screen. For empty input it stays disabled until
                // the next text change, when the watcher enables it again.
                alreadly.setClickable(false);
                content = input.getText().toString();
                if (!content.equals("") && content != null) {
                    topicCommentVO = new TopicCommentVO();
                    topicCommentVO.setPhoto(ME.getUserVO().getPhoto());
                    topicCommentVO.setTopicId(zanTopicVO.getId());
                    topicCommentVO.setContent(content);
                    topicCommentVO.setCreaterId(ME.getUserVO().getId());
                    topicCommentVO.setUserName(ME.getUserVO().getStuName());
                    alreadly.setClickable(false);
                    // Sends the topic id together with the new comment. The success callback
                    // ignores its result and just closes the screen.
                    BSToolkit.commitParentComment(zanTopicVO.getId(), topicCommentVO, new CBWithParam() {
                        @Override
                        public void callBack(Object obj) {
                            finish();
                        }
                    }, new CB() {
                        @Override
                        public void callBack() {
                            alreadly.setClickable(true);
                        }
                    });
                } else {
                    Toolkit.debug(TAG, "内容不能为空");
                }
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        toolbar.setTitle(getViewTitle());
    }

    @Override
    protected String getViewTitle() {
        // The toolbar title comes from here through setupView.
        return "发表评论";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // num is never changed in this class, so this always posts 140. It is posted whether or
        // not a comment was sent.
        Notification.getInstance().post("zan_and_comment_update", num);
    }
}
