// Stand-in for the BJY (baijiayun) live UI kit (not served): only the members the kept com.baijiayun sources call.
package com.baijiayun.livebase.widgets.emoji;

public interface IExpressionModel {
    /** The text put in the message for this expression, e.g. "[smile]". */
    String getBoxName();

    String getUrl();
}
