/*
 * Shows one discussion topic: a header with the topic's web page, title, date and like and comment
 * counts, above a pull-to-refresh list of parent comments. The topic and its starting counts come
 * from the launching intent, then comments are fetched in pages through BSToolkit and appended to
 * alllist, which the adapter displays. Like state and comment changes arrive as notifications
 * registered in onCreate and removed in onDestroy. Every refresh or reload clears alllist before
 * fetching the first page again, because each fetched page is appended rather than swapped in.
 */
package com.zaldaza.cloudclass.ui.classroom.topic;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldaza.cloudclass.Constant.Api;
import com.zaldaza.cloudclass.Constant.Constant;
import com.zaldaza.cloudclass.Constant.NotifyConstant;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.TopicAdapter;
import com.zaldaza.cloudclass.bas.CB;
import com.zaldaza.cloudclass.bas.CBWithParam;
import com.zaldaza.cloudclass.model.TopicCommentVO;
import com.zaldaza.cloudclass.model.ZanTopicVO;
import com.zaldaza.cloudclass.model.ZanVO;
import com.zaldaza.cloudclass.observer.Notification;
import com.zaldaza.cloudclass.ui.base.BaseActivity;
import com.zaldaza.cloudclass.util.BSToolkit;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.Toolkit;
import com.zaldaza.cloudclass.widget.XListView.XListView;
import com.avos.avoscloud.AVObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 讨论区详情页面
 */
