/*
 * Lets Room keep a LivePlayInfoDetailRespEntity in one text column by turning it into Gson JSON
 * and back, field by field.
 */
package unnamed

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity

/**
 * Room stores CacheVideoEntity.info as JSON text.
 */
class PlayInfoConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromPlayInfo(info: LivePlayInfoDetailRespEntity): String = gson.toJson(info)

    @TypeConverter
    fun toPlayInfo(json: String): LivePlayInfoDetailRespEntity =
        gson.fromJson(json, LivePlayInfoDetailRespEntity::class.java)
}
