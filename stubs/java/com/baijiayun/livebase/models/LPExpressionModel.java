// Stand-in for the BJY (baijiayun) live UI kit (not served): only the members the kept com.baijiayun sources call.
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.widgets.emoji.IExpressionModel;

public class LPExpressionModel implements IExpressionModel {
    public String name;
    public String key;
    public String url;

    public LPExpressionModel() {
    }

    public LPExpressionModel(String name, String key, String url) {
        this.name = name;
        this.key = key;
        this.url = url;
    }

    @Override
    public String getBoxName() {
        return "[" + (key != null && !key.isEmpty() ? key : name) + "]";
    }

    @Override
    public String getUrl() {
        return url;
    }
}
