/*
 * Shows a list for the chat target passed in the launching intent. A serialized ChatListVO is read
 * from the extras under "chatListVo" and handed, with a fixed label, to an AccountingBasicAdapter
 * that fills the ListView. The toolbar title comes from getViewTitle.
 */
package com.zaldaza.cloudclass.ui.classroom.interaction;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.AccountingBasicAdapter;
import com.zaldaza.cloudclass.model.ChatListVO;
import com.zaldaza.cloudclass.ui.base.BaseActivity;
import com.zaldaza.cloudclass.util.Toolkit;

public class AccountBasicActivity extends BaseActivity {
    private ListView listView;
    private AccountingBasicAdapter accountingBasicAdapter;
    private ChatListVO vo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_basic);
        Intent chatListVo = getIntent();

        // The launching intent must carry extras with a ChatListVO under "chatListVo". Without
        // extras, getExtras() returns null and this call throws. A missing key leaves vo null, and
        // the debug call below then dereferences it.
        vo = (ChatListVO) chatListVo.getExtras().getSerializable("chatListVo");

        listView = (ListView) findViewById(R.id.account_basic_list);
        accountingBasicAdapter = new AccountingBasicAdapter(AccountBasicActivity.this,"会记基础",vo);
        Toolkit.debug("AccountBasicActivity",""+vo.getTargetName());
        listView.setAdapter(accountingBasicAdapter);

    }



    @Override
    protected void initData() {

    }


    @Override
    protected void setupTabbar() {
        super.setupTabbar();

        // The title comes from getViewTitle, so changing that one method changes the toolbar text.
        toolbar.setTitle(getViewTitle());

    }

    @Override
    protected String getViewTitle() {
        return "会计基础";
    }
}
