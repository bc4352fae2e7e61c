/*
 * Searches posts whose message contains a given string and loads each match's fields, its author's
 * profile and the current user's like state into parallel static lists; it also records a like by
 * the current user. select_message empties every list, fills the post lists from one query, then
 * for each collected row looks up the author by user_id and counts the current user's stick_like
 * rows for that post. Callers read the results through the getters after select_message returns.
 * insert_like adds a stick_like row and raises that post's like_count by one, refusing a post the
 * user already liked.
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

public class SearchValue_SqlHelper {
    //连接数据库必要配置
    final static String CLS = "com.mysql.jdbc.Driver";
    /**
     * Built once when the class loads from MyApplication; each method opens its own connection
     * with these values and hands it to MyApplication.close in finally.
     */
    final static String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");
    final static String USER = MyApplication.get_user_name();
    final static String PWD = MyApplication.get_password();

    static String icon;
    static String name;
    static String signature;

    /**
     * Shared static result lists. select_message refills the same List objects in place, so a
     * reference taken earlier from a getter sees the new contents after the next search.
     */
    public static List<String> user_id = new ArrayList();//用户id
    public static List<String> user_icon = new ArrayList();//用户头像
    public static List<String> user_name = new ArrayList();//用户名字
    public static List<String> user_signature = new ArrayList();//用户签名

    public static List<String> stick_id = new ArrayList();//帖子小ID
    public static List<String> message = new ArrayList();//帖子信息
    public static List<String> photo_a  = new ArrayList();//帖子图片a
    public static List<String> photo_b  = new ArrayList();//帖子图片b
    public static List<String> photo_c  = new ArrayList();//帖子图片c
    public static List<String> time = new ArrayList();///帖子上传时间
    public static List<String> browse  = new ArrayList();//点击数
    public static List<String> forward  = new ArrayList();//转发数
    public static List<String> comments  = new ArrayList();//评论数
    public static List<String> like  = new ArrayList();//喜欢数目
    /**
     * One entry per post: whether the user from MyApplication.getUser_2() already has a stick_like
     * row for that stick_id.
     */
    public static List<Boolean> like_boolean  = new ArrayList();//喜欢状态



    /**
     * Returns true only when at least one post matched and at least one author icon entry was
     * collected. If an exception occurs, it is printed and false is returned, and the lists keep
     * whatever rows were added before the exception.
     */
    public static boolean select_message(String s){
        // clear_all already empties every list and the clears below do it again, so results never
        // carry over from an earlier search.
        clear_all();
        user_id.clear();
        user_name.clear();
        user_icon.clear();
        user_signature.clear();

        //帖子传递信息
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
        boolean userexist = false;

        Connection con = null;
        try {
            Class.forName(CLS);
            con = DriverManager.getConnection(URL,USER,PWD);
            PreparedStatement pra = con.prepareStatement("select stick_id as stick_id,message as message,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c,time as time,browse  as browse,forward as forward,comments as comments,like_count as like_count,user_id as user_id from stick where message like ?");
            // Wildcards on both sides make this a contains match: s = "cat" becomes %cat% and
            // matches "my cat". Because s is bound as a parameter, quotes in it cannot change the
            // statement, but % or _ inside s still act as wildcards.
            pra.setString(1, "%"+s+"%");
            ResultSet rs = pra.executeQuery();
            // Counts the matched rows; it is checked below together with the list sizes before any
            // lookups run.
            int c = 0;
            while(rs.next()){
                c++;
                user_id.add(rs.getString("user_id"));

                stick_id.add(rs.getString("stick_id"));

                message.add(rs.getString("message"));

                // A null or empty photo column is stored as null, so each photo list keeps exactly
                // one entry per post and callers test one value for "no photo".
                if(isEmpty(rs.getString("photo_a"))){
                    photo_a.add(null);
                }else{
                    photo_a.add(rs.getString("photo_a"));
                }

                if(isEmpty(rs.getString("photo_b"))){
                    photo_b.add(null);
                }else{
                    photo_b.add(rs.getString("photo_b"));
                }

                if(isEmpty(rs.getString("photo_c"))){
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
            Log.d("like_size",like.size()+"...");

           // Author and like lookups run only when something matched; with no rows the method
           // returns false and the lists stay empty.
           if((c>0)&&(user_id.size()>0)&&(stick_id.size()>0)){

               // Runs one user query per post, and every matching user row appends to all three
               // profile lists. Their positions therefore follow post order when each user_id
               // matches one user row.
               for(int i=0;i<user_id.size();i++){
                   PreparedStatement pra1 = con.prepareStatement("select icon as icon,name as name,signature as signature from user where user_id=?");
                   pra1.setString(1, user_id.get(i));
                   ResultSet rs1 = pra1.executeQuery();
                   while (rs1.next()) {
                       if (isEmpty(rs1.getString("icon"))) {
                           user_icon.add(null);
                       } else {
                           user_icon.add(rs1.getString("icon"));
                       }
                       user_name.add(rs1.getString("name"));
                       user_signature.add(rs1.getString("signature"));
                   }
               }


               //判断是否喜欢过这篇
               for(int i=0;i<stick_id.size();i++){
                   // count(*) always yields one row, so sl > 0 means the current user has liked
                   // post i.
                   PreparedStatement pra3 = con.prepareStatement("select count(*) as sl from stick_like where user_id=? and stick_id=?");
                   pra3.setString(1, MyApplication.getUser_2());
                   pra3.setString(2, stick_id.get(i));

                   ResultSet rs3 = pra3.executeQuery();

                   if (rs3.next()){
                       if(rs3.getInt("sl")>0){
                           like_boolean.add(true);
                       }else {
                           like_boolean.add(false);
                       }
                   }

               }
               Log.d("like",like_boolean.size()+"...");
               // Success depends on having found at least one author, not on the number of posts.
               if (user_icon.size()>0){
                   userexist = true;
               }

               Log.d("size",stick_id.size()+"...");
           }

        }catch (Exception e) {
           e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }
        return userexist;
    }

    //更新喜欢
    public static boolean insert_like(String  st_id){
        // Returns true only if, after the insert, a like row for this user and post is found and
        // like_count has been written. A post already liked returns false before anything is
        // written, and any exception also gives false.
        Connection con = null;
        boolean like_able = false;
        try{
            Class.forName(CLS);
            con = DriverManager.getConnection(URL,USER,PWD);

            //判断是否还没喜欢过这篇
            PreparedStatement pra1 = con.prepareStatement("select count(*) as sl from stick_like where user_id=? and stick_id=?");
            pra1.setString(1, MyApplication.getUser_2());
            pra1.setString(2, st_id);
            ResultSet rs1 = pra1.executeQuery();
            // count(*) returns one row, so like_able is true only when this user has no like row
            // for st_id yet.
            like_able = rs1.next() && rs1.getInt("sl") <= 0;
            if(!like_able){ //已喜欢过: 不再插入, 也不再增加like_count
                return false;
            }

            Date d1 = new Date();
            // The like_id is a 17-digit string built from the local time down to milliseconds.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            String Like_id = sdf1.format(d1).toString();

            PreparedStatement pra = con.prepareStatement("insert into stick_like(like_id,stick_id,user_id) values(?,?,?)");
            pra.setString(1, Like_id);
            pra.setString(2, st_id);
            pra.setString(3, MyApplication.getUser_2());
            pra.executeUpdate();


            //更新like_count
            String count = "0";
            String new_like_count = "0";

            PreparedStatement pra2 = con.prepareStatement("select like_count as like_count from stick where stick_id=?");
            pra2.setString(1, st_id);
            ResultSet rs2 = pra2.executeQuery();

            // The new count is read, incremented in Java and written back below. A null or empty
            // like_count becomes "1", and "7" becomes "8". A non-numeric value throws
            // NumberFormatException, and the catch block then returns false.
            while(rs2.next()){
                if(isEmpty(rs2.getString("like_count"))){
                    count = "1";
                    break;
                }else{
                    new_like_count = "" + (Integer.parseInt(rs2.getString("like_count")) + 1);
                    count = new_like_count;
                }
            }

            // Counts this user's like rows again to confirm the insert took effect before writing
            // like_count. If none is found, like_count is left as it was and false is returned.
            PreparedStatement pra3 = con.prepareStatement("select count(*) as sl from stick_like where user_id=? and stick_id=?");
            pra3.setString(1, MyApplication.getUser_2());
            pra3.setString(2, st_id);
            ResultSet rs3 = pra3.executeQuery();


            if (rs3.next()){
                if(rs3.getInt("sl")>0){
                    like_able = true;

                    PreparedStatement pra4 = con.prepareStatement("update stick set like_count=? where stick_id=?");
                    pra4.setString(1, count);
                    pra4.setString(2, st_id);
                    pra4.executeUpdate();

                }else{
                    like_able = false;
                }
            }

        }
        catch(Exception e){
            e.printStackTrace();
            like_able = false;
        } finally {
            MyApplication.close(con);
        }
        return like_able;
    }


    //判断属性是否为空
    public static boolean isEmpty(Object obj) {
        // Only null and the empty string count as empty; a string of spaces does not.
        if (obj == null || "".equals(obj)) {
            return true;
        }
        return false;
    }

    /**
     * Empties every result list, including like_boolean and the profile lists, so a new search
     * starts from zero entries.
     */
    public static void clear_all(){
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
     * Each getter returns the live shared list, not a copy, so callers see it change on the next
     * select_message and can modify it directly.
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



}
