/*
 * Declares the suspend queries over two tables, cached videos and offline watch progress, which
 * CacheVideoDaoImpl carries out. Every read filters by userId, while the deletes by id and by
 * missing videoId do not.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zy.lss.base.database.entity.CacheVideoEntity
import com.zy.lss.base.database.entity.LiveVideoProgressReqEntity

/**
 * 视频缓存与离线观看进度。cacheState：0 完成，1 下载中，2 暂停，3 等待中，-1 失败
 */
@Dao
interface CacheVideoDao {

    /**
     * REPLACE: a row clashing on a unique key is deleted and the new one inserted; the returned
     * Long is the inserted row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCacheVideo(entity: CacheVideoEntity): Long

    @Update
    suspend fun updateCacheVideo(entity: CacheVideoEntity)

    @Query("DELETE FROM CacheVideoEntity WHERE id = :id")
    suspend fun deleteCacheVideo(id: Int)

    /**
     * IS compares null-safely, so a null argument matches only rows whose column is NULL, where =
     * would match nothing. LIMIT 1 yields the first match, or null when none.
     */
    @Query("SELECT * FROM CacheVideoEntity WHERE userId IS :userId AND classId IS :classesId " +
            "AND videoId IS :videoId AND scheduleId IS :scheduleId AND planclassesId IS :planClassesId LIMIT 1")
    suspend fun getCachedVideo(userId: String?, classesId: String?, videoId: String?, scheduleId: String?, planClassesId: String?): CacheVideoEntity?

    @Query("SELECT * FROM CacheVideoEntity WHERE userId = :userId AND cacheState = 0 ORDER BY doneTime DESC")
    suspend fun getCacheCompleteList(userId: String): List<CacheVideoEntity>

    /**
     * Everything not finished, including failed (-1), paused and waiting rows, with the oldest
     * start first.
     */
    @Query("SELECT * FROM CacheVideoEntity WHERE userId = :userId AND cacheState != 0 ORDER BY startTime")
    suspend fun getUndoneVideoList(userId: String): List<CacheVideoEntity>

    /**
     * Only downloading (1) and waiting (3) rows, with the oldest start first.
     */
    @Query("SELECT * FROM CacheVideoEntity WHERE userId = :userId AND cacheState IN (1, 3) ORDER BY startTime")
    suspend fun getCachingVideoList(userId: String): List<CacheVideoEntity>

    /** 删除未完成且没有百家云 videoId 的旧缓存记录（保利威时期） */
    @Query("DELETE FROM CacheVideoEntity WHERE cacheState != 0 AND (videoId IS NULL OR videoId = 0)")
    suspend fun deleteCachingVideoPlv()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflineVideoProgress(entity: LiveVideoProgressReqEntity): Long

    @Update
    suspend fun updateOfflineVideoProgress(entity: LiveVideoProgressReqEntity)

    /**
     * Uses the same null-safe IS matching as getCachedVideo, on userId, classesId, planclassesId
     * and scheduleId.
     */
    @Query("SELECT * FROM LiveVideoProgressReqEntity WHERE userId IS :userId AND classesId IS :classesId " +
            "AND planclassesId IS :planclassesId AND scheduleId IS :scheduleId LIMIT 1")
    suspend fun getOfflineVideoProgress(userId: String?, classesId: String?, planclassesId: String?, scheduleId: String?): LiveVideoProgressReqEntity?

    @Query("SELECT * FROM LiveVideoProgressReqEntity WHERE userId IS :userId")
    suspend fun getOfflineVideoProgressList(userId: String?): List<LiveVideoProgressReqEntity>?

    @Query("DELETE FROM LiveVideoProgressReqEntity WHERE userId IS :userId AND classesId IS :classesId " +
            "AND planclassesId IS :planclassesId AND scheduleId IS :scheduleId")
    /**
     * Removes every progress row matching all four keys, with NULL arguments matching NULL
     * columns.
     */
    suspend fun deleteOfflineVideoProgress(userId: String?, classesId: String?, planclassesId: String?, scheduleId: String?)
}
