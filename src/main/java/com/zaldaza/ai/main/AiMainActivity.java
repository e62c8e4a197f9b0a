/*
 * Voice chat screen. The call button asks for microphone permission and starts speech recognition,
 * shows the recognised sentence as a chat line, and sends it to the AI say endpoint. Depending on
 * its type, the reply is added to the list, opens a web page or offers the organisation's phone
 * contacts. A MultiTypeAdapter renders an Items collection: TextItem rows hold the user's words
 * and reply text, and AiData rows are suggested questions that open the tip-detail screen when
 * tapped. The presenter supplies the first list of hot questions through setItems, and each new
 * recognised sentence replaces it with a fresh collection.
 */
package com.zaldaza.ai.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.ai.api.AiHttp;
import com.zaldaza.ai.model.AiData;
import com.zaldaza.ai.view.AiVoiceView;
import com.zaldaza.ai.viewbinder.AiDataViewBinder;
import com.zaldaza.ai.viewbinder.TextItemViewBinder;
import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.TextItem;
import com.zaldaza.cloudclass.DialogUtils;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.model.OrgInfoVO;
import com.zaldaza.cloudclass.ui.base.CommonTXHtmlActivity;
import com.zaldaza.cloudclass.ui.distribution.TeacherPhoneDialog;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(AiMainPresenterImpl.class)
public class AiMainActivity extends AbsMvpActivity<AiMainContract.Presenter> implements AiMainContract.View2 {

