/*
 * Shows the saved notes for one resource in a list and lets the user write and add a new note.
 * newInstance stores the resource id in the arguments under "resId", and processExtraData copies
 * it into resourceId. initView then loads that resource's notes from BookDatabase into the adapter
 * and wires the input box, the Done button and the list. submitNote saves a note to the database
 * and appends it to the adapter in one step, so the list and the stored notes stay in step. A
 * layout listener on the root view watches for large height changes and grows or shrinks the input
 * box.
 */
package com.zaldaza.univ.ui.res;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.ResNoteAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.BookDatabase;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.model.ResNoteVO;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布笔记Fragment
 */
public class UnivVideoNoticeFragment extends BaseFragment {

    /**
     * Filled by UnivVideoNoticeFragment_ViewBinding from the layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.editText_input)
    EditText editTextInput;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.linearLayout_input)
    LinearLayout linearLayoutInput;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    private String resourceId;
    /**
     * Backing list handed to the adapter; initView replaces its contents with setData.
     */
    private List<ResNoteVO> notes = new ArrayList<>();
    private ResNoteAdapter adapter;
    /**
     * Height change in pixels that counts as the keyboard opening or closing; zero until initView
     * sets it.
     */
    private int keyboardThreshold = 0;

    /**
     * The key "resId" must match the one read in processExtraData.
     */
    public static UnivVideoNoticeFragment newInstance(String resourceId) {
        Bundle bundle = new Bundle();
        UnivVideoNoticeFragment fragment = new UnivVideoNoticeFragment();
        bundle.putString("resId", resourceId);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void processExtraData(Bundle bundle) {
        // initView queries notes by this id, so this must run before initView.
        this.resourceId = bundle.getString("resId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_video_notice;
    }

    @Override
    protected void initView(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ResNoteAdapter(notes);
        adapter.setData(BookDatabase.getInstance().getNotes(resourceId));
        recyclerView.setAdapter(adapter);
        // The empty view is shown by the adapter when the resource has no notes.
        adapter.setEmptyView(StringUtils.createEmptyView(context));

        // Worked number: a 1920-pixel-tall screen gives a threshold of 640.
        keyboardThreshold = ScreenUtils.getScreenHeight(context) / 3;
        editTextInput.addTextChangedListener(inputWatcher);
        // Turning off horizontal scrolling lets long text wrap, up to four visible lines.
        editTextInput.setHorizontallyScrolling(false);
        editTextInput.setMaxLines(4);
        //修改键盘事件
        editTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitNote();
                }
                // Returns true for every editor action, not only Done, so the input box consumes
                // all of them.
                return true;
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list collapses any expanded note; returning false lets the list
                // still scroll.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    adapter.collapse();
                }
                return false;
            }
        });
    }

    @OnClick({R.id.btn_done})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_done) {
            submitNote();
        }
    }

    /**
     * 提交笔记
     */
    private void submitNote() {
        String content = editTextInput.getText().toString();
        // Text made only of whitespace counts as empty and is not saved, though the original text
        // is saved untrimmed.
        if ("".equals(content.trim())) {
            ToastUtils.show(context, "内容不能为空", ToastUtils.WARNING);
        } else {
            ResNoteVO note = new ResNoteVO();
            note.setContent(content);
            note.setResId(resourceId);
            note.setCreateTime(TimeUtils.now());
            note.setId(StringUtils.generateId());
            note.setAccount(App.me().getAccount());
            // The note is saved first and then added to the adapter, so the list shows only notes
            // that are stored.
            BookDatabase.getInstance().saveNote(note);
            // Inserting at index size appends the note after the existing ones.
            adapter.addItem(adapter.getData().size(), note);
            recyclerView.smoothScrollToPosition(adapter.getData().size());
            adapter.notifyDataSetChanged();
            editTextInput.setText("");
        }
        // The keyboard is hidden on both paths, including after the empty-content warning.
        KeyboardUtils.hideKeyboard(activity);
    }

    private TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only a fully empty box disables Done; spaces alone enable it, and submitNote then
            // rejects them.
            if (TextUtils.isEmpty(editTextInput.getText().toString())) {
                btnDone.setTextColor(ContextCompat.getColor(context, R.color.md_grey_500));
                btnDone.setEnabled(false);
                btnDone.setBackgroundResource(R.drawable.bg_rectange);
            } else {
                btnDone.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                btnDone.setEnabled(true);
                btnDone.setBackgroundResource(R.drawable.bg_rectange_unable);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached on each resume, not once in initView.
        setupLayoutListener();
    }

    private void setupLayoutListener() {
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Ignores layouts where either bottom is 0, such as the first one. Example with a
                // threshold of 640: a bottom moving from 1920 to 1100 shrinks the view by 820,
                // which means the keyboard opened, so four lines are allowed.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold)) {
                    editTextInput.setMaxLines(4);
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
                    editTextInput.setMaxLines(1);
                    editTextInput.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
    }
}
