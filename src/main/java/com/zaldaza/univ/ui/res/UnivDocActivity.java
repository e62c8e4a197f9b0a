/*
 * Shows a course resource's lecture pages in a DocPagerView and lets the user write notes tied to
 * a page. doBusiness logs the visit, then takes the page list from BookDatabase; if none is
 * cached, it fetches, sorts, caches and shows the list from the server. Each page change updates
 * pageIndex and reloads that page's notes. Two tabs switch the note list between the current page
 * and all notes of the resource sorted by page; in the second mode, tapping a note jumps to its
 * page. On destroy the page and time are saved to the database and posted as update_res, which
 * registered listeners such as this screen use to move the pager to that page.
 */
package com.zaldaza.univ.ui.res;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.graphics.Color;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.docView.view.DocPagerView;
import com.zaldaza.android.resource.model.ResData;
import com.zaldaza.android.model.ResDocVo;
import com.zaldaza.android.utilcode.util.SharedPrefsUtils;
import com.zaldaza.cloudclass.BookDatabase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldaza.cloudclass.KeyboardUtil;
import com.zaldaza.cloudclass.OrientationUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.RxTransformers;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.KeyboardUtils;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.adapter.ResNoteAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.ResNoteVO;
import com.zaldaza.cloudclass.util.AppUtil;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ResponseObserver;
import com.zaldaza.univ.ui.discuss.AddDiscussActivity;
import com.zaldaza.univ.util.UnivApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 学院 课件显示界面
 */

