package com.zaldaza.main.openclass.viewbinder;

import com.zaldaza.main.tutorials.viewbinder.CourseTileViewBinder;

/** The header over a column of open classes. */
public class OpenClassTitleViewBinder extends CourseTileViewBinder {
}
