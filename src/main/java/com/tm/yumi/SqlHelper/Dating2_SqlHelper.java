/*
 * Loads a shuffled batch of other users' posts from the corres table, with each poster's profile,
 * into public static parallel lists, and writes reply rows into the reply table. select_message
 * clears the lists and reads up to ten posts in random order. It then looks up each poster's name,
 * icon and five labels, and callers read all the lists by shared index once it returns true. The
 * three insert_reply overloads differ only in how many photo columns they write. Each one uses a
 * millisecond timestamp as reply_id, checks that no matching row exists, inserts, and recounts to
 * confirm. Every public method opens its own connection and passes it to MyApplication.close when
 * it finishes.
 */
package com.tm.yumi.SqlHelper;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * All results live in static lists shared by every caller, so a new load replaces what an earlier
 * caller may still be reading.
 */
public class Dating2_SqlHelper {
    static final String CLS = "com.mysql.jdbc.Driver";
    /**
     * These settings are worked out once, when the class is first loaded, through MyApplication,
     * and every method reuses them.
     */
    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");
    static final String USER = MyApplication.get_user_name();
    static final String PWD = MyApplication.get_password();
    /**
     * Holds the poster id of each loaded post, index-aligned with corres_id, list_message,
     * list_photo_*, list_time and list_niming; the profile lists are filled by looking these ids
     * up in order.
     */
    public static List<String> user_id = new ArrayList<String>();
    public static List<String> corres_id = new ArrayList<String>();
    public static List<String> user_icon = new ArrayList<String>();
    /**
     * The profile lists gain one entry per user row found for each user_id entry, so they line up
     * with user_id only when every id matches exactly one user row.
     */
    public static List<String> user_name = new ArrayList<String>();
    public static List<String> user_label_1 = new ArrayList<String>();
    public static List<String> user_label_2 = new ArrayList<String>();
    public static List<String> user_label_3 = new ArrayList<String>();
    public static List<String> user_label_4 = new ArrayList<String>();
    public static List<String> user_label_5 = new ArrayList<String>();
    public static List<String> list_niming = new ArrayList<String>();
    /**
     * The photo lists hold null where the column was null or empty, so each post adds exactly one
     * entry to each list and index alignment holds.
     */
    public static List<String> list_photo_1 = new ArrayList<String>();
    public static List<String> list_photo_2 = new ArrayList<String>();
    public static List<String> list_photo_3 = new ArrayList<String>();
    public static List<String> list_message = new ArrayList<String>();
    public static List<String> list_time = new ArrayList<String>();
    /**
     * Returns true when at least one post was kept and false when nothing matched or any step
     * threw; after an exception the lists may still hold the rows added before it.
     */
    public static boolean select_message() {
        // Clearing first stops results from a previous call from piling up in the shared lists.
        clear_all();
        boolean flag = false;
        Connection conn = null;
        try {
            Class.forName(CLS);
            conn = DriverManager.getConnection(URL, USER, PWD);
            String id = null;
            id=(new SimpleDateFormat("yyyyMMddhhmmss"))
                    .format(new Date()).toString();
            String time = null;
            time=(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss"))
                    .format(new Date()).toString();
            // This local list shadows the static corres_id, so the plain name below means the full
            // candidate set and the static list is reached as Dating2_SqlHelper.corres_id.
            List<String> corres_id = new ArrayList<String>();
            List<String> corres_id_2 = new ArrayList<String>();
                corres_id_2.clear();
                corres_id.clear();
                // The candidates are every post whose user_id differs from
                // MyApplication.getUser_2(), that is, posts by anyone but the current user.
                PreparedStatement ps1=conn.prepareStatement("select corres_id as corres_id from corres where user_id!=?");
                ps1.setString(1,MyApplication.getUser_2());
                ResultSet rs1=ps1.executeQuery();
                while(rs1.next()){
                    corres_id.add(rs1.getString("corres_id"));
                }
            if(corres_id.size()>0){
                int size=corres_id.size();
                // Each pass moves a randomly chosen remaining id into corres_id_2, which builds a
                // random permutation: from [a, b, c], picking index 1, then 0, then 0 gives [b, a,
                // c]. The counter starts at the list length, so the loop ends exactly when
                // corres_id is empty.
                while (size>=1){
                    Random ran=new Random();
                    double i=Math.random();
                    int s=ran.nextInt(corres_id.size());
                    corres_id_2.add(corres_id.get(s));
                    corres_id.remove(s);
                    size--;
                }
                // Every shuffled id is queried, but the i<10 test keeps only positions 0 through
                // 9. With 25 candidates, ids at positions 10 to 24 are fetched and then dropped.
                for(int i=0;i<corres_id_2.size();i++){
                    PreparedStatement ps2=conn.prepareStatement("select corres_id as corres_id," +
                            "user_id as user_id," +
                            "message as message," +
                            "photo_a as photo_a,photo_b as photo_b,photo_c as photo_c," +
                            "time as time,niming as niming from corres where user_id!=? and corres_id=?");
                    ps2.setString(1,MyApplication.getUser_2());
                    ps2.setString(2,corres_id_2.get(i));
                    ResultSet rs2=ps2.executeQuery();
                    // Only the first row returned for each id is used. rs2.next() is evaluated
                    // before the index test, so it runs even for dropped positions.
                    if(rs2.next()&&i<10){
                        Dating2_SqlHelper.corres_id.add(rs2.getString("corres_id"));
                        user_id.add(rs2.getString("user_id"));
                        list_message.add(rs2.getString("message"));
                        if(isEmpty(rs2.getString("photo_a"))){
                            list_photo_1.add(null);
                        }else{
                            list_photo_1.add(rs2.getString("photo_a"));
                        }
                        if(isEmpty(rs2.getString("photo_b"))){
                            list_photo_2.add(null);
                        }else{
                            list_photo_2.add(rs2.getString("photo_b"));
                        }
                        if(isEmpty(rs2.getString("photo_c"))){
                            list_photo_3.add(null);
                        }else{
                            list_photo_3.add(rs2.getString("photo_c"));
                        }
                        list_time.add(rs2.getString("time"));
                        list_niming.add(rs2.getString("niming"));
                    }
                }
            }
            // Runs one user lookup per kept post in the same order, so a poster with three kept
            // posts is looked up and added three times.
            if(user_id.size()>0){
                for (int i=0;i<user_id.size();i++){
                    PreparedStatement ps3 = conn.prepareStatement("select name as name,icon as icon,label_a as label_a,label_b as label_b,label_c as label_c,label_d as label_d,label_e as label_e from user where user_id=?");
                    ps3.setString(1, user_id.get(i));
                    ResultSet rs3 = ps3.executeQuery();
                    // This is a while loop, not a single read. An id with no user row adds nothing
                    // and an id with several rows adds several, which would shift the profile
                    // lists against user_id.
                    while ( rs3.next()) {
                        user_name.add(rs3.getString("name"));
                        user_icon.add(rs3.getString("icon"));
                        // Each empty or null label is stored as null so all five label lists grow
                        // together.
                        if (isEmpty(rs3.getString("label_a"))) {
                            user_label_1.add(null);
                        } else {
                            user_label_1.add(rs3.getString("label_a"));
                        }
                        if (isEmpty(rs3.getString("label_b"))) {
                            user_label_2.add(null);
                        } else {
                            user_label_2.add(rs3.getString("label_b"));
                        }
                        if (isEmpty(rs3.getString("label_c"))) {
                            user_label_3.add(null);
                        } else {
                            user_label_3.add(rs3.getString("label_c"));
                        }
                        if (isEmpty(rs3.getString("label_d"))) {
                            user_label_4.add(null);
                        } else {
                            user_label_4.add(rs3.getString("label_d"));
                        }
                        if (isEmpty(rs3.getString("label_e"))) {
                            user_label_5.add(null);
                        } else {
                            user_label_5.add(rs3.getString("label_e"));
                        }
                    }
                }
            }
            // Posts and poster ids are added in the same branch, so in practice this is true
            // exactly when at least one post was kept.
            if(!Dating2_SqlHelper.corres_id.isEmpty()){
                if(user_id.size()>0){
                    flag =true;
                }else{
                    flag =false;
                }
            }else{
                flag =false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(conn);
        }
        return flag;
    }

    /**
     * Empties all fifteen shared lists; select_message relies on this to begin each load from
     * nothing.
     */
    public static void clear_all(){
        user_id.clear();
        corres_id.clear();
        user_icon.clear();
        user_name.clear();
        user_label_1.clear();
        user_label_2.clear();
        user_label_3.clear();
        user_label_4.clear();
        user_label_5.clear();
        list_niming.clear();
        list_photo_1.clear();
        list_photo_2.clear();
        list_photo_3.clear();
        list_message.clear();
        list_time.clear();
    }

    /**
     * True for null or for an object equal to the empty string. Any other value, including a
     * whitespace-only string or a non-null list, counts as non-empty.
     */
    public static boolean isEmpty(Object object){
        return object==null||object.equals("");
    }
    /**
     * Stores a one-photo reply from the current user to reply_user_id. Returns true only when the
     * row is found after the insert. Returns false when a row with the same key already exists or
     * any step throws.
     */
    public static boolean insert_reply(String reply_user_id,String message,String photo_a) {
        boolean flag = false;
        Connection conn = null;
        try {
            Class.forName(CLS);
            conn = DriverManager.getConnection(URL, USER, PWD);
            String time = null;
            // The reply_id is the current time to the millisecond, as 17 digits on a 24-hour
            // clock; a call at 14:05:09.123 ends in 140509123. Two calls in the same millisecond
            // get the same id.
            time=(new SimpleDateFormat("yyyyMMddHHmmssSSS"))
                    .format(new Date()).toString();
            String time2 = null;
            // This readable timestamp is what goes into the time column; the compact one above
            // only serves as the key.
            time2=(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                    .format(new Date()).toString();
            boolean update_isTrue=false;

            // Counts rows already holding this id, sender and target, and zero lets the insert go
            // ahead. If the count query returns no row at all, the insert is skipped.
            PreparedStatement ps1 = conn.prepareStatement("select count(*) as sl from reply where reply_id=? and user_id=? and reply_user_id=?");
            ps1.setString(1,time);
            ps1.setString(2,MyApplication.getUser_2());
            ps1.setString(3,reply_user_id);
            ResultSet rs1 = ps1.executeQuery();
            if(rs1.next()&&rs1.getInt("sl")<=0){
                update_isTrue=true;
            }else {
                update_isTrue=false;
            }
            // Result stays at the pre-check outcome unless the follow-up count says otherwise or a step fails
            flag = update_isTrue;
            if(update_isTrue){
                PreparedStatement ps2 = conn.prepareStatement("insert into reply(reply_id," +
                        "user_id," +
                        "message," +
                        "photo_a," +
                        "reply_user_id," +
                        "time) values(?,?,?,?,?,?)");
                ps2.setString(1,time);
                ps2.setString(2,MyApplication.getUser_2());
                ps2.setString(3,message);
                ps2.setString(4,photo_a);
                ps2.setString(5,reply_user_id);
                ps2.setString(6,time2);
                ps2.executeUpdate();
                // The return value of executeUpdate is ignored; this recount with the same three
                // keys is what decides the result.
                PreparedStatement ps3 = conn.prepareStatement("select count(*) as sl from reply where reply_id=? and user_id=? and reply_user_id=?");
                ps3.setString(1,time);
                ps3.setString(2,MyApplication.getUser_2());
                ps3.setString(3,reply_user_id);
                ResultSet rs2 = ps3.executeQuery();
                if(rs2.next()){
                    if(rs2.getInt("sl")>0){
                        flag = true;
                    }else{
                        flag = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception yields false, even when it is thrown after the insert already
            // succeeded.
            flag = false;
        } finally {
            MyApplication.close(conn);
        }
        return flag;
    }
    /**
     * Follows the same check, insert and recount steps as the one-photo overload but writes
     * photo_a, photo_b and photo_c. Bind positions follow the column list, so reply_user_id is 7
     * and time is 8.
     */
    public static boolean insert_reply(String reply_user_id,String message,String photo_a,String photo_b,String photo_c) {
        boolean flag = false;
        Connection conn = null;
        try {
            Class.forName(CLS);
            conn = DriverManager.getConnection(URL, USER, PWD);
            String time = null;
            time=(new SimpleDateFormat("yyyyMMddHHmmssSSS"))
                    .format(new Date()).toString();
            String time2 = null;
            time2=(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                    .format(new Date()).toString();
            boolean update_isTrue=false;

            PreparedStatement ps1 = conn.prepareStatement("select count(*) as sl from reply where reply_id=? and user_id=? and reply_user_id=?");
            ps1.setString(1,time);
            ps1.setString(2,MyApplication.getUser_2());
            ps1.setString(3,reply_user_id);
            ResultSet rs1 = ps1.executeQuery();
            // As in the other overloads, only a count of zero allows the insert; a duplicate
            // millisecond id for the same sender and target returns false.
            if(rs1.next()&&rs1.getInt("sl")<=0){
                update_isTrue=true;
            }else {
                update_isTrue=false;
            }
            // Result stays at the pre-check outcome unless the follow-up count says otherwise or a step fails
            flag = update_isTrue;
            if(update_isTrue){
                PreparedStatement ps2 = conn.prepareStatement("insert into reply(reply_id," +
                        "user_id," +
                        "message," +
                        "photo_a," +
                        "photo_b," +
                        "photo_c," +
                        "reply_user_id," +
                        "time) values(?,?,?,?,?,?,?,?)");
                ps2.setString(1,time);
                ps2.setString(2,MyApplication.getUser_2());
                ps2.setString(3,message);
                ps2.setString(4,photo_a);
                ps2.setString(5,photo_b);
                ps2.setString(6,photo_c);
                ps2.setString(7,reply_user_id);
                ps2.setString(8,time2);
                ps2.executeUpdate();
                // The recount decides the result; the number of rows reported by executeUpdate is
                // not checked.
                PreparedStatement ps3 = conn.prepareStatement("select count(*) as sl from reply where reply_id=? and user_id=? and reply_user_id=?");
                ps3.setString(1,time);
                ps3.setString(2,MyApplication.getUser_2());
                ps3.setString(3,reply_user_id);
                ResultSet rs2 = ps3.executeQuery();
                if(rs2.next()){
                    if(rs2.getInt("sl")>0){
                        flag = true;
                    }else{
                        flag = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        } finally {
            MyApplication.close(conn);
        }
        return flag;
    }
    /**
     * The two-photo form of the same check, insert and recount sequence, with reply_user_id at
     * bind position 6 and time at 7.
     */
    public static boolean insert_reply(String reply_user_id,String message,String photo_a,String photo_b) {
        boolean flag = false;
        Connection conn = null;
        try {
            Class.forName(CLS);
            conn = DriverManager.getConnection(URL, USER, PWD);
            String time = null;
            time=(new SimpleDateFormat("yyyyMMddHHmmssSSS"))
                    .format(new Date()).toString();
            String time2 = null;
            time2=(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                    .format(new Date()).toString();
            boolean update_isTrue=false;

            PreparedStatement ps1 = conn.prepareStatement("select count(*) as sl from reply where reply_id=? and user_id=? and reply_user_id=?");
            ps1.setString(1,time);
            ps1.setString(2,MyApplication.getUser_2());
            ps1.setString(3,reply_user_id);
            ResultSet rs1 = ps1.executeQuery();
            if(rs1.next()&&rs1.getInt("sl")<=0){
                update_isTrue=true;
            }else {
                update_isTrue=false;
            }
            // Result stays at the pre-check outcome unless the follow-up count says otherwise or a step fails
            flag = update_isTrue;
            if(update_isTrue){
                PreparedStatement ps2 = conn.prepareStatement("insert into reply(reply_id," +
                        "user_id," +
                        "message," +
                        "photo_a," +
                        "photo_b," +
                        "reply_user_id," +
                        "time) values(?,?,?,?,?,?,?)");
                ps2.setString(1,time);
                ps2.setString(2,MyApplication.getUser_2());
                ps2.setString(3,message);
                ps2.setString(4,photo_a);
                ps2.setString(5,photo_b);
                ps2.setString(6,reply_user_id);
                ps2.setString(7,time2);
                ps2.executeUpdate();
                PreparedStatement ps3 = conn.prepareStatement("select count(*) as sl from reply where reply_id=? and user_id=? and reply_user_id=?");
                ps3.setString(1,time);
                ps3.setString(2,MyApplication.getUser_2());
                ps3.setString(3,reply_user_id);
                ResultSet rs2 = ps3.executeQuery();
                if(rs2.next()){
                    if(rs2.getInt("sl")>0){
                        flag = true;
                    }else{
                        flag = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        } finally {
            MyApplication.close(conn);
        }
        return flag;
    }
}
