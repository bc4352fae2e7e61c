/*
 * Samples posts from the stick table into parallel static lists for a feed, together with each
 * author's icon, name and signature and whether the current user (MyApplication.getUser_2()) has
 * liked each post; it also records likes and deletes posts. A load runs in stages on one
 * connection: read a batch of post ids, shuffle them, fetch each post row, look up each author,
 * then count the current user's stick_like rows per post. Index i of every post list refers to the
 * same post, and each load clears the lists first, so callers should read them through the getters
 * only after a load returns. Each database method opens its own connection and closes it in
 * finally through MyApplication.close.
 */
package com.tm.yumi.SqlHelper;

import android.util.Log;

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
 * All state is static, so the lists are shared by every caller in the process and a new load
 * overwrites what an earlier one left.
 */
public class Fragment_1a_SqlHelper {

    /**
     * Driver class name; Class.forName(CLS) runs before every getConnection so the driver is
     * registered.
     */
    static final String CLS = "com.mysql.jdbc.Driver";
    /**
     * Connection settings are resolved once, when the class is first loaded, through
     * MyApplication.
     */
    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");
    static final String USER = MyApplication.get_user_name();    //对应数据库的名字
    static final String PWD = MyApplication.get_password();   //对应数据库的密码
    /**
     * user_id through like below are appended together only when a post row is found, so they
     * share indexes; user_icon, user_name and user_signature are filled afterwards from user rows.
     */
    public static List<String> user_id = new ArrayList<>(); //发帖用户的ID
    public static List<String> user_icon = new ArrayList<>(); //用户头像
    public static List<String> user_name = new ArrayList<>(); //用户昵称
    public static List<String> user_signature = new ArrayList<>(); //用户签名
    public static List<String> stick_id = new ArrayList<>(); //推荐帖子的ID
    public static List<String> message = new ArrayList<>(); //推荐帖子的内容
    public static List<String> photo_a = new ArrayList<>(); //帖子中的第一页图
    public static List<String> photo_b = new ArrayList<>(); //帖子中的第二页图
    public static List<String> photo_c = new ArrayList<>(); //帖子中的第三页图
    public static List<String> time = new ArrayList<>(); //帖子中的发帖时间
    public static List<String> browse = new ArrayList<>(); //帖子中的游览记数
    public static List<String> forward = new ArrayList<>(); //帖子中的转发记数
    public static List<String> comments = new ArrayList<>(); //帖子中的评论记数
    public static List<String> like = new ArrayList<>(); //帖子中的点赞记数
    /**
     * Filled after the author lookups, with one entry per stick_id, true when the current user has
     * at least one stick_like row for that post.
     */
    public static List<Boolean> like_boolean = new ArrayList<>(); //当前用户是否已点赞对应的帖子
    public static List<String> dating_user_id = new ArrayList<>(); //用户id
    public static List<String> dating_user_name = new ArrayList<>(); //用户name
    public static List<String> dating_user_signature = new ArrayList<>(); //用户签名
    public static List<String> dating_user_age = new ArrayList<>(); //用户年龄
    public static List<String> dating_user_photo_1 = new ArrayList<>(); //头像
    public static List<String> dating_user_address = new ArrayList<>(); //地址
    public static List<String> dating_user_gender = new ArrayList<>(); //用户性别
    static String icon;
    static String name;
    static String signature;

