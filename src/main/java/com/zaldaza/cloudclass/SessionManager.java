package com.zaldaza.cloudclass;

import android.content.Context;

import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.bas.ME;

/**
 * The signed-in user's session as the request layer sends it: init puts the stored user's token
 * and id where every request reads them.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private Context context;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        ME.setToken(App.me().getToken());
        ME.setStuId(App.me().getStuId());
    }
}
