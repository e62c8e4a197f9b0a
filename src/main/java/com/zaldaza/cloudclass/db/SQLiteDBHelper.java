/*
 * Creates and upgrades the app's local SQLite database through Android's SQLiteOpenHelper.
 * onCreate issues a CREATE TABLE IF NOT EXISTS for each table, then adds the lastPage column to
 * resource only when that column is absent. onUpgrade simply runs onCreate again, so an existing
 * database gains new tables and the column without losing rows. The nested classes hold table
 * names, column names and parameterised insert and update statements, so callers avoid repeating
 * string literals.
 */
package com.zaldaza.cloudclass.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库管理辅助类
 *
 */

public class SQLiteDBHelper extends SQLiteOpenHelper {
    /**
     * name is the database file and version is handed to the superclass; opening a file stored
     * with a lower version makes SQLiteOpenHelper call onUpgrade, and a new file gets onCreate.
     */
    public SQLiteDBHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version) {//数据库名，文件名
        super(context, name, factory, version);// 版本
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // One row per stored user, with the whole user kept as a single text value under an
        // autoincrement id.
        sqLiteDatabase.execSQL("CREATE TABLE if not exists user(" +
                "id integer primary key autoincrement, " +
                "userData text" +
                ")");

        // Ids are strings, not generated, so callers must supply a unique id per row; SQLite does
        // not enforce the VARCHAR lengths used throughout this schema.
        sqLiteDatabase.execSQL("CREATE TABLE if not exists resource(" +
                "id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "resId VARCHAR(40), " +
                "resName VARCHAR(100), " +
                "teacher VARCHAR(50), " +
                "icon VARCHAR(200), " +
                "remark VARCHAR(200), " +
                "localUrl VARCHAR(50), " +
                "remoteUrl VARCHAR(200), " +
                "resType VARCHAR(1), " +
                "uu VARCHAR(50), " +
                "vu VARCHAR(50), " +
                "times VARCHAR(20), " +
                "classId VARCHAR(40)," +
                "scheduleId VARCHAR(40), " +
                "knowId VARCHAR(40), " +
                "account VARCHAR(40), " +
                "uploadTime VARCHAR(20), " +
                "createTime INTEGER, " +
                "isHidden VARCHAR(1), " +
                "modTime INTEGER);");

        // status is an INTEGER while isSign is a one-character flag; the classSign constants below
        // read and write these columns.
        sqLiteDatabase.execSQL("CREATE TABLE if not exists class_sign(" +
                "id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "classId VARCHAR(40), " +
                "scheduleId VARCHAR(40), " +
                "status INTEGER, " +
                "isSign VARCHAR(1), " +
                "pass VARCHAR(9), " +
                "signDate VARCHAR(20), " +
                "createTime VARCHAR(19), " +
                "account varchar(40))");

        // beginTime and endTime are INTEGER columns here, while score and quesNum are stored as
        // text.
        sqLiteDatabase.execSQL("CREATE TABLE if not exists example(" +
                "id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "account VARCHAR(40), " +
                "title VARCHAR(40), " +
                "examId VARCHAR(40), " +
                "seq INTEGER, " +
                "scheduleId VARCHAR(40), " +
                "knowId VARCHAR(40), " +
                "maxTimes INTEGER, " +
                "useTimes INTEGER, " +
                "status INTEGER, " +
                "remark VARCHAR(200), " +
                "classId VARCHAR(40), " +
                "chapterId VARCHAR(40), " +
                "chapterName VARCHAR(40), " +
                "score VARCHAR(5), " +
                "quesNum VARCHAR(5), " +
                "quesUrl VARCHAR(100), " +
                "examType INTEGER, " +
                "beginTime INTEGER, " +
                "isHidden VARCHAR(1), " +
                "showAnalyse VARCHAR(1), " +
                "endTime INTEGER)");

        // Each question row carries both pid and examId, so questions can be selected per exam.
        sqLiteDatabase.execSQL("CREATE TABLE if not exists example_que(" +
                "id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "pid VARCHAR(40), " +
                "account VARCHAR(40), " +
                "queId VARCHAR(40), " +
                "examId VARCHAR(40), " +
                "question VARCHAR(200), " +
                "standardAnswer VARCHAR(30), " +
                "userAnswer VARCHAR(30), " +
                "queType INTEGER, " +
                "analyse VARCHAR(500), " +
                "isRight varchar(1)," +
                "difficulty VARCHAR(1)," +
                "points VARCHAR(500))");

        // Options also carry examId, so all options of one exam can be selected without joining on
        // questions.
        sqLiteDatabase.execSQL("CREATE TABLE if not exists example_que_option(" +
                "id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "pid VARCHAR(40), " +//问题id
                "account VARCHAR(40), " +
                "examId VARCHAR(40), " +
                "letter VARCHAR(5), " +
                "queOption VARCHAR(500))");

        // The ExamplePoint class below exposes only this table's name.
        sqLiteDatabase.execSQL("CREATE TABLE if not exists exam_point(" +
                "id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "account VARCHAR(40), " +
                "examId VARCHAR(40), " +
                "pointId VARCHAR(40), " +
                "pointName VARCHAR(40))");

        // The ExampleQueType class below exposes only this table's name.
        sqLiteDatabase.execSQL("CREATE TABLE if not exists exam_que_type(" +
                "id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "account VARCHAR(40), " +
                "examId VARCHAR(40), " +
                "seq INTEGER, " +
                "preScore INTEGER, " +
                "type INTEGER)");

        // Rows are tied to a question by queId and examId and keep a url with its width and
        // height.
        sqLiteDatabase.execSQL("CREATE TABLE if not exists example_que_extends ( " +
                "id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "account VARCHAR(40), " +
                "queId VARCHAR(40), " +
                "examId varchar(40), " +
                "url VARCHAR(100), " +
                "width INTEGER,  " +
                "height INTEGER)");

        // Besides answers and isRight, each row keeps a size and an x and y position.
        sqLiteDatabase.execSQL("CREATE TABLE if not exists example_que_editor (" +
                "id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "account VARCHAR(40), " +
                "queId VARCHAR(40), " +
                "examId varchar(40), " +
                "width INTEGER, " +
                "height INTEGER, " +
                "prop varchar(30), " +
                "standardAnswer varchar(30), " +
                "userAnswer varchar(30), " +
                "isRight varchar(1), " +
                "xpos INTEGER, " +
                "ypos INTEGER)");

        // One row per conversation, keyed by id, with its last message text, modification time and
        // unread count.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS chat_list" +
                "(id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "account VARCHAR(40), " +
                "conv_id VARCHAR(50), " +
                "conv_type INTEGER, " +
                "msg_type INTEGER, " +
                "target_id VARCHAR(40), " +
                "target_name VARCHAR(40), " +
                "target_icon VARCHAR(200), " +
                "last_msg VARCHAR(50), " +
                "mod_time INTEGER, " +
                "unread_count INTEGER, " +
                "is_chatroom varchar(1) );");

        // Inserts that omit sys_flag get 'N' from the column default; latitude and longitude are
        // REAL.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS chat_message(" +
                "id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "account VARCHAR(40), " +
                "sys_flag varchar(1) default 'N', " +
                "conv_type INTEGER, " +
                "msg_type INTEGER, " +
                "conv_id VARCHAR(50), " +
                "msg_group INTEGER, " +
                "sender_id VARCHAR(40), " +
                "sender_icon varchar(200), " +
                "sender_name varchar(40), " +
                "send_time INTEGER, " +
                "text VARCHAR(1000), " +
                "local_url VARCHAR(100), " +
                "remote_url VARCHAR(200), " +
                "voice_duration VARCHAR(50), " +
                "file_width INTEGER, " +
                "file_height INTEGER, " +
                "file_size INTEGER, " +
                "latitude REAL, " +
                "longitude REAL, " +
                "is_error VARCHAR(1), " +
                "resolution_code varchar(200), " +
                "is_read VARCHAR(1));");

        // modTime is DOUBLE here, while resource uses INTEGER for its modTime.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS resource_doc(" +
                "id VARCHAR(40) PRIMARY KEY NOT NULL, " +
                "resId VARCHAR(40), " +
                "localUrl VARCHAR(50), " +
                "remoteUrl VARCHAR(200), " +
                "account VARCHAR(40), " +
                "modTime DOUBLE);");

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS resource_doc_note(" +
                "id VARCHAR(40) PRIMARY KEY NOT NULL," +
                "resId VARCHAR(40), " +
                "docId VARCHAR(40), " +
                "content VARCHAR(200)," +
                "account VARCHAR(40), " +
                "createTime DOUBLE);");

        // "limit 0" returns no rows, but the cursor still reports the table's columns, and
        // getColumnIndex gives -1 for a name it lacks. The check is needed because CREATE TABLE IF
        // NOT EXISTS never adds columns to a table that already exists, and ALTER TABLE ADD COLUMN
        // fails on a column already present.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from resource limit 0", null);
        boolean hasLastPage = cursor.getColumnIndex("lastPage") != -1;
        // The cursor is closed before the ALTER statement runs.
        cursor.close();
        if (!hasLastPage) {
            sqLiteDatabase.execSQL("alter table resource add column lastPage INTEGER;");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
                          int newVersion) {
        // Both versions are ignored. Every CREATE statement is IF NOT EXISTS and the ALTER is
        // guarded, so rerunning only adds what is absent; changed definitions of existing tables
        // are not applied.
        onCreate(sqLiteDatabase);//升级时重新执行建表语句
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * Each constant's value equals a column name of the example table, so queries can refer to it
     * without literals.
     */
    public static class Example {
        public static final String TableName = "example";

        public static final String id = "id";
        public static final String account = "account";
        public static final String title = "title";
        public static final String examId = "examId";
        public static final String quesNum = "quesNum";
        public static final String seq = "seq";
        public static final String scheduleId = "scheduleId";
        public static final String knowId = "knowId";
        public static final String maxTimes = "maxTimes";
        public static final String useTimes = "useTimes";
        public static final String status = "status";
        public static final String remark = "remark";
        public static final String classId = "classId";
        public static final String chapterName = "chapterName";
        public static final String chapterId = "chapterId";
        public static final String score = "score";
        public static final String quesUrl = "quesUrl";
        public static final String examType = "examType";
        public static final String beginTime = "beginTime";
        public static final String endTime = "endTime";
        public static final String isHidden = "isHidden";
        public static final String showAnalyse = "showAnalyse";

    }

    /**
     * Values match column names of example_que.
     */
    public static class ExampleQue {
        public static final String TableName = "example_que";

        public static final String id = "id";
        public static final String pid = "pid";
        public static final String queId = "queId";
        public static final String examId = "examId";
        public static final String question = "question";
        public static final String standardAnswer = "standardAnswer";
        public static final String userAnswer = "userAnswer";
        public static final String analyse = "analyse";
        public static final String queType = "queType";

        public static final String isRight = "isRight";
    }


    /**
     * Values match column names of example_que_option, where pid links an option to its question.
     */
    public static class ExampleQueOption {
        public static final String TableName = "example_que_option";

        public static final String id = "id";
        public static final String pid = "pid";
        public static final String letter = "letter";
        public static final String examId = "examId";
        public static final String queOption = "queOption";
    }

    public static class ExamplePoint {
        public static final String TableName = "exam_point";
    }

    public static class ExampleQueType {
        public static final String TableName = "exam_que_type";
    }

    public static class classSign {
        public static final String TableName = "class_sign";

        public static final String id = "id";
        public static final String account = "account";
        public static final String classId = "classId";
        public static final String scheduleId = "scheduleId";
        public static final String status = "status";
        public static final String createTime = "createTime";
        public static final String isSign = "isSign";
        public static final String signDate = "signDate";
        public static final String pass = "pass";
        /**
         * Bind in this order: isSign, signDate, then the row id.
         */
        public static final String update = "update class_sign set isSign = ?, signDate = ? where id = ?";
        /**
         * The nine placeholders bind id, classId, scheduleId, status, isSign, pass, signDate,
         * createTime, account in that order.
         */
        public static final String insert = "insert into class_sign(id, classId, scheduleId, status, isSign, pass, signDate, createTime, account) " +
                "values(?,?,?,?,?,?,?,?,?)";
    }

    public static class Resource {
        public static final String TableName = "resource";
        /**
         * The twenty placeholders follow the column list here, whose order differs from the
         * table's: localUrl is the fourth argument. lastPage is not listed, so new rows get NULL
         * there.
         */
        public static final String insert = "insert into resource(id, resId, resName, localUrl, remoteUrl,teacher, icon, remark, resType, uu, vu, times, uploadTime, classId, scheduleId, knowId, account, createTime, modTime, isHidden) " +
                "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
