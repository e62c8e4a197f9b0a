/*
 * Shows a class's members sorted by the first pinyin letter of each name, with a side bar of
 * letters that scrolls the list to that letter's section. start puts the two IDs in the Intent,
 * processExtraData reads them back, and memberInitDate sends them to ApiClient.getClassMembers.
 * Each result goes through handleData, which sets sort letters, sorts, rebuilds the letter bar and
 * refreshes both adapters. initView must therefore have created those adapters before any result
 * arrives.
 */
package com.zaldaza.cloudclass.ui.classroom.interaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.CharacterParser;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.BarItemAdapter;
import com.zaldaza.cloudclass.adapter.SortAdapter;
import com.zaldaza.cloudclass.model.StuVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.PinyinComparator;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClassMembersActivity extends BaseActivity {
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_class_members;
    }

    @Override
    protected String getPageTag() {
        return "班级学员";
    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        // Keys match those written by start; a missing key leaves the field null.
        planclassesId = extraData.getString("planclassesId");
        classesId = extraData.getString("classesId");
    }

    @Override
    protected String getViewTitle() {
        return "班级成员";
    }

    private ListView right_Bar;
    /**
     * Distinct sort letters shown by the side bar; handleData only edits this list in place, so it
     * stays the list handed to BarItemAdapter.
     */
    private List<String> alist = new ArrayList<>();
    private BarItemAdapter barItemAdapter;
    private CharacterParser characterParser;
    private List<StuVO> SourceDateList;
    private String planclassesId, classesId;
    private SortAdapter adapter;
    private ListView sortListView;
    /**
     * Every member received so far; after filledData, SourceDateList is this same object.
     */
    private List<StuVO> list=new ArrayList<>();

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        showLoadingView();
    }

    /**
     * 为ListView填充数据
     */
    private List<StuVO> filledData(List<StuVO> date) {
        // Edits each StuVO in place and returns the same list. A blank name gets the placeholder
        // name. The sort letter is the upper-cased first character of the converted name when it
        // is A to Z, otherwise '#'; for example 'z…' gives 'Z' and '3…' gives '#'.
        for (int i = 0; i < date.size(); i++) {
            StuVO sortModel = date.get(i);
            if (TextUtils.isEmpty(sortModel.getStuName())) {
                sortModel.setStuName("匿名用户");
            }
            // 汉字转换成拼音
            String pinyin = characterParser.convert(sortModel.getStuName());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
        }
        return date;

    }


    //滑动 右边字母导航 滑动到左边相应地字母列表
    private void scrollToSection(AdapterView<?> adapterView, View view, int position, long l) {

        int count1;
        // SortAdapter maps the tapped bar row's letter to the first member row of that section,
        // and the list jumps there.
        String ct1 = alist.get(position);
        count1 = adapter.getPositionForSection(ct1.charAt(0));
        sortListView.setSelection(count1);


    }

    public static void start(Context context, String planclassesId, String classesId) {
        Intent intent = new Intent(context, ClassMembersActivity.class);
        intent.putExtra("planclassesId", planclassesId);
        intent.putExtra("classesId", classesId);
        context.startActivity(intent);
    }

    @Override
    protected void doBusiness() {
        memberInitDate();
    }

    public void handleData(List<StuVO> list1) {
        list.addAll(list1);
        // Sort letters must exist before sorting, and sorting SourceDateList also reorders list,
        // since they are one object.
        SourceDateList = filledData(list);
        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, PinyinComparator::compare);


        for (int i = 0; i < SourceDateList.size(); i++) {
            alist.add(SourceDateList.get(i).getSortLetters());

        }

        // Keeps the first occurrence of each letter, so the bar follows the sorted order.
        alist = removeDuplicate(alist);

        barItemAdapter.notifyDataSetChanged();
        adapter.setList(SourceDateList);
        adapter.notifyDataSetChanged();


    }

    @Override
    protected void initView() {

        characterParser = CharacterParser.getInstance();
        right_Bar = (ListView) findViewById(R.id.right_Bar);

        barItemAdapter = new BarItemAdapter(this, alist);

        right_Bar.setAdapter(barItemAdapter);

        //导航条的 点击事件
        right_Bar.setOnItemClickListener((adapterView, view, i, l) -> scrollToSection(adapterView, view, i, l));


        // 初始化每个字母 的listview
        sortListView = (ListView) findViewById(R.id.country_lvcountry);

        SourceDateList = filledData(list);

        adapter = new SortAdapter(this, SourceDateList, sortListView);
        sortListView.setAdapter(adapter);

        //listview 的 点击事件
        sortListView.setOnItemClickListener((adapterView, view, i, l) -> {

        });
    }

    public void memberInitDate() {

        // Loading shows when the request is subscribed and is hidden after either a result or an
        // error.
        ApiClient.getInstance()
                .getClassMembers(planclassesId, classesId).doOnSubscribe(this::showLoadingOnSubscribe).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<StuVO>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ClassMembersActivity.this.dismissLoadingView();
                    }

                    @Override
                    public void onNext(List<StuVO> list) {
                        ClassMembersActivity.this.handleData(list);
                        ClassMembersActivity.this.dismissLoadingView();
                    }
                });
    }

    public List<String> removeDuplicate(List list) {
        // Removes later copies in place and keeps first occurrences; j counts down so a removal
        // never shifts an index still to be checked. For [A, A, B, A], i = 0 removes index 3 and
        // then index 1, leaving [A, B].
        for (int i = 0; i < list.size() - 1; i++) {  // 从左往右遍历
            for (int j = list.size() - 1; j > i; j--) {  // 从右往左遍历
                if (list.get(j).equals(list.get(i))) {  // 判断是否相同
                    list.remove(j);  // 删除重复的值
                }

            }

        }

        return list;

    }
}
