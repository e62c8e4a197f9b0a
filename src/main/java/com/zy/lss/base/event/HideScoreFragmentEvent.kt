package com.zy.lss.base.event

//隐藏评分面板
class HideScoreFragmentEvent