    @BindView(R.id.image_background)
    ImageView imageBackground;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.button_call)
    ImageButton buttonCall;
    @BindView(R.id.animDrawable)
    AiVoiceView animDrawable;
    @BindView(R.id.Top_text)
    TextView topText;
    private MultiTypeAdapter adapter;
    /**
     * Points to the current conversation; replaced on each recognised sentence, and say appends
     * replies to it.
     */
    private Items items;
    /**
     * Last recognised sentence; passed to the web page that type "2" and "3" replies open.
     */
    private String richtext;

    /**
     * Sent as the query type and used as the TextItem type for every spoken sentence; nothing in
     * this class reassigns it.
     */
    private String type = "0";

    @Override
    protected String getViewTitle() {
        return null;
    }

    private void openTipDetail(AiData data) {
        AiTipDetailAcitivity.start(mContext, data);
    }

    /**
     * Installs the end-of-recognition handler. An empty word only restores the call button and
     * hides the animation. A non-empty word starts a new conversation holding just that sentence,
     * hides the top text and sends the sentence to the AI.
     */
    private void SpeechEnd() {
        animDrawable.setSpeechEndListener(new AiVoiceView.SpeechEndListener() {
            @Override
            public void onSpeechEnd(String word) {
                if (!TextUtils.isEmpty(word)) {
                    richtext = word;
                    // A new Items drops the earlier rows, hot questions included, so a reply is
                    // added under this sentence only.
                    items = new Items();
                    items.add(new TextItem(word, type));
                    setItems(items);
                    topText.setVisibility(View.INVISIBLE);
                    say(type, word);
                }
                buttonCall.setVisibility(View.VISIBLE);
                animDrawable.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Splits the organisation's linkman and hotline on a full-width or ASCII comma and pairs them
     * by position, e.g. "A,B" and "1,2" give "A : 1" and "B : 2". It returns without a dialog if
     * either string is empty, and shows a toast when there is no organisation info.
     */
    private void callLinkMan() {
        OrgInfoVO org = App.me().getOrgInfo();
        if (org != null) {
            String linkman = org.getLinkman();
            String hotline = org.getHotline();
            if (TextUtils.isEmpty(linkman) || TextUtils.isEmpty(hotline)) return;
            List<DistributionVO.Linker> linkers = new ArrayList<>();
            List<String> tempLinkManList = Arrays.asList(linkman.split("，|,"));
            List<String> tempHotlineList = Arrays.asList(hotline.split("，|,"));
            if (tempLinkManList.size() == tempHotlineList.size()) {
                for (int i = 0; i < tempHotlineList.size(); i++) {
                    DistributionVO.Linker link = new DistributionVO.Linker();
                    // A pair with an empty side still adds a Linker, with no name or number, so
                    // list positions match the split positions.
                    if (!TextUtils.isEmpty(tempHotlineList.get(i)) && !TextUtils.isEmpty(tempLinkManList.get(i))) {
                        link.setUserName(tempLinkManList.get(i) + " : " + tempHotlineList.get(i));
                        link.setTelphone(tempHotlineList.get(i));
                    }
                    linkers.add(link);
                }
            } else {
                // When the counts differ, only the first entry of each list is used; e.g. "A,B"
                // and "1" give one entry "A : 1".
                DistributionVO.Linker link = new DistributionVO.Linker();
                link.setUserName(tempLinkManList.get(0) + " : " + tempHotlineList.get(0));
                link.setTelphone(tempHotlineList.get(0));
                linkers.add(link);
            }
            new TeacherPhoneDialog.Builder(mContext)
                    .setLinkers(linkers)
                    .setOnItemClickListener((index, linker) -> dialPhone(index, linker))
                    .build();
        } else {
            ToastUtils.show(mContext, "暂无机构联系方式", ToastUtils.DURATION);
        }
    }

    /**
     * Asks for confirmation, then opens the dialer with the number filled in; ACTION_DIAL does not
     * place the call itself, so no CALL_PHONE permission is needed.
     */
    private void dialPhone(int index, DistributionVO.Linker linker) {
        DialogUtils.showConfirm(mContext, "是否要联系机构老师？", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + linker.getTelphone());
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the sentence and branches on the reply's type string. On "1" it adds the reply text.
     * On "4", "5" or "6" it adds the text followed by the reply's list entries, which render as
     * tappable AiData rows. On "2" or "3" it opens a shareable web page and adds no row, and on
     * "0" it offers the contact dialog. Every branch ends by rebinding the whole list.
     */
    private void say(String type, String content) {
        AiHttp.getInstance().say2(type, content)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<AiData>((Context) this) {
                    @Override
                    public void onNext(AiData aiData) {
                        if (aiData.getType().equals("1")) {
                            items.add(new TextItem(aiData.getContent(), aiData.getType()));
                        } else if (aiData.getType().equals("6") || aiData.getType().equals("4") || aiData.getType().equals("5")) {
                            items.add(new TextItem(aiData.getContent(), aiData.getType()));
                            items.addAll(aiData.getList());
                        } else if (aiData.getType().equals("2") || aiData.getType().equals("3")) {
                            // The web page gets the reply's URL, the last recognised sentence and
                            // the reply content.
                            new CommonTXHtmlActivity.WebPageParams()
                                    .setRichText(aiData.getUrl())
                                    .setUrl(richtext)
                                    .setSandId(aiData.getContent())
                                    .setShare(true)
                                    .launch(mContext);
                        } else if (aiData.getType().equals("0")) {
                            callLinkMan();
                        }
                        setItems(items);
                    }
                });

    }

    /**
     * Starts this screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AiMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Swaps the button for the voice animation before permission is known; startSpeech swaps them
     * back if permission is denied.
     */
    @OnClick(R.id.button_call)
    public void onClick(View v) {
        if (v.getId() == R.id.button_call) {
            buttonCall.setVisibility(View.INVISIBLE);
            animDrawable.setVisibility(View.VISIBLE);
            startSpeech();
        }
    }

    private void startSpeech() {
        // The permission request is tied to the activity lifecycle, so its result is dropped once
        // the activity is gone.
        new RxPermissions(this) .request(Manifest.permission.RECORD_AUDIO).as(bindLifecycle())  .subscribe(new SubscribeConsumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    animDrawable.startRecognition();
                } else {
                    buttonCall.setVisibility(View.VISIBLE);
                    animDrawable.setVisibility(View.INVISIBLE);
                }
                // The end listener is set whether permission was granted or not; when granted, it
                // is set just after recognition starts.
                SpeechEnd();
            }
        });
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ai_main;
    }

    @Override
    protected void initView() {
        // A translucent status bar lets content draw under the system bars, so the margins below
        // are enlarged to make room.
        DensityUtils.setTranslucentStatus(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Holds the navigation bar height, which goes on the call button's bottom margin; the
            // top text gets the status bar height on its top margin.
            int statusBarHeight = DensityUtils.getNavigationBarHeight(this);
            ((RelativeLayout.LayoutParams) buttonCall.getLayoutParams()).bottomMargin += statusBarHeight;
            int defaultTopTitle = DensityUtils.getStatusBarHeight(this);
            ((RelativeLayout.LayoutParams) topText.getLayoutParams()).topMargin += defaultTopTitle;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this Items until setItems gives it another.
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(TextItem.class, new TextItemViewBinder());
        // Tapping an AiData row opens its tip-detail screen.
        adapter.register(AiData.class, new AiDataViewBinder(aiData -> openTipDetail(aiData)));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Gives every row 12dp of side padding, computed once in pixels.
            int offset = com.zaldaza.android.utilcode.util.DensityUtils.dp2px(12.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = offset;
                outRect.right = offset;
            }
        });
    }

    @Override
    public void setItems(Items items) {
        // Replaces the adapter's list and redraws every row, since no diff is made.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }


}
