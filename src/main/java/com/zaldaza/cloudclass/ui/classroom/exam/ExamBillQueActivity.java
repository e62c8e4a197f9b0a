/*
 * Shows one stored exam bill question as editable answer boxes laid over the layout. setupView
 * loads the question for a fixed bill id and question id from SQLiteDB. It then adds one EditText
 * per editor, scaled from the bill's stored width to the display width. Every text change writes
 * the box's content into its editor object and into the database.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.db.SQLiteDB;
import com.zaldaza.cloudclass.model.ExamQueEditor;
import com.zaldaza.cloudclass.model.ExamQueExts;
import com.zaldaza.cloudclass.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 题目查看
 */
public class ExamBillQueActivity extends BaseActivity {
	
	private ExamQueExts billVo;
	
	private Map<Integer, ExamQueEditor> textFieldEditorMap;
	private float scaleRate;// 底图（底图为笔记）的放大倍数
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bill);
		
		
	}
	
	@Override
	protected void setupView() {
		super.setupView();
		WindowManager windowManager = getWindowManager();
		Point point = new Point();
		windowManager.getDefaultDisplay().getSize(point);
		RelativeLayout ly = (RelativeLayout) findViewById(R.id.layout);
		
		String id = "4f404e1e9a215a2a0f9ca6db50a7804f";
		String queId = "dcf3323929e91de5efd44db165d9b0bc";
		billVo = SQLiteDB.getInstance().queryExamBillQue(id, queId);
		if (billVo != null) {
			int screenWidth = billVo.getWidth();
			int screenHeigth = billVo.getHeight();
			
			// Ratio of display width to the bill's stored width, applied to both axes; e.g. a
			// 1080-pixel display over a 540-wide bill gives 2.0, so an editor at xpos 100 with
			// width 60 becomes a 120-pixel-wide box at x 200.
			scaleRate = (float) point.x / screenWidth;
			
			textFieldEditorMap = new HashMap<>();
			int index = 0;
			
			for (ExamQueEditor e : billVo.getEditors()) {
				EditText tv = new EditText(this);
				tv.setTextSize(12);
				tv.setText(e.getUserAnswer());
				tv.setTag(index);
				tv.setPadding(0, 0, 0, 0);
				
				// 设置输入框背景为半透明
				tv.setBackgroundColor(Color.argb(125, 170, 212, 255));
				
				// 重新处理大小和坐标
				int newHeight = (int) (scaleRate * e.getWidth());
				int newWidth = (int) (scaleRate * e.getHeight());
				
				float newXpos = scaleRate * e.getXpos();
				float newYpos = scaleRate * e.getYpos();
				
				// The first LayoutParams argument is the width, so despite the local names the box
				// is sized from the editor's width first, then its height.
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(newHeight, newWidth);
				lp.setMargins((int) newXpos, (int) newYpos, 0, 0);
				
				// 添加到画板层
				ly.addView(tv, lp);
				
				textFieldEditorMap.put(index, e);
				
				tv.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}
					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					}
					
					@Override
					public void afterTextChanged(Editable s) {
						// 最多输入30个字符
						if (s.length() > 30) {
							s.delete(30, s.length());
						}
						String text = s.toString().trim();
						
						// 更新数据和数据库中的内容
						e.setUserAnswer(text);
						SQLiteDB.getInstance().updateBillQueAnswer(e.getId(), text, e.isRight());
					}
				});
				index++;
			}
		}
	}
}
