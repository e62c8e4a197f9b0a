/*
 * Keeps the app's local data in one SQLite database, reached through a single shared instance. The
 * data covers the serialized user, class sign-in records, downloaded course resources with their
 * document pages and notes, exams with their questions, options, knowledge points and question
 * types, and chat conversations and messages. Nearly every query and insert is filtered by the
 * current student id from ME.getStuId(), so rows for several logins sit in the same tables and
 * clearDB can remove one account's data. Every method reaches the connection through getDB, which
 * opens it lazily, except clearDB's first table listing, which reads the cached field directly.
 * getDB therefore has to run before clearDB. Read methods copy cursor columns by name into model
 * objects. Insert methods create a UUID when the given id is empty and often write the chosen id
 * back onto the passed object.
 */
package com.zaldaza.cloudclass.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.badge.Badges;
import com.zaldaza.cloudclass.bas.ME;
import com.zaldaza.cloudclass.model.ChatListVO;
import com.zaldaza.cloudclass.model.ChatMessageVO;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;
import com.zaldaza.cloudclass.model.ExamDataModel;
import com.zaldaza.cloudclass.model.ExamQueEditor;
import com.zaldaza.cloudclass.model.ExamQueExts;
import com.zaldaza.cloudclass.model.ExampleQueOptionVO;
import com.zaldaza.cloudclass.model.ExampleQueVO;
import com.zaldaza.cloudclass.model.ExampleVO;
import com.zaldaza.cloudclass.model.QueTypeVO;
import com.zaldaza.cloudclass.model.ResDocNote;
import com.zaldaza.cloudclass.model.ResDocVo;
import com.zaldaza.cloudclass.model.ResVO;
import com.zaldaza.cloudclass.model.SignVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.DateUtils;
import com.zaldaza.cloudclass.util.Toolkit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SQLiteDB {

    /**
     * Schema version handed to SQLiteDBHelper when getDB first opens the connection. Once the
     * connection is cached, changing this value has no effect for the rest of the process.
     */
    private static int DB_VERSION=3;

    /**
     * Created eagerly, and the constructor is private, so this is the only instance. It holds no
     * state of its own; all shared state is the static connection below.
     */
    private static SQLiteDB instance=new SQLiteDB();

    /**
     * Cached connection shared by every method. It stays null until getDB first runs, and nothing
     * in this class resets it, so one connection serves the whole process.
     */
    private static SQLiteDatabase db=null;

    public static SQLiteDB getInstance(){
        return instance;
    }

    /**
     * The first call opens the writable "zaldaza" database and caches it. Later calls return the
     * same instance.
     */
    public static SQLiteDatabase getDB(){
        if(db==null){
            SQLiteDBHelper helper=new SQLiteDBHelper(App.getApplication(), "zaldaza",null,DB_VERSION);
            db=helper.getWritableDatabase();
        }
        return db;
    }

    private SQLiteDB() {

    }

    /**
     * Deletes the current account's rows from every table that sqlite_master lists, except
     * bookkeeping tables, the user table and the two chat tables. Login data and chat history
     * survive a clear. Each table the loop reaches is deleted with "account = ?", so each one
     * needs an account column. For example, with tables example, resource and user, the first two
     * lose this student's rows and user is skipped.
     */
    public void clearDB(){
        // Uses the static field rather than getDB(), so the connection must already be open, or
        // this throws a NullPointerException. Names come back in alphabetical order.
        Cursor cursor= db.rawQuery("select name from sqlite_master where type='table' order by name",null);
        while(cursor.moveToNext()){
            String tableName = cursor.getString(0);
            Toolkit.debug("clearDB",tableName);
            // android_metadata and sqlite_sequence are maintained by Android and SQLite. The user
            // table holds only the serialized blob, which the user-table code here reads and
            // writes without any account column.
            if("android_metadata".equals(tableName)||"user".equals(tableName)
                    ||"sqlite_sequence".equals(tableName))continue;
            if("chat_message".equals(tableName)||"chat_list".equals(tableName))continue;
            getDB().delete(tableName,"account = ?",new String[]{ME.getStuId()});
        }
        cursor.close();
    }

    /**
     * Stores the user as a Java-serialized blob in the only row of the user table: all rows are
     * deleted, then one is inserted. UserVO must therefore be Serializable. Any exception from
     * serializing or from SQL is printed and swallowed. If serializing fails, the old row is left
     * in place.
     */
    public void saveUserData(UserVO userVo){
        ByteArrayOutputStream arrayOutputStream=new ByteArrayOutputStream();
        try{
            ObjectOutputStream objectOutputStream=new ObjectOutputStream(arrayOutputStream);
            objectOutputStream.writeObject(userVo);
            // ObjectOutputStream buffers block data internally. Without this flush, toByteArray
            // could return a truncated stream that readObject later fails on.
            objectOutputStream.flush();
            byte[] data=arrayOutputStream.toByteArray();
            objectOutputStream.close();
            arrayOutputStream.close();

            // The delete and insert are separate statements. If the insert throws after this
            // delete, the table is left empty and getUserData returns null.
            getDB().execSQL("delete from user");
            getDB().execSQL("insert into user (userData) values(?)",new Object[]{data});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row that deserializes back into a UserVO, closing the cursor before
     * returning. A row that fails to deserialize is printed and the next row is tried. The result
     * is null when the table is empty or no row can be read.
     */
    public UserVO getUserData(){
        UserVO user=null;
        Cursor cursor=getDB().rawQuery("select * from user",null);
        if(cursor!=null){
            while (cursor.moveToNext()){
                int index=cursor.getColumnIndex("userData");
                byte[] data=cursor.getBlob(index);
                ByteArrayInputStream arrayInputStream=new ByteArrayInputStream(data);
                try{
                    ObjectInputStream inputStream=new ObjectInputStream(arrayInputStream);
                    user=(UserVO)inputStream.readObject();
                    inputStream.close();
                    arrayInputStream.close();
                    cursor.close();
                    return user;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            cursor.close();
        }
        return user;
    }

    /**
     * 签到信息
     */
    public boolean updateSignInfo(SignVO signVo){
        // Finds the most recent sign-in row for this account, class, schedule and message action
        // (stored in the status column), limited to one row by signDate descending. An existing
        // row gets the new password. Otherwise a new unsigned row is inserted. Either way signVo
        // receives the row id, which sign() later updates by. The result is true when the student
        // still has to sign: for a new row, or when the stored isSign is anything but "1". It is
        // false only when that row is already signed.
        Cursor cursor=getDB().query("class_sign",null,"account = ? and classId = ? and scheduleId = ? and status = ? ",
                new String[]{ME.getStuId(),signVo.getClassId(),signVo.getScheduleId(),signVo.getMsgAction()+""},
                null,null,"signDate desc","1");
        // The return value of moveToFirst is ignored. The getCount check below is what guards
        // reading the row.
        cursor.moveToFirst();
        boolean isNew=false;
        if(cursor.getCount()>0){
            String id=cursor.getString(cursor.getColumnIndex("id"));
            signVo.setId(id);
            ContentValues cv=new ContentValues();
            cv.put("pass",signVo.getPassword());
            getDB().update("class_sign",cv,"id = ?",new String[]{id});
            // isSign is read before the cursor is closed. Closing first would make getString
            // throw.
            String isSign=cursor.getString(cursor.getColumnIndex("isSign"));
            cursor.close();
            isNew=!("1".equals(isSign));
        }else{
            cursor.close();
            String id=Toolkit.getUUID();
            signVo.setId(id);
            // New rows start with isSign "0" and an empty signDate, which sign() fills in.
            // createTime is the current date-time string.
            getDB().execSQL("insert into class_sign(id, classId, scheduleId, status, isSign, pass, signDate, createTime, account) values(?,?,?,?,?,?,?,?,?)",
                    new Object[]{id,signVo.getClassId(),signVo.getScheduleId(),
                            signVo.getMsgAction(),"0",signVo.getPassword(),"", DateUtils.dateTimeToStr(DateUtils.today()),ME.getStuId()});
            isNew=true;
        }
        return isNew;
    }

    /**
     * 签到后刷新本地数据
     */
    public void sign(SignVO signVo){

        // Updates by the row id that updateSignInfo put on signVo. If that id is null, "id = NULL"
        // matches no row in SQL and nothing changes.
        getDB().execSQL("update class_sign set isSign = ?, signDate = ? where id = ?",
                new Object[]{"1",DateUtils.dateTimeToStr(DateUtils.today()),signVo.getId()});
    }

    /**
     *保存本地的课件资源
     */
    public void saveLocalRes(ResVO resVo){
        // Inserts the resource only when this account has no row with the same resId, so saving
        // the same resId twice leaves the first row untouched. A missing id becomes a new UUID. A
        // missing account falls back to the current student. The duplicate check always uses the
        // current student, even when resVo carries another account.
        String resId=resVo.getResId();
        Cursor cursor=getDB().query("resource",new String[]{"id"},"account = ? and resId = ?",
                new String[]{ME.getStuId(),resId},null,null,null);
        if(cursor.getCount()>0){
            cursor.close();
        }else{
            cursor.close();
            String id=resVo.getId();
            if(id==null||"".equals(id)){
                id=Toolkit.getUUID();
            }
            String account=resVo.getAccount();
            if(account==null||"".equals(account)){
                account=ME.getStuId();
            }

            getDB().execSQL("insert into resource(id, resId, resName, localUrl, remoteUrl,teacher, icon, remark, resType, uu, vu, times, uploadTime, classId, scheduleId, knowId, account, createTime, modTime, isHidden) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{id,resId,resVo.getResName(),resVo.getLocalUrl(),resVo.getRemoteUrl(),
                            resVo.getTeacher(),
                            resVo.getIcon(),resVo.getRemark(),resVo.getResType(),resVo.getUu(),resVo.getVu(),
                            resVo.getTimes(),resVo.getUploadTime(),resVo.getClassId(),resVo.getScheduleId(),
                            resVo.getKnowId(),
                            account,resVo.getCreateTime(),resVo.getModTime(),resVo.getIsHidden()});
        }
    }

    /**
     * The key is the row id, not resId. modTime becomes the current value from getTimeSince1970,
     * and queryLocalRes sorts by modTime descending, so the touched resource moves to the front of
     * that list.
     */
    public void updateResLastPageModTime(String id,int lastPage){
        getDB().execSQL("update resource set lastPage = ?, modTime = ? where id = ?",
                new String[]{lastPage+"",DateUtils.getTimeSince1970()+"",id});
    }

    /**
     * Despite the parameter name, the value is compared with the id column (the value
     * queryLocalRes puts into ResVO.id), and there is no account filter.
     */
    public void deleteRes(String resId){
        getDB().execSQL("delete from resource where id = ?",
                new Object[]{resId});

    }

    /**
     * Builds the WHERE clause step by step. A null argument adds no filter, and knowId wins over
     * scheduleId when both are given. Example: resType "doc", scheduleId "s1" and knowId null give
     * "account = ? and resType = ?  and scheduleId = ?" with args [student, "doc", "s1"]. The
     * result holds at most 20 rows, newest modTime first, and is an empty list when none match.
     */
    public List<ResVO> queryLocalRes(String resType,String scheduleId, String knowId){
        Cursor cursor=null;
        String where="account = ?";
        List<String> param=new ArrayList<>();
        param.add(ME.getStuId());
        if(resType!=null){
            where+=" and resType = ? ";
            param.add(resType);
        }
        if(knowId!=null){
            where+=" and knowId = ?";
            param.add(knowId);
        }else if(scheduleId!=null){
            where+=" and scheduleId = ?";
            param.add(scheduleId);
        }

        // The limit argument "20" caps the page size. Older resources beyond the 20 most recently
        // modified are not returned.
        cursor=getDB().query("resource",null,where,param.toArray(new String[0]),null,null,"modTime desc","20");
        List<ResVO> list=null;
        if(cursor.getCount()==0){
            list=new ArrayList<>();
            return list;
        }else{
            list=new ArrayList<>();
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                ResVO vo=new ResVO();

                vo.setAccount(cursor.getString(cursor.getColumnIndex("account")));
                vo.setId(cursor.getString(cursor.getColumnIndex("id")));
                vo.setLocalUrl(cursor.getString(cursor.getColumnIndex("localUrl")));
                vo.setRemoteUrl(cursor.getString(cursor.getColumnIndex("remoteUrl")));
                vo.setResId(cursor.getString(cursor.getColumnIndex("resId")));
                vo.setResName(cursor.getString(cursor.getColumnIndex("resName")));
                vo.setResType(cursor.getString(cursor.getColumnIndex("resType")));
                vo.setUu(cursor.getString(cursor.getColumnIndex("uu")));
                vo.setVu(cursor.getString(cursor.getColumnIndex("vu")));
                vo.setTeacher(cursor.getString(cursor.getColumnIndex("teacher")));
                vo.setClassId(cursor.getString(cursor.getColumnIndex("classId")));
                vo.setScheduleId(cursor.getString(cursor.getColumnIndex("scheduleId")));
                vo.setKnowId(cursor.getString(cursor.getColumnIndex("knowId")));
                vo.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
                vo.setTimes(cursor.getString(cursor.getColumnIndex("times")));
                vo.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
                // createTime, modTime and lastPage are read as int. A NULL column comes back as 0
                // through getInt.
                vo.setCreateTime(cursor.getInt(cursor.getColumnIndex("createTime")));
                vo.setModTime(cursor.getInt(cursor.getColumnIndex("modTime")));
                vo.setLastPage(cursor.getInt(cursor.getColumnIndex("lastPage")));

                list.add(vo);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Same query with no resType filter, so every resource type is returned.
     */
    public List<ResVO> queryLocalRes( String scheduleId, String knowId){
        return queryLocalRes(null,scheduleId,knowId);
    }

    /**
     * Loads every stored question of the exam for the current account, in the order SQLite returns
     * them, since there is no ORDER BY. isRight is stored as "Y"/"N", and any other value,
     * including NULL, maps to false. Options are not loaded here. The result is an empty list when
     * nothing is stored.
     */
    public List<ExampleQueVO> queryQuesById(String examId){
        String sql="select * from example_que where account = ? and examId = ?";
        Cursor cursor=getDB().rawQuery(sql,new String[]{ME.getStuId(),examId});
        List<ExampleQueVO> list=new ArrayList<>();
        if(cursor.getCount()>0){
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                ExampleQueVO vo=new ExampleQueVO();
                vo.setId(cursor.getString(cursor.getColumnIndex("id")));
                vo.setExamId(cursor.getString(cursor.getColumnIndex("examId")));
                vo.setQueId(cursor.getString(cursor.getColumnIndex("queId")));
                vo.setQueType(cursor.getInt(cursor.getColumnIndex("queType")));
                vo.setStrPoint(cursor.getString(cursor.getColumnIndex("points")));
                vo.setStandardAnswer(cursor.getString(cursor.getColumnIndex("standardAnswer")));
                vo.setUserAnswer(cursor.getString(cursor.getColumnIndex("userAnswer")));
                vo.setRight("Y".equals(cursor.getString(cursor.getColumnIndex("isRight"))));
                list.add(vo);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Makes the after-class exams (examType 2) of this class and schedule visible.
     * queryLocalAfterClassExams and queryLocalAfterClassExamples only return rows with isHidden =
     * 'N'.
     */
    public void openAfterClass(String classId,String scheduleId){
        getDB().execSQL("update example set isHidden = 'N' where account = ? and classId = ? and scheduleId = ? and examType = ? ",
                new Object[]{ME.getStuId(),classId,scheduleId,2});
    }

    /**
     * 课堂练习 显示答案解析
     */
    public void showExamAnswerAnalyse(String classId,String scheduleId){
        // Applies to examType 1, the in-class practice, for every exam of this class and schedule
        // at once.
        getDB().execSQL("update example set showAnalyse = 'Y' where account = ? and classId = ? and scheduleId = ? and examType = ?",
                new Object[]{ME.getStuId(),classId,scheduleId,1});
    }

    /**
     * 显示答案解析
     */
    public void showExamAnswerAnalyseById(String examId){
        // The parameter is compared with the row's id column, which saveExamVO fills, not with the
        // examId column.
        getDB().execSQL("update example set showAnalyse = 'Y' where account = ? and id = ?",
                new Object[]{ME.getStuId(),examId});
    }

    /**
     *查询本地考试是否保存试题
     * @return 本地保存的试题数量
     */
    public int queryExamQueCount(String examId){
        // Counts question rows. Callers can use 0 to mean the exam's questions have not been saved
        // yet, since saveExampleQues only inserts when this count would be 0.
        Cursor cursor=  getDB().query("example_que",new String[]{"id"}
                ,"account = ? and examId = ?",new String[]{ME.getStuId(),examId},null,null, null,null);
        int c= cursor.getCount();
        cursor.close();
        return c;
    }

    /**
     * 查询上课时间的练习
     */
    public Map<String,Map<String,List<ExampleVO>>> queryLocalClassExams(String classId,String scheduleId){
        // A null scheduleId returns an empty map without touching the database. Otherwise visible
        // in-class exams (examType 1) are grouped by processExampleDatas, after being ordered by
        // beginTime ascending.
        Cursor cursor=null;
        if(scheduleId==null){
            return new HashMap<>();
        }else{
            cursor=getDB().query("example",null,
                    "account = ? and classId = ? and examType = ? and scheduleId = ? and isHidden = 'N'",
                    new String[]{ME.getStuId(),classId,String.valueOf(1),scheduleId},
                    null,null,"beginTime asc",null);
        }
        if(cursor.getCount()>0){
            return processExampleDatas(cursor);
        }else{
            return new HashMap<>();
        }
    }

    /**
     * 查询下课后的练习
     */
    public Map<String, Map<String,List<ExampleVO>>> queryLocalAfterClassExams(String classId,String scheduleId){
        // Same as queryLocalClassExams, but for after-class exams (examType 2). These only appear
        // once openAfterClass has set isHidden to 'N' or they were saved that way.
        Cursor cursor=null;
        if(scheduleId==null){
            return new HashMap<>();
        }else{
            cursor=getDB().query("example",null,
                    "account = ? and classId = ? and examType = ? and scheduleId = ? and isHidden = 'N'",
                    new String[]{ME.getStuId(),classId,String.valueOf(2),scheduleId},
                    null,null,"beginTime asc",null);
        }
        if(cursor.getCount()>0){
            return processExampleDatas(cursor);
        }else{
            return new HashMap<>();
        }
    }

    /**
     * Groups the rows two levels deep: by status, as a string key, then by chapterName. Example
     * rows (status 1, chapter A), (status 1, chapter B), (status 2, chapter A) give {"1": {A:
     * [..], B: [..]}, "2": {A: [..]}}. Both levels are HashMaps, so key order is lost. Each list
     * keeps the cursor's order, which the callers sort by beginTime. A null chapterName is allowed
     * as a HashMap key. The cursor is closed here.
     */
    private  Map<String,Map<String,List<ExampleVO>>> processExampleDatas(Cursor cursor){
        Map<String,Map<String,List<ExampleVO>>> result=new HashMap<>();
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            ExampleVO vo=new ExampleVO();
            vo.setId(cursor.getString(cursor.getColumnIndex("id")));
            vo.setAccount(cursor.getString(cursor.getColumnIndex("account")));
            vo.setSeq(cursor.getInt(cursor.getColumnIndex("seq")));
            vo.setExamId(cursor.getString(cursor.getColumnIndex("examId")));
            vo.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            vo.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
            vo.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
            vo.setMaxTimes(cursor.getInt(cursor.getColumnIndex("maxTimes")));
            vo.setUseTimes(cursor.getInt(cursor.getColumnIndex("useTimes")));
            vo.setClassId(cursor.getString(cursor.getColumnIndex("classId")));
            vo.setChapterId(cursor.getString(cursor.getColumnIndex("chapterId")));
            vo.setChapterName(cursor.getString(cursor.getColumnIndex("chapterName")));
            vo.setScore(cursor.getString(cursor.getColumnIndex("score")));
            vo.setQuesNum(cursor.getString(cursor.getColumnIndex("quesNum")));
            vo.setQuesUrl(cursor.getString(cursor.getColumnIndex("quesUrl")));
            vo.setExamType(cursor.getInt(cursor.getColumnIndex("examType")));
            vo.setBeginTime(cursor.getInt(cursor.getColumnIndex("beginTime")));
            vo.setEndTime(cursor.getInt(cursor.getColumnIndex("endTime")));
            vo.setScheduleId(cursor.getString(cursor.getColumnIndex("scheduleId")));
            vo.setKnowId(cursor.getString(cursor.getColumnIndex("knowId")));
            vo.setShowAnalyse(cursor.getString(cursor.getColumnIndex("showAnalyse")));

            // The int status is turned into a string key by concatenation, so status 1 becomes
            // "1".
            Map<String,List<ExampleVO>> group= result.get(vo.getStatus()+"");
            if(group==null){
                group=new HashMap<>();
                List<ExampleVO> datas=new ArrayList<>();
                datas.add(vo);
                group.put(vo.getChapterName(),datas);
                result.put(vo.getStatus()+"",group);
            }else{
                List<ExampleVO> datas= group.get(vo.getChapterName());
                if(datas==null){
                    datas=new ArrayList<>();
                    datas.add(vo);
                    group.put(vo.getChapterName(),datas);
                }else{
                    datas.add(vo);
                }
            }
            cursor.moveToNext();
        }
        cursor.close();
        return result;
    }

    /**
     * 获取考试所有答案，用于考试统计
     */
    public ExamDataModel queryLocalQuesByExamId(ExamDataModel model){
        // Fills the model with the stored answers of the exam for statistics. Every answered
        // question is split on commas into the map, keyed by queId. Counters are added on top of
        // the values already in answerInfo, so calling this twice on the same model doubles them.
        // When no rows exist, the model's map and answerInfo are left untouched.
        ExampleVO examVo=model.getExamVo();
        ExamAnswerInfo answerInfo=model.getAnswerInfo();
        Map<String,List<String>> userAnswerMap=new HashMap<>();

        Cursor cursor=getDB().query("example_que",null,
                "account = ? and examId = ?",
                new String[]{ME.getStuId(),examVo.getExamId()},null,null,null,null);
        if(cursor.getCount()!=0){
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                String queId=cursor.getString(cursor.getColumnIndex("queId"));
                String userAnswer=cursor.getString(cursor.getColumnIndex("userAnswer"));
                // A null or empty answer counts as not completed and gets no map entry. Example:
                // "A,C" becomes [A, C] and adds one to completeNum.
                if(!Toolkit.isEmpty(userAnswer)){
                    String as[]=userAnswer.split(",");
                    List<String> as1=new ArrayList<>();
                    for(String answer:as){
                        as1.add(answer);
                    }
                    userAnswerMap.put(queId,as1);
                    answerInfo.setCompleteNum(answerInfo.getCompleteNum()+1);
                }

                // Correct answers are counted independently of the completion check above,
                // straight from the stored "Y" flag.
                if("Y".equals(cursor.getString(cursor.getColumnIndex("isRight")))){
                    answerInfo.setRightNum(answerInfo.getRightNum()+1);
                }
                cursor.moveToNext();
            }
            model.setUserAnswerMap(userAnswerMap);
            model.setAnswerInfo(answerInfo);
            // When the exam status is 2, addRankData is called once with 0. The index is local and
            // is not used afterwards.
            int index = 0;
            if(examVo.getStatus()== 2){
                model.addRankData(index);
                index++;
            }
        }

        cursor.close();
        return model;
    }

    /**
     * For each record, looks up an existing exam row by account, class and examId. A found row's
     * id is copied onto the record. A missing row is inserted through saveExamVO, which also sets
     * the id. After this, every record carries its row id.
     */
    public void saveExam(String classId, String scheduleId, List<ExampleVO> records){
        Log.d("saveExam", "saveExam: "+classId);
        List<String> param=new ArrayList<>();
        param.add(ME.getStuId());
        param.add(classId);
        for(ExampleVO vo: records){
            // The list is reused across iterations. The two fixed values stay, and the third slot
            // is swapped each time. Example: [student, class, e1] loses index 2 and gains e2 on
            // the next record.
            if(param.size()==3){
                param.remove(2);
            }
            param.add(vo.getExamId());
            Cursor cursor=getDB().query("example",new String[]{"id"},
                    "account = ? and classId = ? and examId = ?",
                    param.toArray(new String[0]),null,null,null,null);
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                String id=cursor.getString(cursor.getColumnIndex("id"));
                vo.setId(id);
            }else{
                saveExamVO(vo);
            }
            cursor.close();
        }
    }

    /**
     * Inserts the exam only when no row exists for the current account, under which saveExamVO
     * stores it. Existing rows are never updated.
     */
    public void saveExampleFromServer(ExampleVO vo){
        // This check matches only account and examId, not classId, so an exam already stored under
        // another class is not inserted again.
        Cursor cursor=getDB().rawQuery("select * from example where account = ? and examId = ?",
                new String[]{ME.getStuId(),vo.getExamId()});
        if(cursor.getCount()<=0){
            saveExamVO(vo);
        }
        cursor.close();
    }

    /**
     * Returns the beginTime of the first matching exam row, or -1 when the exam is not stored
     * locally.
     */
    public int getExamBeginTime(String examId){
        Cursor cursor=getDB().rawQuery("select * from example where account = ? and examId = ?",
                new String[]{ME.getStuId(),examId});
        int time=-1;
        if(cursor.getCount()>0){
            cursor.moveToFirst();
            time=cursor.getInt(cursor.getColumnIndex("beginTime"));
        }
        cursor.close();
        return time;
    }

    /**
     * Returns null when the exam is not stored. The cursor is closed only in the found branch.
     * isHidden is not read into the object.
     */
    public ExampleVO getExamByExamId(String examId){
        Cursor cursor=getDB().rawQuery("select * from example where account = ? and examId = ?",
                new String[]{ME.getStuId(),examId});
        ExampleVO vo=null;
        if(cursor.getCount()>0){
             cursor.moveToFirst();
            vo=new ExampleVO();
             vo.setId(cursor.getString(cursor.getColumnIndex("id")));
            vo.setAccount(cursor.getString(cursor.getColumnIndex("account")));
            vo.setSeq(cursor.getInt(cursor.getColumnIndex("seq")));
            vo.setExamId(cursor.getString(cursor.getColumnIndex("examId")));
            vo.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            vo.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
            vo.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
            vo.setMaxTimes(cursor.getInt(cursor.getColumnIndex("maxTimes")));
            vo.setUseTimes(cursor.getInt(cursor.getColumnIndex("useTimes")));
            vo.setClassId(cursor.getString(cursor.getColumnIndex("classId")));
            vo.setChapterId(cursor.getString(cursor.getColumnIndex("chapterId")));
            vo.setChapterName(cursor.getString(cursor.getColumnIndex("chapterName")));
            vo.setScore(cursor.getString(cursor.getColumnIndex("score")));
            vo.setQuesNum(cursor.getString(cursor.getColumnIndex("quesNum")));
            vo.setQuesUrl(cursor.getString(cursor.getColumnIndex("quesUrl")));
            vo.setExamType(cursor.getInt(cursor.getColumnIndex("examType")));
            vo.setBeginTime(cursor.getInt(cursor.getColumnIndex("beginTime")));
            vo.setEndTime(cursor.getInt(cursor.getColumnIndex("endTime")));
            vo.setScheduleId(cursor.getString(cursor.getColumnIndex("scheduleId")));
            vo.setKnowId(cursor.getString(cursor.getColumnIndex("knowId")));
            vo.setShowAnalyse(cursor.getString(cursor.getColumnIndex("showAnalyse")));
            cursor.close();
        }
        return vo;
    }

    /**
     * Inserts one exam row for the current student, ignoring vo's own account. The list must
     * follow the column order of the INSERT exactly: 22 values for 22 placeholders. An empty id is
     * replaced with a UUID and written back to vo, so callers such as saveExampleQues can use
     * vo.getId() afterwards.
     */
    private void saveExamVO(ExampleVO vo) {
        List<Object> list=new ArrayList<>();
        String id= vo.getId();
        if(id==null||"".equals(id)){
            id=Toolkit.getUUID();
             vo.setId(id);
        }
        list.add(id);
         list.add(ME.getStuId());
        list.add(vo.getExamId());
        list.add(vo.getTitle());
        list.add(vo.getSeq());
        list.add(vo.getMaxTimes());
        list.add(vo.getUseTimes());
        list.add(vo.getStatus());
        list.add(vo.getRemark());
        list.add(vo.getChapterId());
        list.add(vo.getChapterName());
        list.add(vo.getScore());
        list.add(vo.getQuesNum());
         list.add(vo.getQuesUrl());
        list.add(vo.getBeginTime());
        list.add(vo.getEndTime());
        list.add( vo.getClassId());
        list.add( vo.getScheduleId());
        list.add( vo.getKnowId());
        list.add(vo.getExamType());
         list.add(vo.getIsHidden());
        list.add( vo.getShowAnalyse());
        getDB().execSQL("insert into example(id, account,examId, title, seq, maxTimes, useTimes, status, remark, chapterId, chapterName, score,quesNum, quesUrl, beginTime, endTime, classId, scheduleId, knowId, examType, isHidden, showAnalyse) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                list.toArray(new Object[0]));
    }

    /**
     * Makes sure the exam row exists, then inserts questions, options, knowledge points and
     * question types only when the exam has no stored questions yet. This is all or nothing on the
     * first save, and later calls with changed questions write nothing. Each question's pid is
     * examVo.getId(). When the exam row already existed, that id is not read back here, so pid is
     * whatever id examVo already carries.
     */
    public void saveExampleQues(ExamDataModel  model){
        ExampleVO examVo=model.getExamVo();
        List<String> param=new ArrayList<>();
        param.add(ME.getStuId());
        param.add(examVo.getClassId());
        param.add(examVo.getExamId());
        Cursor cursor=getDB().query("example",new String[]{"id"},
                "account = ? and classId = ? and examId = ?",
                param.toArray(new String[0]),null,null,null,null);
        if(cursor.getCount()<=0){
            saveExamVO(examVo);
        }
        cursor.close();
        List<ExampleQueVO> ques=model.getQueVOs();
        // Only account and examId are checked here, so questions saved under any class count as
        // already present.
        cursor=getDB().query("example_que",new String[]{"examId"},"account = ? and examId = ?",new String[]{ME.getStuId(),examVo.getExamId()},null,null,null,null);
        if(cursor.getCount()<=0){
            String insertExamQue="insert into example_que(id, pid, queId, examId, question, standardAnswer, userAnswer, queType, analyse, isRight,difficulty,points,account) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
            String insertOption = "insert into example_que_option(id, pid, examId, letter, queOption, account) values(?,?,?,?,?,?)";
            for(ExampleQueVO que: ques){
                List<Object> params=new ArrayList<>();
                String uuid= que.getId();
                if(Toolkit.isEmpty(uuid)){
                    uuid=Toolkit.getUUID();
                }
                // A question without an id gets a UUID. It is written back so the options below
                // and the caller can refer to the same row.
                que.setId(uuid);
                params.add(uuid);
                params.add(examVo.getId());
                params.add(que.getQueId());
                params.add(que.getExamId());
                params.add(que.getQuestion());
                params.add(que.getStandardAnswer());
                params.add(que.getUserAnswer());
                params.add(que.getQueType());
                params.add(que.getAnalyse());
                params.add(que.isRight()?"Y":"N");
                params.add(que.getDifficulty());
                params.add(que.getStrPoint());
                params.add(ME.getStuId());
                getDB().execSQL(insertExamQue,params.toArray(new Object[0]));
                List<ExampleQueOptionVO> options=que.getOptions();
                // Options always get fresh UUIDs, replacing any id they had, and their pid is the
                // question id just inserted. A null options list would throw a
                // NullPointerException.
                for(ExampleQueOptionVO op: options){
                    op.setPid(uuid);
                    params.clear();
                    String opUUid=Toolkit.getUUID();
                    op.setId(opUUid);
                    params.add(opUUid);
                    params.add(uuid);
                    params.add(que.getExamId());
                    params.add(op.getLetter());
                    params.add(op.getQueOption());
                    params.add(ME.getStuId());
                    getDB().execSQL(insertOption,params.toArray(new Object[0]));
                }

            }
            // Points and question types are written only in this first-save branch. The insert
            // methods below do not check for duplicates, so this keeps them to one set per exam.
            saveExamQuePoint(examVo.getExamId(), model.getKnowPointMap());
            saveExamQueType(examVo.getExamId(),model.getQueTypeVOs());

        }
        cursor.close();
    }

    /**
     * Inserts one row per map entry, with the key as pointId and the value as pointName, each
     * under a new UUID. It never checks for existing rows. An empty map writes nothing, and a null
     * map throws a NullPointerException.
     */
    public void saveExamQuePoint(String examId,Map<String,String> pointMap){
        for(String id: pointMap.keySet()){
            String pointName= pointMap.get(id);
            getDB().execSQL("insert into exam_point(id, examId, pointId, pointName, account) values(?,?,?,?,?)",
                    new Object[]{Toolkit.getUUID(),examId,id,pointName,ME.getStuId()});
        }
    }

    /**
     * Inserts one row per question type, with no duplicate check. An empty list writes nothing.
     */
    public void saveExamQueType(String examId,List<QueTypeVO> queTypeVOs){
        for(QueTypeVO vo: queTypeVOs){
            getDB().execSQL("insert into exam_que_type(id, examId, seq, preScore, type, account) values(?,?,?,?,?,?)",
                    new Object[]{Toolkit.getUUID(),examId,vo.getSeq(),vo.getPreScore(),vo.getType(),ME.getStuId()});
        }
    }

    /**
     * Upserts one answer, keyed by account, queId and examId. An existing row gets only userAnswer
     * and isRight ("Y"/"N") updated. Otherwise a full question row is inserted. In this insert
     * path the pid column gets the exam's examId, while saveExampleQues writes the exam row id
     * there.
     */
    public void updateQueUserAnswer(ExampleQueVO que){
        Cursor cursor=getDB().rawQuery("select * from example_que where account = ? and  queId = ? and examId = ? ",
                new String[]{ME.getStuId(),que.getQueId(),que.getExamId()});
        if(cursor.getCount()>0){
            getDB().execSQL("update example_que set userAnswer = ?, isRight = ? where account = ? and queId = ? and examId = ? ",
                    new Object[]{que.getUserAnswer(),que.isRight()?"Y":"N",ME.getStuId(),que.getQueId(),que.getExamId()});
        }else{
            String insertExamQue="insert into example_que(id, pid, queId, examId, question, standardAnswer, userAnswer, queType, analyse, isRight,difficulty,points,account) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
            List<Object> params=new ArrayList<>();
            String uuid= que.getId();
            if(Toolkit.isEmpty(uuid)){
                uuid=Toolkit.getUUID();
            }
            que.setId(uuid);
            params.add(uuid);
            params.add(que.getExamId());
            params.add(que.getQueId());
            params.add(que.getExamId());
            params.add(que.getQuestion());
            params.add(que.getStandardAnswer());
            params.add(que.getUserAnswer());
            params.add(que.getQueType());
            params.add(que.getAnalyse());
            params.add(que.isRight()?"Y":"N");
            params.add(que.getDifficulty());
            params.add(que.getStrPoint());
            params.add(ME.getStuId());
            getDB().execSQL(insertExamQue,params.toArray(new Object[0]));
        }
        cursor.close();
    }

    /**
     * Returns null when the question has no extends row. Otherwise it builds the result from the
     * first extends row, then loads every editor row for the same account, exam and question. The
     * editors list is left unset when there are none.
     */
    public ExamQueExts queryExamBillQue(String examId, String queId){
        Cursor cursor=getDB().query("example_que_extends",null,
                "account = ? and examId = ? and queId = ?",new String[]{ME.getStuId(),examId,queId},null,null,null,null);
        if(cursor.getCount()==0){
            cursor.close();
            return null;
        }else{
            ExamQueExts vo=new ExamQueExts();
            cursor.moveToFirst();
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                vo.setId(cursor.getString(cursor.getColumnIndex("id")));
                vo.setExamId(examId);
                vo.setQueId(queId);
                vo.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                vo.setHeight(cursor.getInt(cursor.getColumnIndex("height")));
                vo.setWidth(cursor.getInt(cursor.getColumnIndex("width")));
                cursor.close();
                cursor=getDB().query("example_que_editor",null,
                        "account = ? and examId = ? and queId = ?",
                        new String[]{ME.getStuId(),examId,queId},null,null,null,null);
                if(cursor.getCount()>0){
                    cursor.moveToFirst();
                    List<ExamQueEditor> list=new ArrayList<>();
                    while(!cursor.isAfterLast()){
                        ExamQueEditor e=new ExamQueEditor();
                        e.setId(cursor.getString(cursor.getColumnIndex("id")));
                        e.setExamId(cursor.getString(cursor.getColumnIndex("examId")));
                        e.setQueId(cursor.getString(cursor.getColumnIndex("queId")));
                        e.setProp(cursor.getString(cursor.getColumnIndex("prop")));
                        e.setStandardAnswer(cursor.getString(cursor.getColumnIndex("standardAnswer")));
                        e.setUserAnswer(cursor.getString(cursor.getColumnIndex("userAnswer")));
                        e.setWidth(cursor.getInt(cursor.getColumnIndex("width")));
                        e.setHeight(cursor.getInt(cursor.getColumnIndex("height")));
                        e.setXpos(cursor.getInt(cursor.getColumnIndex("xpos")));
                        e.setYpos(cursor.getInt(cursor.getColumnIndex("ypos")));
                        list.add(e);
                        cursor.moveToNext();
                    }
                    vo.setEditors(list);
                }
                cursor.close();
            }
            return vo;
        }
    }

    /**
     * Updates a single editor by its row id, with no account filter. isRight is stored as "Y"/"N",
     * as elsewhere.
     */
    public void updateBillQueAnswer(String editorId,String userAnswer,boolean isRight){
        String sql="update example_que_editor set userAnswer = ?, isRight = ? where id = ?";
        getDB().execSQL(sql,new Object[]{userAnswer,isRight?"Y":"N",editorId});
    }

    /**
     * Deletes the conversation's messages for every account (there is no account filter). It then
     * blanks the list entry's last message and sets mod_time to 0, so the conversation sorts last
     * in getChatList. unread_count is left unchanged.
     */
    public void clearChatHistory(String conv_id){
        getDB().delete("chat_message","conv_id = ? ",new String[]{conv_id});
        getDB().execSQL("update chat_list set last_msg = '',mod_time = 0  where conv_id = ?",new String[]{conv_id});
    }

    /**
     * Appends one message for the current student. The parameter list must follow the 23 columns
     * of the INSERT in order. An empty message id is replaced with a new UUID, which is not
     * written back to msg.
     */
    public void saveChatHistory(ChatMessageVO msg){
        String sql="insert into chat_message(id, account, sys_flag, conv_type, msg_type, conv_id, msg_group, " +
                "sender_id, sender_name, sender_icon, send_time, text, local_url," +
                "remote_url, voice_duration, file_width, file_height, file_size, latitude, longitude," +
                "is_error, resolution_code,is_read) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        List<Object> param=new ArrayList<>();
        param.add(Toolkit.isEmpty(msg.getId())?Toolkit.getUUID(): msg.getId());
        param.add(ME.getStuId());
        param.add(msg.getSysFlag());
        param.add(msg.getConvType());
        param.add(msg.getMsgType());
        param.add(msg.getConvId());
        param.add(msg.getMsgGroup());
        param.add(msg.getSenderId());
        param.add(msg.getSenderName());
        param.add(msg.getSenderIcon());
        param.add(msg.getSendTime());
        param.add(msg.getText());
        param.add(msg.getLocalUrl());
        param.add(msg.getRemoteUrl());
        param.add(msg.getVoiceDuration());
        param.add(msg.getFileWidth());
        param.add(msg.getFileHeight());
        param.add(msg.getFileSize());
        param.add(msg.getLatitude());
        param.add(msg.getLongitude());
        param.add(msg.getIsError());
        param.add(msg.getResolutionCode());
        param.add(msg.getIsRead());
        getDB().execSQL(sql,param.toArray(new Object[0]));
    }

    /**
     * Pages backwards through a conversation: listSize is the offset, meaning the number of
     * messages already loaded, and each page holds up to 20 messages, newest first. Messages are
     * marked as section starts by 300-second buckets, counted from the bucket of lastSendTime. An
     * empty list comes back when nothing is left.
     */
    public List<ChatMessageVO> loadChatMessage(String convId, int listSize, int lastSendTime){
        String limitStr=String.valueOf(listSize)+","+String.valueOf(20);
        Cursor cursor=getDB().rawQuery("select * from chat_message where account = ? and conv_id = ? order by send_time desc limit 20 Offset ?",
                new String[]{ME.getStuId(),convId,listSize+""});
        List<ChatMessageVO> list=null;
        if(cursor.getCount()==0){
            list=new ArrayList<>();
            return list;
        }else{
            list=new ArrayList<>();
            // 每300秒为一个时间段，进入新时间段的消息标记为分段
            int sectionTime=300;
            int first=lastSendTime/sectionTime;

            if(cursor.moveToFirst()){
                do{
                    ChatMessageVO m = new ChatMessageVO();
                    m.setId(cursor.getString(cursor.getColumnIndex("id")));
                    m.setAccount(cursor.getString(cursor.getColumnIndex("account")));
                    m.setSysFlag(cursor.getString(cursor.getColumnIndex("sys_flag")));
                    m.setConvType(cursor.getInt(cursor.getColumnIndex("conv_type")));
                    m.setMsgType(cursor.getInt(cursor.getColumnIndex("msg_type")));
                    m.setConvId(cursor.getString(cursor.getColumnIndex("conv_id")));
                    m.setMsgGroup(cursor.getInt(cursor.getColumnIndex("msg_group")));
                    m.setSenderId(cursor.getString(cursor.getColumnIndex("sender_id")));
                    m.setSenderIcon(cursor.getString(cursor.getColumnIndex("sender_icon")));
                    m.setSenderName(cursor.getString(cursor.getColumnIndex("sender_name")));
                    m.setText(cursor.getString(cursor.getColumnIndex("text")));
                    m.setLocalUrl(cursor.getString(cursor.getColumnIndex("local_url")));
                    m.setRemoteUrl(cursor.getString(cursor.getColumnIndex("remote_url")));
                    m.setVoiceDuration(cursor.getString(cursor.getColumnIndex("voice_duration")));
                    m.setFileWidth(cursor.getInt(cursor.getColumnIndex("file_width")));
                    m.setFileHeight(cursor.getInt(cursor.getColumnIndex("file_height")));
                    m.setFileSize(cursor.getInt(cursor.getColumnIndex("file_size")));
                    m.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
                    m.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
                    m.setIsError(cursor.getString(cursor.getColumnIndex("is_error")));
                    m.setResolutionCode(cursor.getString(cursor.getColumnIndex("resolution_code")));
                    m.setIsRead(cursor.getString(cursor.getColumnIndex("is_read")));
                    int sendTime=cursor.getInt(cursor.getColumnIndex("send_time"));
                    m.setSendTime(sendTime);
                    // A message starts a section when its bucket differs from the previous one, or
                    // when it is the last row of the page. Example: lastSendTime 900 gives bucket
                    // 3. Rows 1250 (bucket 4), 1210 (4) and 890 (2) are marked section, not
                    // section, section.
                    if(sendTime/sectionTime!=first||cursor.isLast()){
                        m.setSection(true);
                        first=sendTime/sectionTime;
                    }
                    list.add(m);
                }while(cursor.moveToNext());
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Deletes by message id only, with no account or conversation filter.
     */
    public void deleteChatMessage(String id){
        String sql="delete from chat_message   where id = ?";
        getDB().execSQL(sql,new String[]{id});
    }

    /**
     * Width and height are bound as strings. SQLite may convert them to numbers, depending on the
     * column affinity.
     */
    public void updateChatMessageLocalUrl(String id,String localUrl, int fileWidth, int fileHeight){
        String sql="update chat_message set local_url = ? ,file_width = ?, file_height = ?  where  id = ?";
        getDB().execSQL(sql,new String[]{localUrl,String.valueOf(fileWidth),String.valueOf(fileHeight),id});
    }

    /**
     * Also overwrites any stored width and height with 0.
     */
    public void updateChatMessageLocalUrl(String id,String localUrl){
        updateChatMessageLocalUrl(id,localUrl,0,0);
    }

    /**
     * Same as passing 0 unread, so an existing conversation's unread_count is reset to 0.
     */
    public boolean saveChatList(ChatListVO chatVo){
        return saveChatList(chatVo,0);
    }

    /**
     * Returns true when a new conversation row was inserted and false when an existing one was
     * updated. The existing row's id is copied onto chatVo. On insert, the unread count comes from
     * chatVo and a mod time of 0 becomes the current time. On update, mod time is written as
     * given. An unreadNum of 0 resets the stored unread count, and any other value is added to it
     * (stored 3 plus unreadNum 2 gives 5). is_chatroom is written only on insert.
     */
    public boolean saveChatList(ChatListVO chatVo,int unreadNum){
        boolean isAppend=false;
        Cursor cursor=getDB().rawQuery("select * from chat_list where conv_id = ? and account = ?",new String[]{chatVo.getConvId(),ME.getStuId()});
        if(cursor.getCount()==0){
            List<Object> param=new ArrayList<>();
            param.add(Toolkit.isEmpty(chatVo.getId())?Toolkit.getUUID():chatVo.getId());
            param.add(ME.getStuId());
            param.add(chatVo.getConvType());
            param.add(chatVo.getMsgType());
            param.add(chatVo.getConvId());
            param.add(chatVo.getTargetId());
            param.add(chatVo.getTargetName());
            param.add(chatVo.getTargetIcon());
            param.add(chatVo.getLastMsg());
            param.add(chatVo.getUnreadCount());
            param.add(chatVo.getModTime()==0? DateUtils.getTimeSince1970():chatVo.getModTime());
            param.add(chatVo.isChatRoom()?"Y":"N");
            getDB().execSQL("insert into chat_list(id, account, conv_type, msg_type, conv_id, target_id, target_name, target_icon, last_msg, unread_count, mod_time, is_chatroom) values(?,?,?,?,?,?,?,?,?,?,?,?)",param.toArray(new Object[0]));
            isAppend=true;
        }else if(cursor.moveToFirst()){
            String id=cursor.getString(cursor.getColumnIndex("id"));
            chatVo.setId(id);
            String sql="";
            if(unreadNum==0){
                sql="update chat_list set target_id = ?, target_name = ?, target_icon = ?, last_msg = ?, mod_time = ?, unread_count = 0 where conv_id = ? and account = ?";
                getDB().execSQL(sql,new Object[]{chatVo.getTargetId(),chatVo.getTargetName(),chatVo.getTargetIcon(),chatVo.getLastMsg(),chatVo.getModTime(),chatVo.getConvId(),ME.getStuId()});
            }else{
                sql="update chat_list set target_id = ?, target_name = ?, target_icon = ?, last_msg = ?, unread_count = unread_count + ?, mod_time = ? where conv_id = ? and account = ?";
                getDB().execSQL(sql,new Object[]{chatVo.getTargetId(),chatVo.getTargetName(),chatVo.getTargetIcon(),chatVo.getLastMsg(),unreadNum,chatVo.getModTime(),chatVo.getConvId(),ME.getStuId()});
            }


        }

        cursor.close();
        return isAppend;
    }

    /**
     * Adds each stored conversation's unread count to Badges. Rows are selected by the current
     * student from ME.getStuId().
     */
    public void initUnreadChatMsgs(String account){
        Cursor cursor=getDB().rawQuery("select conv_id, unread_count from chat_list where account = ?",new String[]{ME.getStuId()});
        if(cursor.getCount()!=0&&cursor.moveToFirst()){
            while(!cursor.isAfterLast()){
                String convId=cursor.getString(cursor.getColumnIndex("conv_id"));
                int count=cursor.getInt(cursor.getColumnIndex("unread_count"));
                Badges.getInstance().appendClassConvBadges(convId, count);
                cursor.moveToNext();
            }
        }
        cursor.close();
    }

    /**
     * Returns null when the conversation is not stored. is_chatroom is not read into the object.
     */
    public ChatListVO getChatListVo(String convId){
        Cursor cursor=getDB().rawQuery("select * from chat_list where account = ? and conv_id = ?",new String[]{ME.getStuId(), convId});
        ChatListVO vo=null;
        if(cursor.getCount()!=0&&cursor.moveToFirst()){
            vo=new ChatListVO();
            vo.setId(cursor.getString(cursor.getColumnIndex("id")));
            vo.setAccount(cursor.getString(cursor.getColumnIndex("account")));
            vo.setConvId(cursor.getString(cursor.getColumnIndex("conv_id")));
            vo.setConvType(cursor.getInt(cursor.getColumnIndex("conv_type")));
            vo.setMsgType(cursor.getInt(cursor.getColumnIndex("msg_type")));
            vo.setTargetId(cursor.getString(cursor.getColumnIndex("target_id")));
            vo.setTargetName(cursor.getString(cursor.getColumnIndex("target_name")));
            vo.setTargetIcon(cursor.getString(cursor.getColumnIndex("target_icon")));
            vo.setLastMsg(cursor.getString(cursor.getColumnIndex("last_msg")));
            vo.setModTime(cursor.getInt(cursor.getColumnIndex("mod_time")));
            vo.setUnreadCount(cursor.getInt(cursor.getColumnIndex("unread_count")));
            cursor.close();
        }
        return vo;
    }

    /**
     * Returns the current student's conversations, most recently modified first. Entries cleared
     * by clearChatHistory have mod_time 0 and come last. The list is empty when there are none.
     */
    public List<ChatListVO> getChatList(String account){
        Cursor cursor=getDB().rawQuery("select * from chat_list where account = ?  order by mod_time desc",new String[]{ME.getStuId()});
        List<ChatListVO> list=null;
        if(cursor.getCount()==0){
            list=new ArrayList<>();
            return list;
        }else{
            list=new ArrayList<>();
            if(cursor.moveToFirst()){
                do{
                    ChatListVO vo=new ChatListVO();
                    vo.setId(cursor.getString(cursor.getColumnIndex("id")));
                    vo.setAccount(cursor.getString(cursor.getColumnIndex("account")));
                    vo.setConvId(cursor.getString(cursor.getColumnIndex("conv_id")));
                    vo.setConvType(cursor.getInt(cursor.getColumnIndex("conv_type")));
                    vo.setMsgType(cursor.getInt(cursor.getColumnIndex("msg_type")));
                    vo.setTargetId(cursor.getString(cursor.getColumnIndex("target_id")));
                    vo.setTargetName(cursor.getString(cursor.getColumnIndex("target_name")));
                    vo.setTargetIcon(cursor.getString(cursor.getColumnIndex("target_icon")));
                    vo.setLastMsg(cursor.getString(cursor.getColumnIndex("last_msg")));
                    vo.setModTime(cursor.getInt(cursor.getColumnIndex("mod_time")));
                    vo.setUnreadCount(cursor.getInt(cursor.getColumnIndex("unread_count")));
                    list.add(vo);
                }while (cursor.moveToNext());
                cursor.close();
            }
            return list;
        }
    }

    /**
     * Returns the resource's document pages for the current account. There is no ORDER BY, so the
     * order is whatever SQLite returns. The list is empty when none are stored.
     */
    public List<ResDocVo> getResDocList(String resId) {
        Cursor cursor=getDB().rawQuery("select * from resource_doc where account = ?  and resId = ?",
                new String[]{ME.getStuId(), resId});
        List<ResDocVo> list=null;
        if(cursor.getCount()<=0){
            list=new ArrayList<>();
            return list;
        }else{
            list=new ArrayList<>();
            if(cursor.moveToFirst()){
                do{
                    ResDocVo vo=new ResDocVo();
                    vo.setId(cursor.getString(cursor.getColumnIndex("id")));
                    vo.setResId(cursor.getString(cursor.getColumnIndex("resId")));
                    vo.setLocalUrl(cursor.getString(cursor.getColumnIndex("localUrl")));
                    vo.setRemoteUrl(cursor.getString(cursor.getColumnIndex("remoteUrl")));
                    vo.setAccount(cursor.getString(cursor.getColumnIndex("account")));
                    vo.setModTime(cursor.getDouble(cursor.getColumnIndex("modTime")));
                    list.add(vo);
                }while (cursor.moveToNext());
                cursor.close();
            }
            return list;
        }
    }

    /**
     * Runs the same query as getResDocList on Schedulers.io each time it is subscribed to. Each
     * row is emitted, and toList collects them into one list. With no rows the stream completes
     * right away, and toList emits an empty list.
     */
    public Observable<List<ResDocVo>> getResDocObservable(final String resId) {
        return Observable.create((Observable.OnSubscribe<ResDocVo>) subscriber -> {
            Cursor cursor=getDB().rawQuery("select * from resource_doc where account = ?  and resId = ?", new String[]{ME.getStuId(), resId});
            if(cursor.getCount()<=0){
                cursor.close();
                subscriber.onCompleted();
                return;
            }
            cursor.moveToFirst();
            do{
                ResDocVo vo=new ResDocVo();
                vo.setId(cursor.getString(cursor.getColumnIndex("id")));
                vo.setResId(cursor.getString(cursor.getColumnIndex("resId")));
                vo.setLocalUrl(cursor.getString(cursor.getColumnIndex("localUrl")));
                vo.setRemoteUrl(cursor.getString(cursor.getColumnIndex("remoteUrl")));
                vo.setAccount(cursor.getString(cursor.getColumnIndex("account")));
                vo.setModTime(cursor.getDouble(cursor.getColumnIndex("modTime")));
                subscriber.onNext(vo);
            }while (cursor.moveToNext());
            cursor.close();
            subscriber.onCompleted();
        }).toList().subscribeOn(Schedulers.io());
    }

    /**
     * Inserts each document exactly as given, with no generated id and no duplicate check. Values
     * are bound as strings, and modTime is converted by concatenation.
     */
    public void saveResDocList(List<ResDocVo> list){
        for(ResDocVo vo: list){
            getDB().execSQL("insert into resource_doc(id, resId, localUrl, remoteUrl, account, modTime) values(?,?,?,?,?,?)",
                    new String[]{vo.getId(), vo.getResId(), vo.getLocalUrl(), vo.getRemoteUrl(), vo.getAccount(), vo.getModTime()+""});
        }
    }

    /**
     * Returns the notes of one document of one resource for the current account. There is no ORDER
     * BY. The list is empty when there are none.
     */
    public List<ResDocNote> getResDocNoteList(String resId,String docId){
        Cursor cursor=getDB().rawQuery("select * from resource_doc_note where account = ?  and resId = ? and docId = ?",
                new String[]{ME.getStuId(), resId,docId});
        List<ResDocNote> list=null;
        if(cursor.getCount()==0){
            list=new ArrayList<>();
            return list;
        }else{
            list=new ArrayList<>();
            if(cursor.moveToFirst()){
                do{
                    ResDocNote vo=new ResDocNote();
                    vo.setId(cursor.getString(cursor.getColumnIndex("id")));
                    vo.setResId(cursor.getString(cursor.getColumnIndex("resId")));
                    vo.setDocId(cursor.getString(cursor.getColumnIndex("docId")));
                    vo.setContent(cursor.getString(cursor.getColumnIndex("content")));
                    vo.setAccount(cursor.getString(cursor.getColumnIndex("account")));
                    vo.setCreateTime(cursor.getDouble(cursor.getColumnIndex("createTime")));
                    list.add(vo);
                }while (cursor.moveToNext());
                cursor.close();
            }
            return list;
        }
    }

    /**
     * Inserts the note as given, with no generated id. The account comes from the note, not from
     * ME, so getResDocNoteList only finds it if that account is the current student.
     */
    public void saveResDocNote(ResDocNote note){
        getDB().execSQL("insert into resource_doc_note(id, resId, docId, content, account, createTime) values(?,?,?,?,?,?)",
                new String[]{note.getId(), note.getResId(), note.getDocId(), note.getContent(), note.getAccount(), note.getCreateTime()+""});

    }

    /**
     * Flat-list version of queryLocalClassExams: visible in-class exams (examType 1), in beginTime
     * order. A null scheduleId returns an empty list without a query.
     */
    public List<ExampleVO> queryLocalClassExamples(String classId,String scheduleId){
        Cursor cursor=null;
        if(scheduleId==null){
            return new ArrayList<>();
        }else{
            cursor=getDB().query("example",null,
                    "account = ? and classId = ? and examType = ? and scheduleId = ? and isHidden = 'N'",
                    new String[]{ME.getStuId(),classId,String.valueOf(1),scheduleId},
                    null,null,"beginTime asc",null);
        }
        if(cursor.getCount()>0){
            return processExampleData(cursor);
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * 查询下课后的练习
     */
    public List<ExampleVO> queryLocalAfterClassExamples(String classId,String scheduleId){
        Cursor cursor=null;
        if(scheduleId==null){
            return new ArrayList<>();
        }else{
            cursor=getDB().query("example",null,
                    "account = ? and classId = ? and examType = ? and scheduleId = ? and isHidden = 'N'",
                    new String[]{ME.getStuId(),classId,String.valueOf(2),scheduleId},
                    null,null,"beginTime asc",null);
        }
        if(cursor.getCount()>0){
            return processExampleData(cursor);
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Maps each row into an ExampleVO using the same columns as processExampleDatas, but without
     * grouping, so the cursor's beginTime order is kept. The cursor is closed here.
     */
    private List<ExampleVO> processExampleData(Cursor cursor){
        List<ExampleVO> result=new ArrayList<>();
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            ExampleVO vo=new ExampleVO();
            vo.setId(cursor.getString(cursor.getColumnIndex("id")));
            vo.setAccount(cursor.getString(cursor.getColumnIndex("account")));
            vo.setSeq(cursor.getInt(cursor.getColumnIndex("seq")));
            vo.setExamId(cursor.getString(cursor.getColumnIndex("examId")));
            vo.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            vo.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
            vo.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
            vo.setMaxTimes(cursor.getInt(cursor.getColumnIndex("maxTimes")));
            vo.setUseTimes(cursor.getInt(cursor.getColumnIndex("useTimes")));
            vo.setClassId(cursor.getString(cursor.getColumnIndex("classId")));
            vo.setChapterId(cursor.getString(cursor.getColumnIndex("chapterId")));
            vo.setChapterName(cursor.getString(cursor.getColumnIndex("chapterName")));
            vo.setScore(cursor.getString(cursor.getColumnIndex("score")));
            vo.setQuesNum(cursor.getString(cursor.getColumnIndex("quesNum")));
            vo.setQuesUrl(cursor.getString(cursor.getColumnIndex("quesUrl")));
            vo.setExamType(cursor.getInt(cursor.getColumnIndex("examType")));
            vo.setBeginTime(cursor.getInt(cursor.getColumnIndex("beginTime")));
            vo.setEndTime(cursor.getInt(cursor.getColumnIndex("endTime")));
            vo.setScheduleId(cursor.getString(cursor.getColumnIndex("scheduleId")));
            vo.setKnowId(cursor.getString(cursor.getColumnIndex("knowId")));
            vo.setShowAnalyse(cursor.getString(cursor.getColumnIndex("showAnalyse")));
            result.add(vo);
            cursor.moveToNext();
        }
        cursor.close();
        return result;
    }

}