    /**
     * Loads a random feed of at most 15 posts drawn from the first 30 ids the stick query returns,
     * raising the browse count of all 30 ids read. Returns true only when at least one post was
     * added and at least one author row was read. An exception is printed and leaves flag false,
     * with the lists holding whatever was appended before it.
     */
    public static boolean select_message() {
        clear_all();
        user_id.clear();
        user_name.clear();
        user_icon.clear();
        user_signature.clear();
        photo_a.clear();
        photo_b.clear();
        photo_c.clear();
        browse.clear();
        time.clear();
        message.clear();
        forward.clear();
        comments.clear();
        like.clear();
        stick_id.clear();
        like_boolean.clear();
        boolean flag = false;
        Connection con = null;
        try {
            Class.forName(CLS);
            con = DriverManager.getConnection(URL, USER, PWD);
            int counter = 0;
            List<String> browse1 = new ArrayList<>();
            List<String> stick_id1 = new ArrayList<>();
            List<String> stick_id2 = new ArrayList<>();
            // There is no ORDER BY, so the 30 ids are whichever rows the database returns first;
            // browse is read alongside for the increment loop below.
            String sql1="select stick_id as stick_id,browse as browse from stick";
            PreparedStatement ps1 = con.prepareStatement(sql1); //把stick_id表ID全取出来
            ResultSet rs1 = ps1.executeQuery();
            while (rs1.next()) {
                stick_id1.add(rs1.getString("stick_id"));
                browse1.add(rs1.getString("browse"));
                if (stick_id1.size() >= 30) {
                    break;
                }
            }
            // Every id read here gets its browse count raised, including ids not among the 15
            // shown below; e.g. browse "7" is written back as "8". If browse is null or not a
            // number, parseInt throws, the catch leaves counter2 at 0 and the row is written with
            // "0".
            for (int i=0;i<browse1.size();i++){
                int counter2=0;
                try {
                    counter2=Integer.parseInt(browse1.get(i));
                    counter2=counter2+1;
                }catch (Exception e){
                    e.printStackTrace();
                }
                String sql2 = "update stick set browse=? where stick_id=?";
                PreparedStatement ps2 = con.prepareStatement(sql2);
                ps2.setString(1, counter2 + "");
                ps2.setString(2, stick_id1.get(i));
                ps2.executeUpdate();
            }
            // Shuffles by moving a random remaining id into stick_id2 each step: for [A,B,C],
            // nextInt(3)=1 picks B, nextInt(2)=0 picks A, then C is left, giving [B,A,C]. After
            // counter steps stick_id1 is empty and stick_id2 holds every id exactly once.
            if (stick_id1.size() > 0) {
                counter = stick_id1.size(); //用于下面随机模拟用实际的stick_id1.size()是不合理的
                while (counter >= 1) {
                    Random ran_2 = new Random();
                    double k_2 = Math.random();
                    int number_2 = ran_2.nextInt(stick_id1.size());
                    stick_id2.add(stick_id1.get(number_2));
                    stick_id1.remove(number_2);
                    counter--;
                }
            }
            counter = 0;
            int a = stick_id2.size();
            if (a > 0) {
                // Only the first 15 shuffled ids are looked up, one query each; an id whose row is
                // gone since the first query adds nothing to any list.
                for (int x = 0; x < stick_id2.size(); x++) {
                    if (x == 15) {
                        break;
                    }
                    String sql = "select stick_id as stick_id,message as message,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c,time as time,browse  as browse,forward as forward,comments as comments,like_count as like_count,user_id as user_id from stick where stick_id=?";
                    PreparedStatement ps = con.prepareStatement(sql);
                    ps.setString(1, stick_id2.get(x));
                    ResultSet rs = ps.executeQuery();
                    if (rs.next()) { //根据随机打乱后的id寻找相应的帖子
                        counter++;
                        user_id.add(rs.getString("user_id"));
                        stick_id.add(rs.getString("stick_id"));
                        message.add(rs.getString("message"));
                        // Empty or null photo columns are stored as the text "null", not Java
                        // null, so each photo list keeps one string per post.
                        if (isEmpty(rs.getString("photo_a"))) {
                            photo_a.add("null");
                        } else {
                            photo_a.add(rs.getString("photo_a"));
                        }
                        if (isEmpty(rs.getString("photo_b"))) {
                            photo_b.add("null");
                        } else {
                            photo_b.add(rs.getString("photo_b"));
                        }
                        if (isEmpty(rs.getString("photo_c"))) {
                            photo_c.add("null");
                        } else {
                            photo_c.add(rs.getString("photo_c"));
                        }
                        time.add(rs.getString("time"));
                        browse.add(rs.getString("browse"));
                        forward.add(rs.getString("forward"));
                        comments.add(rs.getString("comments"));
                        like.add(rs.getString("like_count"));

                    }
                }
            }
            // Author and like lookups run only when at least one post was added.
            if (counter > 0 && user_id.size() > 0 && stick_id.size() > 0) {
                // One user query per post, so an author with several posts is fetched once per
                // post. Entries are appended per user row, which keeps the three user lists
                // index-aligned with the posts when each user_id matches exactly one row.
                for (int z = 0; z < user_id.size(); z++) { //根据user_id去拿user里的信息
                    String sql = "select icon as icon,name as name,signature as signature from user where user_id=?";
                    PreparedStatement ps = con.prepareStatement(sql);
                    ps.setString(1, user_id.get(z));
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        // An empty icon is stored as Java null here, unlike the "null" text used
                        // for photos.
                        if (isEmpty(rs.getString("icon"))) {
                            user_icon.add(null);
                        } else {
                            user_icon.add(rs.getString("icon"));
                        }
                        user_name.add(rs.getString("name"));
                        user_signature.add(rs.getString("signature"));
                    }
                }
                // count(*) yields exactly one row, so one boolean is appended per post and
                // like_boolean stays aligned with stick_id.
                for (int aa = 0; aa < stick_id.size(); aa++) {
                    String sql = "select count(*) as sl from stick_like where user_id=? and stick_id=?";
                    PreparedStatement ps = con.prepareStatement(sql);
                    ps.setString(1, MyApplication.getUser_2());
                    ps.setString(2, stick_id.get(aa));
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        if (rs.getInt("sl") > 0) {
                            like_boolean.add(true);
                        } else {
                            like_boolean.add(false);
                        }
                    }
                }
                Log.d("like",like_boolean.size()+"...");

                // The result hinges on user_icon being non-empty, so if no author row is found the
                // load reports false even though the post lists are filled.
                if (user_icon.size() > 0) {
                    flag = true;
                }
                Log.d("size", stick_id.size() + "...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }
        return flag;
    }

    /**
     * Same pipeline as select_message, but reads up to 50 ids, leaves browse counts untouched and
     * looks up every shuffled id, so it yields up to 50 posts in random order. Result and failure
     * handling match select_message.
     */
    public static boolean select_message2() {
        clear_all();
        user_id.clear();
        user_name.clear();
        user_icon.clear();
        user_signature.clear();
        photo_a.clear();
        photo_b.clear();
        photo_c.clear();
        browse.clear();
        time.clear();
        message.clear();
        forward.clear();
        comments.clear();
        like.clear();
        stick_id.clear();
        like_boolean.clear();
        boolean flag = false;
        Connection con = null;
        try {
            Class.forName(CLS);
            con = DriverManager.getConnection(URL, USER, PWD);
            int counter = 0;
            List<String> stick_id1 = new ArrayList<>();
            List<String> stick_id2 = new ArrayList<>();
            String sql1="select stick_id as stick_id from stick";
            PreparedStatement ps1 = con.prepareStatement(sql1); //把stick_id表ID全取出来
            ResultSet rs1 = ps1.executeQuery();
            while (rs1.next()) {
                stick_id1.add(rs1.getString("stick_id"));
                // Stops once 50 ids are held, which bounds the shuffle and the per-post queries
                // below.
                if (stick_id1.size() == 50) {
                    break;
                }
            }
            if (stick_id1.size() > 0) {
                counter = stick_id1.size(); //用于下面随机模拟用实际的stick_id1.size()是不合理的
                while (counter >= 1) {
                    Random ran_2 = new Random();
                    double k_2 = Math.random();
                    int number_2 = ran_2.nextInt(stick_id1.size());
                    stick_id2.add(stick_id1.get(number_2));
                    stick_id1.remove(number_2);
                    counter--;
                }
            }
            counter = 0;
            int a = stick_id2.size();
            if (a > 0) {
                for (int x = 0; x < stick_id2.size(); x++) {
                    if (x == 50) {
                        break;
                    }
                    String sql = "select stick_id as stick_id,message as message,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c,time as time,browse  as browse,forward as forward,comments as comments,like_count as like_count,user_id as user_id from stick where stick_id=?";
                    PreparedStatement ps = con.prepareStatement(sql);
                    ps.setString(1, stick_id2.get(x));
                    ResultSet rs = ps.executeQuery();
                    if (rs.next()) { //根据随机打乱后的id寻找相应的帖子
                        counter++;
                        user_id.add(rs.getString("user_id"));
                        stick_id.add(rs.getString("stick_id"));
                        message.add(rs.getString("message"));
                        if (isEmpty(rs.getString("photo_a"))) {
                            photo_a.add("null");
                        } else {
                            photo_a.add(rs.getString("photo_a"));
                        }
                        if (isEmpty(rs.getString("photo_b"))) {
                            photo_b.add("null");
                        } else {
                            photo_b.add(rs.getString("photo_b"));
                        }
                        if (isEmpty(rs.getString("photo_c"))) {
                            photo_c.add("null");
                        } else {
                            photo_c.add(rs.getString("photo_c"));
                        }
                        time.add(rs.getString("time"));
                        browse.add(rs.getString("browse"));
                        forward.add(rs.getString("forward"));
                        comments.add(rs.getString("comments"));
                        like.add(rs.getString("like_count"));

                    }
                }
            }
            if (counter > 0 && user_id.size() > 0 && stick_id.size() > 0) {
                for (int z = 0; z < user_id.size(); z++) { //根据user_id去拿user里的信息
                    String sql = "select icon as icon,name as name,signature as signature from user where user_id=?";
                    PreparedStatement ps = con.prepareStatement(sql);
                    ps.setString(1, user_id.get(z));
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        if (isEmpty(rs.getString("icon"))) {
                            user_icon.add(null);
                        } else {
                            user_icon.add(rs.getString("icon"));
                        }
                        user_name.add(rs.getString("name"));
                        user_signature.add(rs.getString("signature"));
                    }
                }
                for (int aa = 0; aa < stick_id.size(); aa++) {
                    String sql = "select count(*) as sl from stick_like where user_id=? and stick_id=?";
                    PreparedStatement ps = con.prepareStatement(sql);
                    ps.setString(1, MyApplication.getUser_2());
                    ps.setString(2, stick_id.get(aa));
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        if (rs.getInt("sl") > 0) {
                            like_boolean.add(true);
                        } else {
                            like_boolean.add(false);
                        }
                    }
                }
                Log.d("like",like_boolean.size()+"...");

                if (user_icon.size() > 0) {
                    flag = true;
                }
                Log.d("size", stick_id.size() + "...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }
        return flag;
    }

    /**
     * Records a like by the current user on post id and raises that post's like_count by one.
     * Returns false when the user had already liked it, when the insert or count read throws, or
     * when the connection cannot be opened; returns true once the like row is confirmed, even if
     * the final like_count update throws.
     */
    public static boolean insert_like(String id) { //加入喜欢的列表
        boolean flag = false; //点赞前该用户是否尚未点赞此帖子
        boolean flag2 = false;
        Connection con = null;
        try {
            Class.forName(CLS);
            con = DriverManager.getConnection(URL, USER, PWD);
            // Checked first so the same user does not add a second stick_like row for a post; flag
            // ends true only when the count is zero.
            String sql = "select count(*) as sl from stick_like where user_id=? and stick_id=?";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, MyApplication.getUser_2());
            ps.setString(2, id);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                if (rs.getInt("sl") <= 0) {
                    flag = true;
                }
            }
            if (!flag) { //已点过赞: 不再插入, 也不再增加like_count
                // This early return still passes through finally, which closes the connection.
                return false;
            }
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS"); //定义格式，随时间变化而变化
                // like_id is a 17-digit local timestamp down to the millisecond: four digits of
                // year, two each for month, day, hour, minute and second, then three for
                // milliseconds.
                String like_id_time = simpleDateFormat.format(new Date()).toString(); //用于创建like_id
                String sql2 = "insert into stick_like(like_id,stick_id,user_id) values(?,?,?)";
                PreparedStatement ps2 = con.prepareStatement(sql2);
                ps2.setString(1, like_id_time);
                ps2.setString(2, id);
                ps2.setString(3, MyApplication.getUser_2());
                ps2.executeUpdate();
                String count = "0";
                //更新like_count
                String sql_like_count = "select like_count as like_count from stick where stick_id=?";
                PreparedStatement ps_like_count = con.prepareStatement(sql_like_count);
                ps_like_count.setString(1, id);
                ResultSet rs_like_count = ps_like_count.executeQuery();
                // The new count is the stored value plus one, e.g. "4" becomes "5"; an empty or
                // null like_count starts at "1", and no row for id leaves "0". A non-numeric value
                // makes parseInt throw into the inner catch, which returns false after the like
                // row above was already inserted.
                while (rs_like_count.next()) {
                    if (isEmpty(rs_like_count.getString("like_count"))) {
                        count = "1";
                        break;
                    }
                    int s = 0;
                    s = Integer.parseInt(rs_like_count.getString("like_count"));
                    s = s + 1;
                    count = "" + s;
                }
                // Re-reads the like row just inserted; only if it is found is like_count written
                // back, and flag2 becomes the method's result.
                String sql3 = "select count(*) as sl from stick_like where user_id=? and stick_id=?";
                PreparedStatement ps3 = con.prepareStatement(sql3);
                ps3.setString(1, MyApplication.getUser_2());
                ps3.setString(2, id);
                ResultSet rs3 = ps3.executeQuery();
                if (rs3.next()) {
                    if (rs3.getInt("sl") > 0) {
                        flag2 = true;
                        try {
                            String sql4 = "update stick set like_count=? where stick_id=?";
                            PreparedStatement ps4 = con.prepareStatement(sql4);
                            ps4.setString(1, count);
                            ps4.setString(2, id);
                            ps4.executeUpdate();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return flag2;
                        }
                    }
                } else {
                    flag2 = flag;
                }

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }
        return flag2;
    }

