/*
 * Loads the current user's feed over JDBC. It reads whom the user follows from fans, then every
 * stick row posted by those users, then each post author's icon, name and signature, and whether
 * the user has liked each post. Results go into public static lists that are parallel by index, so
 * entry i of stick_id, message, photo_a, user_name, list_like_boolean and the rest all describe
 * the same post. select_message empties the lists first and must finish before callers read them
 * through the getters, so each call replaces the previous feed.
 */
package com.tm.yumi.SqlHelper;

import android.util.Log;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class Circle_SqlHelper {

    /**
     * The driver class is loaded by name in select_message before any connection is opened.
     */
    static final String CLS="com.mysql.jdbc.Driver";

    /**
     * The JDBC URL is passed through MyApplication.host, and as a static final it is fixed when
     * the class is first loaded.
     */
    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");

    //用户信息
    static final String USER= MyApplication.get_user_name();
    /**
     * USER and PWD are read from MyApplication once, at class initialization, so later changes
     * there are not seen by this class.
     */
    static final String PWD= MyApplication.get_password();
    static String icon;
    static String name;
    static String signature;

    //相对应的动态编号
    public static List<String> user_id=new ArrayList<String>();

    /**
     * Author profile lists get one entry per row the user query returns; user_icon holds null
     * where the stored icon is null or empty.
     */
    public static List<String> user_icon=new ArrayList<String>();
    public static List<String> user_name=new ArrayList<String>();
    public static List<String> user_signature=new ArrayList<String>();
    //动态information
    public static List<String> stick_id=new ArrayList<String>();

    /**
     * Post columns from stick get one entry per row; photo_a to photo_c hold null instead of an
     * empty string, so callers test a single value.
     */
    public static List<String> message=new ArrayList<String>();
    public static List<String> photo_a=new ArrayList<String>();
    public static List<String> photo_b=new ArrayList<String>();
    public static List<String> photo_c=new ArrayList<String>();
    public static List<String> time=new ArrayList<String>();
    public static List<String> browse=new ArrayList<String>();
    public static List<String> forward= new ArrayList<String>();
    public static List<String> comments=new ArrayList<String>();
    /**
     * like holds the like_count column as text, as browse, forward and comments do; no numeric
     * conversion happens here.
     */
    public static List<String> like= new ArrayList<String>();

    //点赞
    public static List<Boolean> list_like_boolean=new ArrayList<Boolean>();

    /**
     * Each getter returns the shared list itself, so a caller holding it sees it emptied and
     * refilled by the next select_message call.
     */
    public static List<String> getUser_icon() {
        return user_icon;
    }

    public static List<String> getUser_name() {
        return user_name;
    }

    public static List<String> getUser_signature() {
        return user_signature;
    }

    public static List<String> getStick_id() {
        return stick_id;
    }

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

    public static List<String> getTime() {
        return time;
    }

    public static List<String> getUser_id() {
        return user_id;
    }




    //清除数据
    public static void clear_all(){

        // list_like_boolean is not cleared here; select_message clears it separately.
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


    }

    //取得所有动态

    public static boolean select_message(){

        // Returns false when the user follows nobody, or on any exception. It returns true when
        // follows exist but none of them has posted. Otherwise it returns true only if at least
        // one author profile row was found. Example: following A, who has two posts, and B, who
        // has one, gives user_id [A, A, B], three profile queries and three like-count queries.
        Connection conn = null;
        PreparedStatement preparedStatement;
        ResultSet rs;
        // Both clears run before any query so entries from the previous call never mix with this
        // one's.
        clear_all();
        list_like_boolean.clear();
        boolean result=false;


            try {

                Class.forName(CLS);
                conn= DriverManager.getConnection(URL,USER,PWD);

                //得到对应动态的用户id
                //得到关注的用户
                List<String>user_id_to=new ArrayList<String>();
                String sql1="select user_id_to as user_id_to from fans where user_id=?";
                preparedStatement=conn.prepareStatement(sql1);
                // The id from MyApplication.getUser_2 selects the follow rows; the same id is used
                // later against stick_like.
                preparedStatement.setString(1,MyApplication.getUser_2());
                rs=preparedStatement.executeQuery();
                while (rs.next()){
                    user_id_to.add(rs.getString("user_id_to"));

                }

                //判断是否在关注的人当循环对应的动态信息
               if (user_id_to.size()>0){
                   // Having at least one followed user already makes the result true, even if none
                   // of them has posted.
                   result=true;
                   String sql2="select stick_id as stick_id,message as message,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c," +
                           "time as time,browse  as browse,forward as forward,comments as comments,like_count as like_count,user_id as user_id from stick where user_id=?";
                    // count tallies posts across all followed users, with one stick query per
                    // followed user.
                    int count=0;
                   for (int i=0;i<user_id_to.size();i++){

                        preparedStatement=conn.prepareStatement(sql2);
                        preparedStatement.setString(1,user_id_to.get(i));
                        rs=preparedStatement.executeQuery();
                       while (rs.next()) {

                           count++;
                           user_id.add(rs.getString("user_id"));

                           stick_id.add(rs.getString("stick_id"));


                           message.add(rs.getString("message"));
                           // Empty photo strings are stored as null, so each photo list still gets
                           // exactly one entry per post.
                           if (isEmpty(rs.getString("photo_a"))){
                               photo_a.add(null);
                           }else{
                               photo_a.add(rs.getString("photo_a"));
                           }
                           if (isEmpty(rs.getString("photo_b"))){
                               photo_b.add(null);
                           }else{
                               photo_b.add(rs.getString("photo_b"));
                           }
                           if (isEmpty(rs.getString("photo_c"))){
                               photo_c.add(null);
                           }else{
                               photo_c.add(rs.getString("photo_c"));
                           }
                           time.add(rs.getString("time"));
                           browse.add(rs.getString("browse"));
                           forward.add(rs.getString("forward"));
                           comments.add(rs.getString("comments"));
                           like.add(rs.getString("like_count"));

                       }

                   }

                   Log.d("user_id_size",user_id.size()+"....");

                    // count>0 already implies both lists are non-empty, since each row adds to
                    // count, user_id and stick_id together.
                    boolean iii=count>0&&user_id.size()>0&&stick_id.size()>0;



                    if (iii){
                        //查询用户信息出错时返回false
                        result=false;
                        // The profile is fetched once per post, not once per author, so an author
                        // with three posts is queried three times. The profile lists line up with
                        // stick_id only when each query returns exactly one row.
                        for (int i=0;i<user_id.size();i++){
                            String sql3="select icon as icon,name as name,signature as signature from user where user_id=?";
                            preparedStatement=conn.prepareStatement(sql3);
                            preparedStatement.setString(1,user_id.get(i));

                            rs=preparedStatement.executeQuery();
                            while (rs.next()){
                                if (isEmpty(rs.getString("icon"))){
                                    user_icon.add(null);
                                }else{
                                    user_icon.add(rs.getString("icon"));

                                }

                                user_name.add(rs.getString("name"));
                                user_signature.add(rs.getString("signature"));
                            }

                        }

                        // From here the result depends only on whether any profile row was found.
                        iii=user_icon.size()>0;
                        result=iii;
                        Log.d("size",stick_id.size()+"...");
                        for (int i=0;i<stick_id.size();i++){
                            String sql5="select count(*) as sl from stick_like where user_id=? and stick_id=?";
                            preparedStatement=conn.prepareStatement(sql5);
                            preparedStatement.setString(1,MyApplication.getUser_2());
                            preparedStatement.setString(2,stick_id.get(i));
                            rs=preparedStatement.executeQuery();
                            // count(*) without grouping returns exactly one row, so one boolean is
                            // added per post and list_like_boolean stays aligned with stick_id.
                            if (rs.next()){
                                if(rs.getInt("sl")>0){
                                    list_like_boolean.add(true);
                                }else {
                                    list_like_boolean.add(false);
                                }
                            }
                        }
                    }
                }
                return result;

            } catch (Exception e) {
                // A failure loading the driver, connecting or querying returns false, and the
                // lists keep whatever was filled before the failure.
                e.printStackTrace();
               return false;
            } finally {
                // close runs on every path, including when getConnection failed and conn is still
                // null.
                MyApplication.close(conn);
            }
    }

    //判断是否为空
    public static boolean isEmpty(Object obj){
        // Only null or the exact empty string count as empty; whitespace-only strings and
        // non-String objects return false.
        return (obj==null||"".equals(obj));
    }





}
