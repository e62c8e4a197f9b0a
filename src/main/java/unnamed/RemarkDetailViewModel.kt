package unnamed

import com.zy.lss.course.repository.entity.RemarkDetail

/**
 * 面试视频的一条老师点评
 */
class RemarkDetailViewModel(val data: RemarkDetail)
