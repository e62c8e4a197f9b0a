/*
 * Starts course screens through ARouter: each method builds a fixed route path, puts its arguments
 * into the route's bundle under literal keys, and calls navigation() at once. No state is kept
 * between calls, so the methods can be called in any order. Paths and keys are only strings
 * resolved at runtime, so a mistyped one still compiles.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.base.entity.ReferInfoSaveVOEntity

class CourseNavigator {
      fun starCourseInterviewListActivity(classesId :  kotlin.String){
          ARouter.getInstance().build("/course/CourseInterviewListActivity")
                  .withString("classesId",classesId).navigation()
      }
      /**
       * The chosen media goes into the bundle as a Parcelable extra under "video_local_media",
       * next to the string classesId.
       */
      fun starCourseInterviewUploadActivity(classesId :  kotlin.String, localMedia :  LocalMedia){
          ARouter.getInstance().build("/course/CourseInterviewUploadActivity")
                  .withString("classesId",classesId).withParcelable("video_local_media",localMedia).navigation()
      }
      /**
       * A nullable classesId is passed on unchanged, so a null id still lands in the bundle as a
       * null string entry.
       */
      fun startCourseAskQuestionActivity(classesId :  kotlin.String?, data :  ReferInfoSaveVOEntity){
          ARouter.getInstance().build("/course/CourseAskQuestionActivity").withString("classesId",classesId)
                  .withParcelable("data",data).navigation()
      }
      /**
       * All three ids may be null, and each is written under a key matching its parameter name.
       */
      fun startCourseClassesDetailsActivity(planclassesId :  kotlin.String?, planclassesName :  kotlin.String?, suitId :  kotlin.String?){
          ARouter.getInstance().build("/course/classes").withString("planclassesId",planclassesId).withString("planclassesName",planclassesName).withString("suitId",suitId).navigation()
      }
      fun startCourseDetailsActivity(classesName :  kotlin.String?, classesId :  kotlin.String?, planclassesId :  kotlin.String?, suitId :  kotlin.String?){
          ARouter.getInstance().build("/course/curriculum").withString("classesName",classesName).withString("classesId",classesId).withString("planclassesId",planclassesId).withString("suitId",suitId).navigation()
      }
      fun startCourseExpiredCourseActivity(){
          ARouter.getInstance().build("/course/CourseExpiredCourseActivity").navigation()
      }

      fun startCourseInterviewVideoDetailsActivity(id :  kotlin.String){
          ARouter.getInstance().build("/course/CourseInterviewVideoDetailsActivity")
                  .withString("id",id).navigation()
      }
      fun startCourseLearningReportActivity(reportId :  kotlin.String?){
          // The extra key is the snake_case "report_id", not the parameter name reportId.
          ARouter.getInstance().build("/course/CourseLearningReportActivity")
                  .withString("report_id",reportId).navigation()
      }
      fun startCoursePostDetailActivity(themeId :  kotlin.String?){
          ARouter.getInstance().build("/course/CoursePostDetailActivity").withString("themeId",
                  themeId).navigation()
      }
       /**
        * Because commentId defaults to null, a call with only themeId still writes a null
        * "commentId" entry.
        */
       fun startCourseReportPostActivity(themeId :  kotlin.String,commentId:kotlin.String? = null){
          ARouter.getInstance().build("/course/CourseReportPostActivity").withString("themeId",themeId)
                  .withString("commentId",commentId).navigation()
      }
       /**
        * type is sent as an Int under "type_tab". Since it comes first and has a default, callers
        * who want to keep 0 must pass the other four arguments by name, for example classesId =
        * id.
        */
       fun startCourseResourceHomeworkListActivity(type :  kotlin.Int=0, classesId :  kotlin.String?, planclassesId :  kotlin.String?, scheduleId :  kotlin.String?, scheduleName :  kotlin.String?){
          ARouter.getInstance().build("/course/CourseResourceHomeworkListActivity")
                  .withString("classesId",classesId).withString("planclassesId",planclassesId)
                  .withString("scheduleId",scheduleId).withString("scheduleName",scheduleName).withInt("type_tab",type).navigation()
      }
      fun startCourseResourceListActivity(classesId :  kotlin.String?, planclassesId :  kotlin.String?){
          ARouter.getInstance().build("/course/CourseResourceListActivity")
                  .withString("classesId",classesId).withString("planclassesId",planclassesId)
                  .navigation()
      }
}
