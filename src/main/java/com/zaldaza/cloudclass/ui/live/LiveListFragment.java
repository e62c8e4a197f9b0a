/*
 * Shows live classes for today and the next two days as one list, split into day sections that
 * each start with a heading row. loadData asks the API for that window, clears tribeId on trial
 * classes and passes the whole list to groupItemsByDate. groupItemsByDate sorts the items into
 * buckets by days from today, puts a heading item with titleType 1 at the front of each bucket,
 * and joins the buckets in day order into flatItems for the adapter. The adapter picks a row
 * layout by titleType and draws each class's time, cover and status badge. Row clicks pass through
 * a 600 ms throttle before the class is opened, and 'live_update' notifications replace a matching
 * row in place.
 */
package com.zaldaza.cloudclass.ui.live;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaldaza.android.base.BaseRefreshListFragment;
import com.zaldaza.cloudclass.EventSubject;
import com.zaldaza.cloudclass.ImageLoader;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.RxObservable;
import com.zaldaza.cloudclass.TimeUtils;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.LiveVo;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.StringUtils;
import com.zaldaza.cloudclass.util.ResponseObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

// 直播列表
public class LiveListFragment extends BaseRefreshListFragment {

  private LiveListAdapter adapter;
  /**
   * Buckets keyed by days from today, where 0 also holds past items; each bucket starts with its
   * heading item and is rebuilt on every load.
   */
  private Map<Integer, ArrayList<LiveVo>> groupedItems = new HashMap<>();
  private List<LiveVo> flatItems = new ArrayList<>();

  /**
   * Row clicks are pushed here so they can be throttled; the subject is completed in onDestroy.
   */
  EventSubject<LiveVo> clickSubject = EventSubject.create();
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

  public static LiveListFragment newInstance() {
    return new LiveListFragment();
  }

