/*
 * Loads the accounts whose fans rows point at the current user into shared static parallel lists.
 * select_message clears the lists, reads each fans row's user_id and time, then queries the user
 * table once per collected id for id, icon, name and photo_a. Index i across time and the other
 * lists is meant to refer to the same follower, and callers read the lists after a true return.
 */
package com.tm.yumi.SqlHelper;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class Fans_SqlHelper {
    static final String CLS = "com.mysql.jdbc.Driver";
    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");
    static final String USER = MyApplication.get_user_name();
    static final String PWD = MyApplication.get_password();
    /**
     * time is filled by the first query and the other lists by the second, so time is longer than
     * the rest until the loop ends.
     */
    public static List<String> user_id = new ArrayList<>();
    public static List<String> user_icon = new ArrayList<>();
    public static List<String> user_name = new ArrayList<>();
    public static List<String> photo_a = new ArrayList<>();
    public static List<String> time = new ArrayList<>();

    public static boolean select_message() {/*获取关注者的信息*/
        clear_all();
        boolean b=false;
        List<String> user_id2=new ArrayList<>();
        Connection conn=null;
        try{
            Class.forName(CLS);
            conn= DriverManager.getConnection(URL,USER,PWD);
            PreparedStatement ps = conn.prepareStatement("select user_id as user_id,time as time from fans where user_id_to=?");
            ps.setString(1,MyApplication.getUser_2());
            ResultSet rs=ps.executeQuery();
            // A row with a null or empty user_id is dropped together with its time, keeping time
            // and user_id2 the same length.
            while (rs.next()){
                if(!isEmpty(rs.getString("user_id"))) {
                    user_id2.add(rs.getString("user_id"));
                    time.add(rs.getString("time"));
                }
            }
            for(int i=0;i<user_id2.size();i++){
                ps = conn.prepareStatement("select user_id as user_id,icon as icon,name as name,photo_a as photo_a from user where user_id=?");
                ps.setString(1,user_id2.get(i));
                rs=ps.executeQuery();
                while (rs.next()){
                    // An empty photo_a string is stored as null.
                    if(isEmpty(rs.getString("photo_a")))photo_a.add(null);
                    else photo_a.add(rs.getString("photo_a"));
                    user_id.add(rs.getString("user_id"));
                    user_icon.add(rs.getString("icon"));
                    user_name.add(rs.getString("name"));
                }
                if(user_id.size()<=i){/*关注者已不存在时补空项,与time对齐*/
                    photo_a.add(null);
                    user_id.add(null);
                    user_icon.add(null);
                    user_name.add(null);
                }
            }
            // Padded null entries count here, so a follower whose user row is missing still makes
            // the result true.
            if(user_id.size()>0){
                b=true;
            }
        }catch (Exception e){e.printStackTrace();}
        finally {MyApplication.close(conn);}
        return b;
    }
    /**
     * Empties the five lists; select_message calls it first so no earlier results remain.
     */
    public static void clear_all(){
        user_id.clear();
        user_name.clear();
        user_icon.clear();
        photo_a.clear();
        time.clear();
    }
    /**
     * True only for null or the empty string.
     */
    public static boolean isEmpty(Object str) {
        return str == null || "".equals(str);
    }
}
