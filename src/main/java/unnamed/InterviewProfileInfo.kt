/*
 * Profile display data; the photo URL is turned into image options once at construction, with a
 * placeholder drawable.
 */
package unnamed

import com.zy.lss.base.R

class InterviewProfileInfo(
    val stuName: String?,
    photo: String?,
    val uploadSuccessTime: String?
) {
    val profilePhoto: ImageOptionsBuilder.Options = ImageOptionsBuilder()
        .setImageUrl(photo)
        .setImagePlaceholder(R.drawable.icon_interview_default_profile_photo)
        .build()
}