public class TopicActivity extends BaseActivity implements XListView.IXListViewListener {
    /**
     * Topic read from the "zantopicvo" extra; its id keys every comment, like and delete call in
     * this screen.
     */
    private ZanTopicVO zanTopicVO;
    private LinearLayout linearLayout;
    private WebView webView;
    private XListView listView;
    private TextView
            head_title,
            head_time,
            text_comment,
            text_praise;
    /**
     * list holds only the page most recently fetched, while alllist accumulates every page and is
     * the list the adapter shows.
     */
    private List<TopicCommentVO> list, alllist;
    private TopicAdapter adapter;
    private LinearLayout
            praise,
            comment;
    private ImageView head_image;
    private ImageButton button_praise;
    private ZanVO zanVO;
    /**
     * True means the topic is not yet liked, so the next click adds a like; zan_no sets it and
     * zan_yes clears it.
     */
    private boolean isPraise = false;
    /**
     * Id of the existing like record, received with zan_yes and handed to deleteZan when the like
     * is withdrawn.
     */
    private String zanObjectId;
    /**
     * Like and comment counts shown in the header, seeded from the topic and then changed in place
     * by clicks and notifications rather than reread from the server.
     */
    private int zanNum = 0;
    private int commentNum = 0;
    private boolean isFirstQueryZan = true;
    private static final int DELETECHILDCOMMENTS = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        list = new ArrayList<TopicCommentVO>();
        alllist = new ArrayList<TopicCommentVO>();
        // Must run first: initDate reads zanTopicVO for the page URL and the adapter, and
        // initListenAndData reads the counts set here.
        getZanTopicVO();
        initDate();
        initListenAndData();
        //查询讨论区评论数据
        BSToolkit.queryParentComment(DateUtils.time2015(), zanTopicVO.getId(), new CBWithParam() {
			
			@Override
			public void callBack(Object obj) {
				notifyDataSetChanged(obj);
			}
		}, new CB() {
			
			@Override
			public void callBack() {
				
			}
		});
        //查询点赞数据
        BSToolkit.queryZan(zanTopicVO.getId());
        Notification.getInstance().register("addtopicpersonvo", this);
        Notification.getInstance().register("delete_comment", this);
        Notification.getInstance().register(NotifyConstant.UPDATE_COMMENT, this);
        Notification.getInstance().register("zan_yes", this);
        Notification.getInstance().register("zan_no", this);
        Notification.getInstance().register("commentnum_update", this);
    }

    public void getZanTopicVO() {
        Intent intent = getIntent();
        // Fails if the intent carries no extras, so this screen can only be opened with a topic
        // attached.
        zanTopicVO = (ZanTopicVO) intent.getExtras().getSerializable("zantopicvo");
        commentNum = zanTopicVO.getCommentNum();
        zanNum = zanTopicVO.getZanNum();
    }

    protected void initDate() {
        listView = (XListView) findViewById(R.id.activity_topic_listView);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setPullRefreshEnable(true);
        comment = (LinearLayout) findViewById(R.id.topic_comment_line);
        praise = (LinearLayout) findViewById(R.id.topic_praise_line);
        // Kept disabled until the like state is known, so a click never runs with isPraise still
        // at its default.
        praise.setEnabled(false);
        button_praise = (ImageButton) praise.findViewById(R.id.praise_imageButton);
        View view = LayoutInflater.from(this).inflate(R.layout.topic_list_header, null);
        // Created in code and added into the header's container; onDestroy removes its views and
        // destroys it.
        webView = new WebView(getApplicationContext());
        linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout_webView);
        linearLayout.addView(webView);
        head_image = (ImageView) view.findViewById(R.id.topic_head_image);
        head_time = (TextView) view.findViewById(R.id.topic_head_time);
        head_title = (TextView) view.findViewById(R.id.topic_head_title);
        text_praise = (TextView) view.findViewById(R.id.text_praise);
        text_comment = (TextView) view.findViewById(R.id.text_comment);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String url = Api.HTTP_PREFIX + zanTopicVO.getUrl();
        webView.loadUrl(url);
        // The header is added before setAdapter, which older platform versions require for list
        // header views.
        listView.addHeaderView(view);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setFooterDividersEnabled(false);
        // The adapter gets the alllist reference itself, so changes to alllist show after
        // notifyDataSetChanged.
        adapter = new TopicAdapter(this, alllist, listView, zanTopicVO);
        listView.setAdapter(adapter);
    }

    protected void initListenAndData() {
        head_time.setText(zanTopicVO.getPublishDate());
        head_title.setText(zanTopicVO.getTitle());
        text_praise.setText("赞" + zanNum);
        text_comment.setText("评论" + commentNum);
        // 点赞监听事件
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.anima);
        praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_praise.startAnimation(anim);
                // 已经点赞，再次点击取消点赞
                praise.setEnabled(false);
                if (isPraise) {
                    ++zanNum;
                    BSToolkit.commitZan(zanTopicVO.getId());
                } else {
                    Toolkit.debug(TAG, "取消点赞点赞");
                    --zanNum;
                    // Uses the id stored by the last zan_yes to remove that like record.
                    BSToolkit.deleteZan(zanObjectId, zanTopicVO.getId());
                }
                text_praise.setText("赞" + zanNum);
            }
        });

        // 评论监听事件
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TopicActivity.this, CommentActivity.class);
                Bundle bundle = new Bundle();
                // Passed under the same key this screen reads its own topic from.
                bundle.putSerializable("zantopicvo", zanTopicVO);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 观察者方法
     */
    @Override
    public void notification(String msg, Object obj) {
    	super.notification(msg, obj);
        // A newly posted comment goes to the top of the list at once, without a refetch.
        if ("addtopicpersonvo".equals(msg)) {
            TopicCommentVO topicCommentVO = (TopicCommentVO) obj;
            alllist.add(0, topicCommentVO);
            adapter.setDate(alllist);
            adapter.notifyDataSetChanged();
        } else if ("delete_comment".equals(msg)) {
            final String objectId = (String) obj;
            // Finds the deleted comment's children starting at offset 0 and deletes each one; the
            // results of those deletions are not checked.
            BSToolkit.queryChildComment(0, DateUtils.time2015(), objectId, new CBWithParam() {
            	@SuppressWarnings("unchecked")
				@Override
            	public void callBack(Object obj) {
            		LinkedList<AVObject> link = (LinkedList<AVObject>) obj;
            		for (final AVObject avObject : link) {
            			BSToolkit.deleteComment(avObject.getObjectId(), zanTopicVO.getId(), new CBWithParam() {
            				
            				@Override
            				public void callBack(Object obj) {
            					
            				}
            			}, new CB() {
            				
            				@Override
            				public void callBack() {
            					
            				}
            			});
            		}
            	}
			}, new CB() {
				
				@Override
				public void callBack() {
					
				}
			});
            // Cleared at once. The list is refilled from the first page once the parent
            // deletion answers.
            alllist.clear();
            adapter.notifyDataSetChanged();
            // The parent deletion starts alongside the child deletions, not after them. On success
            // the first page is fetched again; on failure onRefresh refetches too and also stops
            // the list's loading indicators.
            BSToolkit.deleteComment(objectId, zanTopicVO.getId(),new CBWithParam() {
            	
            	@Override
            	public void callBack(Object obj) {
            		BSToolkit.queryParentComment(DateUtils.time2015(), zanTopicVO.getId(), new CBWithParam() {
            			
            			@Override
            			public void callBack(Object obj) {
            				notifyDataSetChanged(obj);
            			}
            		}, new CB() {
            			
            			@Override
            			public void callBack() {
            				
            			}
            		});
            	}
            }, new CB() {
            	
            	@Override
            	public void callBack() {
            		onRefresh();
            	}
            });
        } else if (NotifyConstant.UPDATE_COMMENT.equals(msg)) {
            // Reloads from the first page, which drops any pages appended by load-more.
            alllist.clear();
            adapter.notifyDataSetChanged();
            BSToolkit.queryParentComment(DateUtils.time2015(), zanTopicVO.getId(), new CBWithParam() {
            	
            	@Override
            	public void callBack(Object obj) {
            		notifyDataSetChanged(obj);
            	}
            }, new CB() {
            	
            	@Override
            	public void callBack() {
            		
            	}
            });
        } else if ("commentnum_update".equals(msg)) {
            // A saved comment adds one and a deleted one subtracts one, never going below zero.
            // Any other value leaves the count as it is but still redraws the text.
            int flag = (Integer) obj;
            if (flag == Constant.SAVECOMMENT_INT) {
                ++commentNum;
            } else if (flag == Constant.DELETECOMMENT_INT) {
                if (commentNum <= 0) {
                    commentNum = 0;
                } else {
                    --commentNum;
                }
            }
            text_comment.setText("评论 " + commentNum);
        } else if ("zan_yes".equals(msg)) {
            Toolkit.debug(TAG, "已经点赞");
            Drawable mgs = ContextCompat.getDrawable(getBaseContext(), R.drawable.praise_areadly);
            button_praise.setBackground(mgs);
            // Already liked, so the next click withdraws the like using the id stored below.
            isPraise = false;
            zanObjectId = (String) obj;
            praise.setEnabled(true);
        } else if ("zan_no".equals(msg)) {
            Drawable mgs = ContextCompat.getDrawable(getBaseContext(), R.drawable.praise);
            button_praise.setBackground(mgs);
            isPraise = true;
            praise.setEnabled(true);
        }
    }

    @Override
    protected void processMessage(Message msg) {
        // A message whose what is 99 is matched but does nothing, and any other value falls
        // through with no action too.
        switch (msg.what) {
            case DELETECHILDCOMMENTS:
                break;
        }
    }


    @Override
    protected String getViewTitle() {
        return "话题";
    }

    @Override
    protected void setupView() {
        super.setupView();
        toolbar.setTitle(getViewTitle());
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
		Notification.getInstance().unRegister("delete_comment",this);
        Notification.getInstance().unRegister("addtopicpersonvo",this);
        // Posted while the other observers are still being removed, with this activity as the
        // posted object.
        Notification.getInstance().post("zan_and_comment_update", this);
        Notification.getInstance().unRegister(NotifyConstant.UPDATE_COMMENT,this);
        Notification.getInstance().unRegister("zan_yes", this);
        Notification.getInstance().unRegister("zan_no", this);
        Notification.getInstance().unRegister("commentnum_update", this);
		webView.removeAllViews();
		webView.destroy();
	}

	@Override
        public void onRefresh() {
            // Cleared first because notifyDataSetChanged appends what it receives.
            alllist.clear();
            adapter.notifyDataSetChanged();
            BSToolkit.queryParentComment(DateUtils.time2015(), zanTopicVO.getId(), new CBWithParam() {
    			
    			@Override
    			public void callBack(Object obj) {
    				notifyDataSetChanged(obj);
    			}
    		}, new CB() {
    			
                @Override
                public void callBack() {
                    // The failure path stops the pull indicators here; on success
                    // notifyDataSetChanged stops them.
                    stopLoad();
                }
    		});
        }

        @Override
        public void onLoadMore() {
            // Continues from queryTime, the creation time of the last comment received so far;
            // until a non-empty page has arrived it is still null.
            BSToolkit.queryParentComment(queryTime, zanTopicVO.getId(), new CBWithParam() {
    			
    			@Override
    			public void callBack(Object obj) {
    				notifyDataSetChanged(obj);
    			}
    		}, new CB() {
    			
                @Override
                public void callBack() {
                    stopLoad();
                }
    		});
        }

        private void stopLoad() {
            listView.stopRefresh();
            // Stops both indicators whichever gesture started the load.
            listView.stopLoadMore(true);
            listView.setRefreshTime("刚刚");
        }

        /**
         * Paging cursor, moved only by a non-empty page, so an empty page leaves it where it was.
         */
        private Date queryTime;

        @SuppressWarnings("unchecked")
		public void notifyDataSetChanged(Object obj) {
            list = (List<TopicCommentVO>) obj;
            if (list != null && list.size() > 0) {
                queryTime = list.get(list.size() - 1).getCreatedAt();
            }
            stopLoad();
            alllist.addAll(list);
            adapter.setDate(alllist);
            adapter.notifyDataSetChanged();
        }
}
