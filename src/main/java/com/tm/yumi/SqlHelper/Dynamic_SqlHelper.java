/*
 * Loads post records from the stick table into shared static parallel lists, either only for
 * accounts listed in the current user's fans rows (select_message) or for every post ordered by
 * time (select_message2). Both methods clear the lists first and open a JDBC connection with the
 * class-level settings. They fill stick_id, user_id, photo_a and time per post, then look up each
 * poster's icon and name so that index i in each list is meant to describe the same post. Callers
 * read the public lists after a true return; false means no post was loaded or an exception was
 * printed.
 */
package com.tm.yumi.SqlHelper;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class Dynamic_SqlHelper {
    /**
     * Driver class name is loaded with Class.forName before every connection is opened.
     */
    static final String CLS = "com.mysql.jdbc.Driver";
    /**
     * URL, user and password are resolved once, when the class is first initialized, through
     * MyApplication.
     */
    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");
    static final String USER = MyApplication.get_user_name();
    static final String PWD = MyApplication.get_password();
    /**
     * Result lists shared by both select methods and read by index together; each select call
     * empties them before refilling.
     */
    public static List<String> user_id = new ArrayList<>();
    public static List<String> stick_id = new ArrayList<>();
    public static List<String> user_icon = new ArrayList<>();
    public static List<String> user_name = new ArrayList<>();
    public static List<String> photo_a = new ArrayList<>();
    public static List<String> time = new ArrayList<>();

    public static boolean select_message() {/*获取用户每条动态的信息*/
        clear_all();
        boolean b=false;
        List<String> user_id2=new ArrayList<>();
        Connection conn=null;
        try{
            Class.forName(CLS);
            conn= DriverManager.getConnection(URL,USER,PWD);
            // First query collects user_id_to from fans rows whose user_id is the current user
            // from MyApplication.getUser_2(); null or empty ids are skipped.
            PreparedStatement ps = conn.prepareStatement("select user_id_to as user_id_to from fans where user_id=?");
            ps.setString(1,MyApplication.getUser_2());
            ResultSet rs=ps.executeQuery();
            while (rs.next()){
                if(!isEmpty(rs.getString("user_id_to")))user_id2.add(rs.getString("user_id_to"));
            }
            if(user_id2.size()>0){
                for(int i=0;i<user_id2.size();i++){
                    // Posts are grouped per account in the order the ids came back, not sorted by
                    // time; an account with no posts adds nothing.
                    ps = conn.prepareStatement("select stick_id as stick_id,photo_a as photo_a,time as time,user_id as user_id from stick where user_id=?");
                    ps.setString(1,user_id2.get(i));
                    rs=ps.executeQuery();
                    while (rs.next()){
                        stick_id.add(rs.getString("stick_id"));
                        user_id.add(rs.getString("user_id"));
                        // An empty photo_a string is stored as null, so readers need only test for
                        // null.
                        if(isEmpty(rs.getString("photo_a")))photo_a.add(null);
                        else photo_a.add(rs.getString("photo_a"));
                        time.add(rs.getString("time"));
                    }
                }
                // The name lookup runs once per post, so a poster with three posts is queried
                // three times.
                for(int i=0;i<user_id.size();i++){
                    ps = conn.prepareStatement("select icon as icon,name as name from user where user_id=?");
                    ps.setString(1, user_id.get(i));
                    rs = ps.executeQuery();
                    while (rs.next()) {
                        user_icon.add(rs.getString("icon"));
                        user_name.add(rs.getString("name"));
                    }
                    if(user_name.size()<=i){/*发帖用户已不存在时补空项,各列表下标保持对应*/
                        user_icon.add(null);
                        user_name.add(null);
                    }
                }
            }
            // Success requires at least one post; the icon and name lists are not checked.
            if(user_id.size()>0&&stick_id.size()>0){
                b=true;
            }
        }catch (Exception e){e.printStackTrace();}
        finally {MyApplication.close(conn);}
        return b;
    }
    public static boolean select_message2() {/*获取用户每条动态的信息*/
        clear_all();
        boolean b=false;
        Connection conn=null;
        try{
            Class.forName(CLS);
            conn= DriverManager.getConnection(URL,USER,PWD);
            // Unlike select_message, this reads every post in the table, ascending by the time
            // column.
            PreparedStatement ps = conn.prepareStatement("select stick_id as stick_id,user_id as user_id,time as time,photo_a as photo_a  from stick order by time");
            ResultSet rs=ps.executeQuery();
            while (rs.next()){
                stick_id.add(rs.getString("stick_id"));
                user_id.add(rs.getString("user_id"));
                if(isEmpty(rs.getString("photo_a")))photo_a.add(null);
                else photo_a.add(rs.getString("photo_a"));
                time.add(rs.getString("time"));
            }
            for(int i=0;i<user_id.size();i++){
                ps = conn.prepareStatement("select icon as icon,name as name from user where user_id=?");
                ps.setString(1, user_id.get(i));
                rs = ps.executeQuery();
                while (rs.next()) {
                    user_icon.add(rs.getString("icon"));
                    user_name.add(rs.getString("name"));
                }
                if(user_name.size()<=i){/*发帖用户已不存在时补空项,各列表下标保持对应*/
                    user_icon.add(null);
                    user_name.add(null);
                }
            }
            if(user_id.size()>0&&stick_id.size()>0){
                b=true;
            }
        }catch (Exception e){e.printStackTrace();}
        finally {MyApplication.close(conn);}
        return b;
    }
    /**
     * Empties all six lists; both select methods call it first so results from an earlier call do
     * not remain.
     */
    public static void clear_all(){
        user_id.clear();
        user_name.clear();
        user_icon.clear();
        photo_a.clear();
        time.clear();
        stick_id.clear();
    }
    /**
     * True only for null or the empty string; a string of spaces counts as non-empty.
     */
    public static boolean isEmpty(Object str) {
        return str == null || "".equals(str);
    }
}
