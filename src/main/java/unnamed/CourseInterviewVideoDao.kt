/*
 * Room data access for locally tracked interview-video uploads, keyed by class ID and upload time.
 * A row is inserted, then its progress, state and video URL are updated in place as the upload
 * advances. Both list queries skip rows whose uploadState is 2.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zy.lss.base.database.entity.CourseInterviewVideoEntity

@Dao
interface CourseInterviewVideoDao {

    /**
     * REPLACE means inserting a row whose key already exists overwrites that row; the returned
     * Long is the row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInterviewVideo(entity: CourseInterviewVideoEntity): Long

    @Query("SELECT * FROM CourseInterviewVideoEntity " +
            "where classesId = :classesId AND uploadTime = :uploadTime " +
            "AND userId=:userId AND orgId = :orgId")
    suspend fun getInterviewVideo(
        classesId: String,
        uploadTime: Long,
        userId: String,
        orgId: String
    ): CourseInterviewVideoEntity?

    @Query("UPDATE CourseInterviewVideoEntity " +
            "SET uploadProgress =:uploadProgress " +
            "WHERE classesId = :classesId AND uploadTime = :uploadTime")
    /**
     * Matches on class and upload time only, not on user or organisation, so every row with that
     * pair is updated.
     */
    suspend fun updateInterviewVideoProgress(
        uploadProgress: Int,
        classesId: String,
        uploadTime: Long
    )

    @Query("UPDATE CourseInterviewVideoEntity " +
            "SET uploadState =:uploadState " +
            "WHERE classesId = :classesId AND uploadTime = :uploadTime")
    suspend fun updateInterviewVideoStatus(
        uploadState: Int,
        classesId: String,
        uploadTime: Long
    )

    @Query("UPDATE CourseInterviewVideoEntity " +
            "SET videoUrl =:videoUrl " +
            "WHERE classesId = :classesId AND uploadTime = :uploadTime")
    /**
     * Shares its name with the state update above; Kotlin picks this overload because its first
     * argument is a String.
     */
    suspend fun updateInterviewVideoStatus(
        videoUrl: String,
        classesId: String,
        uploadTime: Long
    )

    @Query("UPDATE CourseInterviewVideoEntity " +
            "SET uploadProgress =:uploadProgress, uploadState =:uploadState "+
            "WHERE classesId = :classesId AND uploadTime = :uploadTime")
    suspend fun updateInterviewVideoProgressAndStatus(
        uploadProgress: Int,
        uploadState: Int,
        classesId: String,
        uploadTime: Long
    )

    /**
     * Deletes by the row's own id rather than by the class and upload-time pair.
     */
    @Query("DELETE FROM CourseInterviewVideoEntity WHERE id = :id")
    suspend fun deleteInterviewVideo(id: Int)

    @Update
    suspend fun updateInterviewVideo(entity:CourseInterviewVideoEntity)

    @Query("SELECT * FROM CourseInterviewVideoEntity " +
            "where classesId = :classesId AND userId=:userId " +
            "AND orgId = :orgId AND uploadState !=2")
    suspend fun getInterviewVideoList(
        classesId: String,
        userId: String,
        orgId: String
    ): List<CourseInterviewVideoEntity>?

    @Query("SELECT * FROM CourseInterviewVideoEntity " +
            "where userId=:userId " +
            "AND orgId = :orgId AND uploadState !=2 AND uploadProgress == 99 AND videoUrl is not NULL ")
    /**
     * Spans all classes of the user and organisation, selecting rows with progress exactly 99 and
     * a non-null video URL whose uploadState is not 2.
     */
    suspend fun getPreUploadInterviewVideoList(
        userId: String,
        orgId: String
    ):List<CourseInterviewVideoEntity>?

    @Query("UPDATE CourseInterviewVideoEntity SET uploadState =1 where uploadState = 0")
    suspend fun updateInterviewVideoPause()
}
