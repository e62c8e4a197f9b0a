// Stand-in for the BJY (baijiayun) live UI kit (not served): only the members the kept com.baijiayun sources call.
package com.baijiayun.livebase.widgets.emoji;

import com.baijiayun.livebase.models.LPExpressionModel;

import java.util.ArrayList;
import java.util.List;

public class EmojiPresenter {
    private final EmojiFragment view;
    private final List<LPExpressionModel> expressions;

    public EmojiPresenter(EmojiFragment view, List<LPExpressionModel> expressions) {
        this.view = view;
        this.expressions = expressions == null ? new ArrayList<>() : new ArrayList<>(expressions);
    }

    public List<LPExpressionModel> getExpressions() {
        return expressions;
    }
}
