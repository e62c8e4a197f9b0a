package unnamed

import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.upload.entity.ObsAccessKey
import retrofit2.http.GET

/**
 * 上传凭证: the temporary OBS access key the uploads sign with.
 */
interface UploadService {
    @GET("/oss/obs/app/getAccessKey")
    suspend fun getObsAsKey(): BaseResponse<ObsAccessKey>
}
