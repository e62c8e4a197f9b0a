package unnamed

/**
 * 课堂报告：学习足迹（布局无绑定数据）
 */
class FootprintItemViewModel