public class UnivDocActivity extends BaseActivity {
    @BindView(R.id.layout_doc)
    RelativeLayout layoutDoc;
    @BindView(R.id.text_all_notes)
    TextView textAllNotes;
    @BindView(R.id.text_comment)
    TextView textComment;
    @BindView(R.id.recycleView)
    RecyclerView recycleViewNote;
    @BindView(R.id.editText_input)
    EditText editTextInput;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.cardView_input)
    LinearLayout cardViewInput;
    @BindView(R.id.action_help)
    TextView actionHelp;
    private ResData resVO;
    private OrientationUtils orientationUtils;
    private String orgName = "";
    private DocPagerView docPagerView;
    /**
     * Zero-based index of the shown page. It is seeded from the resource's last page, updated on
     * page change, picks the page a new note belongs to, and is saved on destroy.
     */
    private int pageIndex = 0;
    private ResNoteAdapter noteAdapter;
    /**
     * All notes of the resource, filled by allNote. notes is only the adapter's starting list.
     */
    private List<ResNoteVO> resDocNoteList;
    private List<ResNoteVO> notes = new ArrayList<>();
    /**
     * True while the all-notes tab is shown. It decides whether tapping a note jumps to its page
     * or only collapses the list.
     */
    private Boolean allNoteSelector = false;
    /**
     * Tab colours: the normal pair marks the unselected tab and the press pair the selected one.
     */
    private int normalColor = Color.parseColor("#e7e9fd");
    private int normalTextColor = Color.parseColor("#80757575");
    private int pressColor = Color.parseColor("#c842bcd3");
    private int pressTextColor = Color.parseColor("#ffffffff");
    private SharedPrefsUtils spUtils;

    public static void start(Context context, ResData resVO) {
        Intent intent = new Intent(context, UnivDocActivity.class);
        // processExtraData reads the resource back from this Parcelable extra.
        intent.putExtra("resVo", resVO);
        intent.putExtra("isEnter", true);
        context.startActivity(intent);
    }

    @Override
    protected void processExtraData(Bundle bundle) {
        resVO = getIntent().getParcelableExtra("resVo");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // orientationUtils is created in initView; the null check covers calls made before that.
        if (orientationUtils != null)
            orientationUtils.setEnable(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
        }
    }


    @Override
    protected String getViewTitle() {
        if (resVO != null) {
            return resVO.getName();
        }
        return null;
    }

    @Override
    protected void doBusiness() {
        // Needs resVO from the intent. Cached pages are used first, and an empty cache starts the
        // network load, which fills the cache for the next visit.
        UnivApi.getInstance().recordResVisit(this,resVO.getPlanclassesId(),resVO.getClassesId(),resVO.getId());
        List<ResDocVo> resDocVos = BookDatabase.getInstance().queryDocs(resVO.getId());
        if (resDocVos.size() == 0) {
            loadDataFromServer();
        } else {
            handleDocUrls(resDocVos);
        }
        // Checked right after the synchronous cache path. The server path delivers its pages
        // later, asynchronously.
        if (docPagerView != null && docPagerView.getItemSize() > 0) {
            docPagerView.showTitleView(true);
        }
    }

    @Override
    protected void initView() {
        actionHelp.setVisibility(View.GONE);
        spUtils = new SharedPrefsUtils();
        orientationUtils = new OrientationUtils(this);
        if (resVO != null) {
            // Opens at the page onDestroy saved on the resource.
            pageIndex = resVO.getLastPage();
        }
        editTextInput.addTextChangedListener(textWatcher);
        editTextInput.setHorizontallyScrolling(false);
        editTextInput.setMaxLines(4);
        btnDone.setEnabled(false);
        // With the keyboard up the input grows to 4 lines; when it hides, the input shrinks to one
        // ellipsized line.
        KeyboardUtil.registerKeyboardListener(this, new KeyboardUtil.OnKeyboardChangeListener() {
            @Override
            public void onShow() {
                editTextInput.setMaxLines(4);
            }

            @Override
            public void onHide() {
                editTextInput.setMaxLines(1);
                editTextInput.setEllipsize(TextUtils.TruncateAt.END);
            }
        });

        if (App.me().getOrganization() != null) {
            orgName = App.me().getOrganization().getShortName();
        }
        docPagerView = new DocPagerView(mContext).showTitleView(false).showAutoScollIcon(true).showFullScreenIcon(true)
                .setOnDocViewListener(new DocPagerView.OnDocViewListener() {
                    @Override
                    public void onPageChange(int position, ResDocVo docVo) {
                        //设置当前页码
                        UnivDocActivity.this.pageIndex = position;
                        // Any page change switches back to the current-page tab and reloads that
                        // page's notes.
                        updateNoteAdapter();
                    }

                    @Override
                    public void onViewClick() {
                        // Tapping the document collapses any expanded note in the list.
                        noteAdapter.collapse();
                    }
                });

        // The pager sits in a 16:9 box inside layoutDoc.
        layoutDoc.addView(docPagerView, ScreenUtils.getLayoutParams(mContext, 16, 9));
        docPagerView.setOrientationUtils(orientationUtils);

        recycleViewNote.setLayoutManager(new LinearLayoutManager(this));
        noteAdapter = new ResNoteAdapter(notes);
        recycleViewNote.setAdapter(noteAdapter);
        //设置用户id
        noteAdapter.setUserAccount(AppUtil.getDeviceId(mContext));
        // The screen starts on the current-page tab.
        textComment.setBackgroundColor(pressColor);
        textComment.setTextColor(pressTextColor);
        textAllNotes.setBackgroundColor(normalColor);
        textAllNotes.setTextColor(normalTextColor);
        editTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    saveNote();
                }
                return true;
            }
        });

        //笔记子项的点击监听
        noteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResNoteVO resNoteVO = (ResNoteVO) noteAdapter.getItem(position);
                if (!allNoteSelector) {
                    noteAdapter.collapse();
                } else {
                    // In all-notes mode the tap jumps to the note's page, which allNote stored as
                    // a 1-based number.
                    changeNoteAdapter(resNoteVO.getPage());
                }

            }
        });

        recycleViewNote.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    noteAdapter.collapse();
                }
                // Returning false lets the RecyclerView still scroll and deliver item clicks after
                // the collapse.
                return false;
            }
        });
    }

    private void loadDataFromServer() {
        // Fetches the page entries, sorts them by a key derived from seq, and turns each into a
        // ResDocVo tied to this resource with a resolved remote URL. Each one is stored in
        // BookDatabase before the list is collected. Delivery uses the schedulers from
        // applySchedulers and is bound to this activity's lifecycle.
        UnivApi.getInstance().getDocUrls(resVO.getUrl()).concatMap(docs -> RxObservable.fromIterable(docs).toRx()
                .toSortedList((o1, o2) -> ThemeColors.compare(o1.getSeq(), 0) - ThemeColors.compare(o2.getSeq(), 0))
                .toObservable().concatMap(RxObservable::fromIterable)).map(s -> {
            ResDocVo docUrl = new ResDocVo(s);
            docUrl.setResId(resVO.getId());
            docUrl.setRemoteUrl(UrlUtils.resolve(docUrl.getRemoteUrl()));
            BookDatabase.getInstance().insert(docUrl);
            return docUrl;
        }).toList().toObservable().compose(RxTransformers.applySchedulers()).as(bindLifecycle()).subscribe(new ResponseObserver(mContext) {

            @Override
            public void onNext(Object o) {
                // The observer receives the collected list as Object, hence the cast.
                List<ResDocVo> resDocVos = (List<ResDocVo>) o;
                handleDocList(resDocVos);
            }

            public void handleDocList(List<ResDocVo> resDocVos) {
                handleDocUrls(resDocVos);
            }

        });
    }

    private void handleDocUrls(List<ResDocVo> docUrls) {
        // An empty list leaves the pager without data and keeps the help action hidden.
        if (docUrls.size() == 0) {
            actionHelp.setVisibility(View.GONE);
            return;
        }
        // Display names are set on resVO before it goes to the pager with the pages, and the pager
        // then opens at pageIndex.
        resVO.setAppName("示例学堂");
        resVO.setOrgName(orgName);
        docPagerView
                .setData(resVO, docUrls)
                .setPageIndex(pageIndex);
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The done button is enabled only while the input has text. Whitespace-only text still
            // enables it, and saveNote rejects that case.
            if (TextUtils.isEmpty(editTextInput.getText().toString())) {
                btnDone.setTextColor(ContextCompat.getColor(mContext, R.color.md_grey_500));
                btnDone.setEnabled(false);
                btnDone.setBackgroundResource(R.drawable.bg_rectange);
            } else {
                btnDone.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimary));
                btnDone.setEnabled(true);
                btnDone.setBackgroundResource(R.drawable.bg_rectange_unable);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the input and toolbar. In portrait the toolbar shows only when the pager
        // exists and has no pages.
        if (ScreenUtils.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
            cardViewInput.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
        } else {
            cardViewInput.setVisibility(View.VISIBLE);
            if (docPagerView != null && docPagerView.getItemSize() <= 0) {
                toolbar.setVisibility(View.VISIBLE);
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // If the pager handles back itself, the activity stays open.
        if (docPagerView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // resVO is still held after super.onDestroy, so the page and modification time are saved
        // and then posted. The time is in seconds, cut to an int.
        resVO.setLastPage(pageIndex);
        resVO.setModTime(new Long(TimeUtils.getCurrentTimeSeconds()).intValue());
        BookDatabase.getInstance().update(resVO);
        com.zaldaza.android.observer.ObserverManager.getInstance().post("update_res", resVO);
    }

    @Override
    public void notification(String key, Object params) {
        super.notification(key, params);
        // Maps the key to an int case. Only update_res is handled; any other key leaves keyInt at
        // -1 and matches nothing.
        int keyInt = -1;
        switch (key) {
            case "update_res":
                keyInt = 0;
                break;
        }
        switch (keyInt) {
            case 0:
                // Adopts the posted resource and moves the pager to its saved page.
                resVO = (ResData) params;
                docPagerView.setPageIndex(resVO.getLastPage());
                break;
        }
    }


    @OnClick({R.id.action_help, R.id.text_all_notes, R.id.text_comment, R.id.btn_done})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_help:
                // Visitors cannot ask for help, and a help request needs a loaded page to
                // reference.
                if (App.me().isVisitor()) {
                    ToastUtils.show(mContext, "非正式学员不能发起求助",
                            ToastUtils.TYPE_ERROR);
                    return;
                }
                if (docPagerView == null || docPagerView.getItemSize() <= 0) {
                    ToastUtils.show(mContext, "讲义数据有误，无法求助",
                            ToastUtils.TYPE_WARNING);
                    return;
                }
                ReferenceVO vo =
                        ReferenceVO.createImageRefe(docPagerView.getCurrentItem().getRemoteUrl(),
                                "讲义：" + resVO.getName() + "第" + (pageIndex + 1) + "页");
                AddDiscussActivity.startHelp(mContext, vo, null, true, resVO.getPlanclassesId(),
                        resVO.getClassesId());
                break;
            case R.id.text_comment:
                updateNoteAdapter();
                break;
            case R.id.text_all_notes:
                // Filter 1 goes with the all-notes list here; updateNoteAdapter uses 0 with the
                // current page's list.
                noteAdapter.setFilter("1");
                textComment.setBackgroundColor(normalColor);
                textComment.setTextColor(normalTextColor);
                textAllNotes.setBackgroundColor(pressColor);
                textAllNotes.setTextColor(pressTextColor);
                allNote();
                break;
            case R.id.btn_done:
                saveNote();
                break;
        }
    }

    private void allNote() {
        // Loads every note of the resource and gives each the 1-based position of its doc in the
        // pager data. For example, a note on the doc at index 2 gets page 3. Notes whose doc is
        // not among the pages keep their stored page.
        resDocNoteList = BookDatabase.getInstance().queryNotes(resVO.getId());
        for (ResNoteVO bookNote : resDocNoteList) {
            for (int j = 0; j < docPagerView.getData().size(); j++) {
                if (bookNote.getDocId().equals(docPagerView.getData().get(j).getId())) {
                    bookNote.setPage(j + 1);
                }
            }
        }

        sortByPage();
        noteAdapter.setData(resDocNoteList);
        allNoteSelector = true;
    }


    private void sortByPage() {
        // Ascending by page. Collections.sort is stable, so notes on the same page keep their
        // database order.
        Collections.sort(resDocNoteList, new Comparator<ResNoteVO>() {
            @Override
            public int compare(ResNoteVO o1, ResNoteVO o2) {
                if (o1.getPage() > o2.getPage()) {
                    return 1;
                } else if (o1.getPage() == o2.getPage()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    protected void updateNoteAdapter() {
        textComment.setBackgroundColor(pressColor);
        textComment.setTextColor(pressTextColor);
        textAllNotes.setBackgroundColor(normalColor);
        textAllNotes.setTextColor(normalTextColor);
        allNoteSelector = false;
        // With no pages there is no current item, so only the tab colours and mode change and the
        // list is left as it was.
        if (docPagerView.getCount() > 0) {
            ResDocVo docVo = docPagerView.getCurrentItem();
            noteAdapter.setFilter("0");
            noteAdapter.setData(BookDatabase.getInstance().queryNotes(docVo.getResId(), docVo.getId()));
        }
    }

    protected void changeNoteAdapter(int pageIndex) {
        // Note pages are 1-based and the pager index 0-based, so page 3 opens index 2. The jump
        // also stops auto-scroll and clears the two mark flags, the same reset onStop does.
        docPagerView.setPageIndex(pageIndex - 1);
        docPagerView.stopAutoScroll();
        spUtils.put("MARKFlag", false);
        spUtils.put("MARKNewFlag", false);
    }

    /**
     * 保存笔记
     */
    private void saveNote() {
        // Needs loaded pages because the note is attached to the page at pageIndex.
        if (docPagerView.getData().size() == 0) {
            ToastUtils.show(mContext, "讲义数据有误，无法记录笔记",
                    ToastUtils.TYPE_WARNING);
            return;
        }
        String contentStr = editTextInput.getText().toString();
        // Whitespace-only input is rejected and the text kept. Either way the keyboard is hidden
        // and the list refreshed.
        if ("".equals(contentStr.trim())) {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
        } else {
            ResNoteVO resNoteVO = new ResNoteVO();
            resNoteVO.setContent(contentStr);
            resNoteVO.setResId(docPagerView.getData().get(pageIndex).getResId());
            resNoteVO.setDocId(docPagerView.getData().get(pageIndex).getId());
            resNoteVO.setCreateTime(TimeUtils.getCurrentTimeSeconds());
            // Each note gets a generated id, the current time in seconds and the signed-in
            // account.
            resNoteVO.setId(StringUtils.generateId());
            resNoteVO.setAccount(App.me().getAccount());
            BookDatabase.getInstance().insert(resNoteVO);
            // The note is added to the list at once. updateNoteAdapter below then reloads the
            // current page's notes from the database.
            noteAdapter.addItem(noteAdapter.getData().size(), resNoteVO);
            editTextInput.setText("");
        }
        KeyboardUtils.hide(mActivity);
        updateNoteAdapter();
    }


    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Auto-scroll stops whenever the screen leaves the foreground, and the mark flags are
        // cleared.
        docPagerView.stopAutoScroll();
        spUtils.put("MARKFlag", false);
        spUtils.put("MARKNewFlag", false);
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // Listens for update_res, the event onDestroy posts.
        com.zaldaza.android.observer.ObserverManager.getInstance().register("update_res", this);
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        com.zaldaza.android.observer.ObserverManager.getInstance().unregister("update_res", this);
    }

    @Override
    protected int getLayoutResID() {
        return com.zaldaza.cloudclass.R.layout.activity_doc;
    }
}
