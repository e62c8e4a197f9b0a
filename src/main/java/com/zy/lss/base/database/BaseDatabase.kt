/*
 * Defines the app's Room database at schema version 5, with tables for three entities and DAOs for
 * cached and interview videos. One process-wide instance is built lazily from the application
 * context on the first read of `instance`. The builder registers migrations that chain 1→2→3→4→5,
 * so an older on-disk database is upgraded one step at a time in order. Each migration logs its
 * step before changing the schema.
 */
package com.zy.lss.base.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zy.lss.base.database.entity.CacheVideoEntity
import com.zy.lss.base.database.entity.CourseInterviewVideoEntity
import com.zy.lss.base.database.entity.LiveVideoProgressReqEntity
import com.zy.lss.basehabit.BaseApplication

import unnamed.CacheVideoDao
import unnamed.CourseInterviewVideoDao
import unnamed.Logger

/**
 * Raising `version` needs a matching Migration passed to `addMigrations`. Otherwise Room throws on
 * open, because there is no path and no destructive fallback is set.
 */
@Database(entities = [CacheVideoEntity::class, LiveVideoProgressReqEntity::class,CourseInterviewVideoEntity::class], version = 5, exportSchema = false)
abstract class BaseDatabase : RoomDatabase() {
    abstract fun getCacheVideoDao(): CacheVideoDao
    abstract fun getInterviewVideoDao(): CourseInterviewVideoDao
    companion object {

        /**
         * Kotlin's default `lazy` is synchronized, so the builder runs at most once even if
         * threads race. `BaseApplication.instance` must be set before the first access.
         */
        private val lazyInstance: Lazy<BaseDatabase> = lazy {
            Room.databaseBuilder(
                BaseApplication.instance,
                BaseDatabase::class.java,
                "lss_data.db"
            ).addMigrations(
                migration12,
                migration23, migration34,
                migration45
            ).build()
        }

        val instance : BaseDatabase
        get() = lazyInstance.value


        /**
         * The column names and types must match what Room generates for
         * CourseInterviewVideoEntity, or Room's schema check fails after migrating. IF NOT EXISTS
         * makes a repeated run harmless.
         */
        private val migration12: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Logger.i("BaseDatabase","migrate: MIGRATION_".plus(
                    "1_2"
                ))
                database.execSQL("CREATE TABLE IF NOT EXISTS `CourseInterviewVideoEntity` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`recordId` TEXT, " +
                        "`classesId` TEXT, " +
                        "`videoPath` TEXT, " +
                        "`uploadProgress` INTEGER, " +
                        "`uploadState` INTEGER, " +
                        "`companionContent` TEXT, " +
                        "`uploadTime` INTEGER, " +
                        "`uploadSuccessTime` INTEGER, " +
                        "`videoUrl` TEXT," +
                        " `userId` TEXT, " +
                        "`orgId` TEXT)")
            }
        }

        /**
         * Changes no schema and only logs, but it fills the 2→3 step so the chain reaches 4 and 5.
         */
        private val migration23: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Logger.i("BaseDatabase","migrate: MIGRATION_2_3")
            }
        }

        private val migration34: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Logger.i("BaseDatabase","migrate: MIGRATION_3_4")
                // Existing rows get NULL in both new columns, which the nullable `orgId` and
                // `videoId` fields accept. Kotlin defaults such as 0L do not apply here.
                database.execSQL("ALTER TABLE CacheVideoEntity ADD COLUMN orgId TEXT")
                database.execSQL("ALTER TABLE CacheVideoEntity ADD COLUMN videoId INTEGER")
            }
        }

        private val migration45: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Logger.i("BaseDatabase","migrate: MIGRATION_4_5")
                // 删除旧的表
                database.execSQL("DROP TABLE IF EXISTS `VideoCacheEntity`")
            }
        }
    }
}
