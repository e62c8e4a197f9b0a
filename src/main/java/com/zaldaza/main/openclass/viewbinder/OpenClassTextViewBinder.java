package com.zaldaza.main.openclass.viewbinder;

import com.zaldaza.cloudclass.TextTitleViewBinder;

/** A text row of the open classes (a section title). */
public class OpenClassTextViewBinder extends TextTitleViewBinder {
}