    /**
     * Deletes post id only if it belongs to the current user, and returns true when the ownership
     * check found it and a recount after the delete finds it gone. A post owned by someone else,
     * or missing, returns false with no change.
     */
    public static boolean delete_stick(String id) { //删除某个帖子
        boolean flag = false;
        Connection con = null;
        try {
            Class.forName(CLS);
            con = DriverManager.getConnection(URL, USER, PWD);
            String sql = "select count(*) as sl from stick where user_id=? and stick_id=?";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, MyApplication.getUser_2());
            ps.setString(2, id);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                if (rs.getInt("sl") > 0) {
                    flag = true;
                }
            }
            if (flag) {
                // The delete filters by stick_id alone; ownership was settled by the count above.
                String sql2 = "delete from stick where stick_id=?";
                PreparedStatement ps2 = con.prepareStatement(sql2);
                ps2.setString(1, id);
                ps2.executeUpdate();
                // The recount turns flag back to false if the row is still there after the delete.
                String sql3 = "select count(*) as sl from stick where user_id=? and stick_id=?";
                PreparedStatement ps3 = con.prepareStatement(sql3);
                ps3.setString(1, MyApplication.getUser_2());
                ps3.setString(2, id);
                ResultSet rs3 = ps3.executeQuery();
                while (rs3.next()) {
                    if (rs3.getInt("sl") > 0) {
                        flag = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }
        return flag;
    }

    /**
     * Empties the post, author and like lists, but not the dating_ lists, so a new load starts
     * from index 0.
     */
    public static void clear_all() { //清除所有已获取的数据
        user_id.clear();
        user_name.clear();
        user_icon.clear();
        user_signature.clear();
        photo_a.clear();
        photo_b.clear();
        photo_c.clear();
        browse.clear();
        time.clear();
        message.clear();
        forward.clear();
        comments.clear();
        like.clear();
        stick_id.clear();
        like_boolean.clear();
    }

    /**
     * Each getter returns the shared list itself, so its contents change when a later load or
     * clear_all runs.
     */
    public static List<String> getBrowse() {
        return browse;
    }

    public static List<String> getComments() {
        return comments;
    }

    public static List<String> getForward() {
        return forward;
    }

    public static List<String> getLike() {
        return like;
    }

    public static List<String> getMessage() {
        return message;
    }

    public static List<String> getPhoto_a() {
        return photo_a;
    }

    public static List<String> getPhoto_b() {
        return photo_b;
    }

    public static List<String> getPhoto_c() {
        return photo_c;
    }

    public static List<String> getStick_id() {
        return stick_id;
    }

    public static List<String> getTime() {
        return time;
    }

    public static List<String> getUser_icon() {
        return user_icon;
    }

    public static List<String> getUser_id() {
        return user_id;
    }

    public static List<String> getUser_name() {
        return user_name;
    }

    public static List<String> getUser_signature() {
        return user_signature;
    }

    /**
     * True for null or an object equal to the empty string; only a String can match "", so objects
     * of other types count as non-empty.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || "".equals(obj);
    }

}