  /**
   * Builds the adapter, its empty view and the click path. A click on a class row goes into
   * clickSubject, heading rows and missing items are skipped, and throttleFirst lets through only
   * the first click in each 600 ms window.
   */
  @Override
  protected RecyclerView.Adapter createAdapter() {
    adapter = new LiveListAdapter();
    adapter.setEmptyView(StringUtils.createEmptyView(activity));
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      LiveVo clicked = adapter.getItem(position);
      if (clicked != null && clicked.getTitleType() != 1) {
        clickSubject.onNext(clicked);
      }
    });
    // 添加事件订阅
    clickSubject.throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(new ResponseObserver(getContext()) {
      @Override
      public void onNext(Object item) {
        openLiveDetail((LiveVo) item);
      }

      public void openLiveDetail(LiveVo item) {
        LiveNavigator.open(getCompatActivity(), item);
      }
    });
    return adapter;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    clickSubject.onComplete();
  }

  @Override
  protected void processExtraData(Bundle savedInstanceState) {

  }

  /**
   * Requests a three-day window, from midnight today to 23:59:59.999 two days later. This covers
   * today, tomorrow and the day after in full.
   */
  @Override
  protected void loadData() {
    Calendar calendar = TimeUtils.currentCalendar();
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    // 开始时间也就是今天
    Date startTime = calendar.getTime();
    calendar.add(Calendar.DATE, 2);
    calendar.set(Calendar.HOUR_OF_DAY, 23);
    calendar.set(Calendar.MINUTE, 59);
    calendar.set(Calendar.SECOND, 59);
    calendar.set(Calendar.MILLISECOND, 999);
    // 结束时间是两天后
    Date endTime = calendar.getTime();
    // fromIterable splits the response into single items so each one can be adjusted, and toList
    // collects them into one list for groupItemsByDate.
    toSubscribe(ApiClient.getInstance().getLiveList(startTime, endTime)
            .flatMap(RxObservable::fromIterable)
            .map(item -> {
              // 试听课程清空 tribeId
              if (item.isTrialClass()) {
                item.setTribeId(0L);
              }
              return item;
            }).toList().toObservable(),
        this::groupItemsByDate);
  }

  /**
   * 说明：将所有的项目按日期分组并放入一个列表中
   */
  private void groupItemsByDate(List<LiveVo> items) {
    // A null or empty result clears the list, so the empty view is shown.
    groupedItems.clear();
    flatItems.clear();
    if (items == null || items.size() < 1) {
      adapter.setNewData(flatItems);
      return;
    }

    int dayDelta;
    // For each item the day offset is computed and any past offset becomes 0. The first item of a
    // bucket also creates the bucket's heading, labelled by the offset, or by that item's
    // formatted start date for offsets of 3 or more.
    for (LiveVo item : items) {
      dayDelta = daysFromToday(item.getStartTime());
      if (dayDelta < 0) {
        dayDelta = 0;
      }
      ArrayList<LiveVo> groupItems = groupedItems.get(dayDelta);
      if (groupItems == null) {
        groupItems = new ArrayList<>();
        // The heading is a bare LiveVo marked titleType 1, so it sits in the same list as the
        // classes and is drawn with the title layout.
        LiveVo item1 = new LiveVo();
        item1.setTitleType(1);
        if (dayDelta <= 0) {
          // Every item in the today group gets the today flag.
          item.setTodayActivity(true);
          item1.setActivityDate("今日直播");
        } else if (dayDelta == 1) {
          item1.setActivityDate("明天");
        } else if (dayDelta == 2) {
          item1.setActivityDate("后天");
        } else {
          item1.setActivityDate(TimeUtils.formatDate(item.getStartTime()));
        }
        groupItems.add(item1);
        groupItems.add(item);
        groupedItems.put(dayDelta, groupItems);
      } else {
        if (dayDelta <= 0) {
          item.setTodayActivity(true);
        }
        groupItems.add(item);
      }
    }

    // Copies offsets 0 to 30 in order, so today's section comes first, then tomorrow's, and so on.
    // Items keep their server order inside a bucket, and keys outside that range are not copied.
    for (int i = 0; i < 31; i++) {
      ArrayList<LiveVo> groupItems = groupedItems.get(i);
      if (groupItems != null) {
        flatItems.addAll(groupItems);
      }
    }

    adapter.setNewData(flatItems);
  }

  /**
   * Chooses the badge text for a class flagged as today. A start on another calendar day gives
   * 未开始; otherwise the time left until the start decides. Example: 2 h 30 min ahead is 9000 s, at
   * least 3600, so 9000 / 3600 = 2 gives 2小时后. 90 s ahead gives 1分钟后, under 60 s gives 一分钟内, and a
   * start that is not in the future gives 未开始.
   */
  private String getLiveStatus(String beginTime, String endTime) {
    Date beginDate = null;
    Date endDate = null;
    try {
      beginDate = dateFormat.parse(beginTime);
      endDate = dateFormat.parse(endTime);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    String beginDateStr = TimeUtils.format(beginDate, "yyyy/MM/dd");
    String currentDateStr = TimeUtils.format(TimeUtils.currentDate(), "yyyy/MM/dd");
    if (!currentDateStr.equals(beginDateStr)) {
      return "未开始";
    }
    long beginSeconds = beginDate.getTime();
    long endSeconds = endDate.getTime();
    long nowSeconds = TimeUtils.currentSeconds() * 1000L;
    if (beginSeconds > nowSeconds) {
      // 未开始我们要计算剩余的时间相隔多久
      long secondDelta = (beginSeconds - nowSeconds) / 1000;
      if (secondDelta < 60) {
        return "一分钟内";
      } else if (secondDelta < 60 * 60) {
        // 相差几分钟
        long minutes = secondDelta / 60;
        return minutes + "分钟后";
      } else {
        long hours = secondDelta / 3600;
        return hours + "小时后";
      }
    } else {
      if (endSeconds > nowSeconds) {
        return "未开始";
      }
      return "未开始";
    }
  }

  /**
   * myBirthDay格式为yyyy-MM-dd HH:mm:ss
   */
  public int daysFromToday(String myBirthDay) {
    // Returns whole days between the given time and local midnight today, with the division
    // truncating toward zero. Tomorrow at 10:00 is 34 h ahead, and 34 / 24 = 1. Yesterday at 10:00
    // is -14 h, which truncates to 0. An unparsable string is logged and returns 0, which puts the
    // item in today's group.
    SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    final Calendar c = Calendar.getInstance();
    c.setTimeInMillis(TimeUtils.currentMillis());
    String newTime = c.get(Calendar.YEAR) + "-"
        + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH)
        + " 00:00:00";
    try {
      long diff = dfs.parse(myBirthDay).getTime()
          - dfs.parse(newTime).getTime();
      long nd = 24 * 60 * 60 * 1000;
      long day = diff / nd;
      return (int) day;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Replaces the row equal to the pushed LiveVo, found with indexOf and so by LiveVo's equals, and
   * redraws only that position. An item not in the current list is ignored. Heading rows are in
   * the list too, so they count toward the index.
   */
  @Override
  public void notification(String tag, Object data) {
    if (tag.equals("live_update")) {
      LiveVo vo = (LiveVo) data;
      int index = flatItems.indexOf(vo);
      if (index != -1) {
        flatItems.set(index, vo);
        adapter.notifyItemChanged(index);
      }
    }
  }

  @Override
  protected void registerNotification() {
    super.registerNotification();
    com.zaldaza.android.observer.ObserverManager.getInstance().register("live_update", this);
  }

  @Override
  protected void unRegisterNotification() {
    super.unRegisterNotification();
    com.zaldaza.android.observer.ObserverManager.getInstance().unregister("live_update", this);
  }

  /**
   * Two row kinds share one data list. titleType 0 uses the class layout, and any other value,
   * including the 1 that groupItemsByDate gives headings, uses the title layout.
   */
  private class LiveListAdapter extends BaseQuickAdapter<LiveVo, BaseViewHolder> {

    private final int itemViewType = 0;
    private final int titleViewType = 1;
    private ImageLoader imageLoader;

    public LiveListAdapter() {
      super(R.layout.item_live_list1, new ArrayList<>());
      imageLoader = ImageLoader.getInstance();
    }

    @Override
    protected int getDefItemViewType(int position) {
      return getItem(position).getTitleType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
      if (viewType == itemViewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_list1, parent, false));
      } else {
        return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title_live_list, parent, false));
      }
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveVo item) {
      if (holder.getItemViewType() == titleViewType) {
        holder.setText(R.id.tvActivityDate, item.getActivityDate());
        return;
      }
      ImageView iv;
      // Rows are recycled, so all four status buttons are hidden first and the switch shows at
      // most one. A status other than 0, 1 or 3 leaves them all hidden.
      holder.setVisible(R.id.btLiveStarting, false)
          .setVisible(R.id.btLiveFinish, false)
          .setVisible(R.id.btLiveUnstart, false)
          .setVisible(R.id.btTodayLiveUnstart, false);
      if (!item.isSignUp() && item.isTrialClass()) {
        holder.setVisible(R.id.tvPattern, true);
        if (item.isTrial()) {
          holder.setText(R.id.tvPattern, "免费");
          holder.setBackgroundRes(R.id.tvPattern, R.drawable.bg_pattern_z);
        } else {
          holder.setText(R.id.tvPattern, "体验");
          holder.setBackgroundRes(R.id.tvPattern, R.drawable.bg_pattern_m);
        }
      } else {
        holder.setVisible(R.id.tvPattern, false);
      }
      String start, end, time;
      // A class that starts and ends on the same day shows only the two times joined by a dash;
      // one that crosses into another day shows full date-times joined by 至.
      if (isSameDay(item.getStartTime(), item.getEndTime())) {
        start = TimeUtils.formatTime(item.getStartTime());
        end = TimeUtils.formatTime(item.getEndTime());
        time = start + " - " + end;
      } else {
        start = TimeUtils.formatDateTime(item.getStartTime());
        end = TimeUtils.formatDateTime(item.getEndTime());
        time = start + " 至 " + end;
      }
      iv = (ImageView) holder.getView(R.id.ivImageCover);
      imageLoader.load(iv, UrlUtils.toFullUrl(item.getCoverImgUrl()), R.drawable.ic_live_cover);
      // 已标记今日直播的才会处理
      boolean isTodayTag = item.isTodayActivity();
      // Status 0 hides the watch count and shows a not-started button. Statuses 1 and 3 show the
      // watch count with its icon, plus the starting or the finished button.
      switch (item.getActivityStatus()) {
        case 0:
          holder.setText(R.id.tvLiveTime, time)
              .setText(R.id.tvWatchNum, String.valueOf(item.getWatchNum()))
              .setVisible(R.id.tvWatchNum, false)
              .setImageResource(R.id.ivWatchCount, R.drawable.md_transparent)
              .setImageResource(R.id.ivPlayBtn, R.drawable.md_transparent)
              .setVisible(R.id.btLiveUnstart, !isTodayTag)
              .setVisible(R.id.btTodayLiveUnstart, isTodayTag);
          // Only rows flagged as today refine the badge. 未开始 falls back to the plain not-started
          // button, and any other text, such as a countdown, is written on the today button.
          if (isTodayTag) {
            // 根据开播时间显示状态
            String status = getLiveStatus(item.getStartTime(), item.getEndTime());
            if ("未开始".equals(status)) {
              holder.setVisible(R.id.btLiveUnstart, true)
                  .setVisible(R.id.btTodayLiveUnstart, false);
            } else {
              holder.setVisible(R.id.btTodayLiveUnstart, true)
                  .setText(R.id.btTodayLiveUnstart, status);
            }
          } else {
            holder.setVisible(R.id.btLiveUnstart, true);
          }
          break;
        case 1:
          holder.setText(R.id.tvLiveTime, time)
              .setVisible(R.id.tvWatchNum, true)
              .setText(R.id.tvWatchNum, String.valueOf(item.getWatchNum()))
              .setImageResource(R.id.ivWatchCount, R.drawable.ic_watch_count)
              .setImageResource(R.id.ivPlayBtn, R.drawable.md_transparent)
              .setVisible(R.id.btLiveStarting, true);
          break;
        case 3:
          holder.setText(R.id.tvLiveTime, time)
              .setImageResource(R.id.ivWatchCount, R.drawable.ic_watch_count)
              .setVisible(R.id.tvWatchNum, true)
              .setText(R.id.tvWatchNum, String.valueOf(item.getWatchNum()))
              .setVisible(R.id.btLiveFinish, true);
          break;
      }
      holder.setText(R.id.tvLecturerName, "讲师：" + item.getLecturerName() + " | ")
          .setText(R.id.tvClassesName, item.getClassesName())
          .setText(R.id.tvScheduleName, item.getScheduleName())
          .addOnClickListener(R.id.liveContainer);
    }

    private class TitleViewHolder extends BaseViewHolder {
      protected TitleViewHolder(View itemView) {
        super(itemView);
      }
    }

    private class ItemViewHolder extends BaseViewHolder {
      protected ItemViewHolder(View itemView) {
        super(itemView);
      }
    }
  }

  /**
   * 判断开始和结束时间是否是同一天
   */
  private boolean isSameDay(String beginTime, String endTime) {
    Date beginDate = null;
    Date endDate = null;
    try {
      beginDate = dateFormat.parse(beginTime);
      endDate = dateFormat.parse(endTime);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // Compares the two times by calendar day as formatted text, so 23:00 and 01:00 the next day
    // differ, while 08:00 and 22:00 on the same day match.
    return TimeUtils.format(beginDate, "yyyy/MM/dd").equals(TimeUtils.format(endDate, "yyyy/MM/dd"));
  }

}
