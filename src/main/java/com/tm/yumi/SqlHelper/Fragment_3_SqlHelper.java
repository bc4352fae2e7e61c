/*
 * Builds the current user's conversation list: reads the message rows whose user_id is the current
 * user (MyApplication.getUser_2()), keeps the first row met for each user_id_to, then looks up
 * each partner's icon and name. Results sit in parallel static lists indexed by conversation,
 * cleared at the start of every load, and the connection is closed in finally.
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

public class Fragment_3_SqlHelper {

    static final String CLS = "com.mysql.jdbc.Driver";
    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");
    static final String USER = MyApplication.get_user_name();    //对应数据库的名字
    static final String PWD = MyApplication.get_password();   //对应数据库的密码
    public static List<String> message_id = new ArrayList<>();
    public static List<String> user_id = new ArrayList<>();
    public static List<String> message = new ArrayList<>();
    public static List<String> time = new ArrayList<>();
    public static List<String> user_icon = new ArrayList<>(); //用户头像
    public static List<String> user_name = new ArrayList<>(); //用户昵称
    public static List<String> user_id_to = new ArrayList<>();

    /**
     * An exception is printed and makes the method return false, leaving whatever the lists held
     * before it.
     */
    public static boolean select_message() {
        clear_all();
        boolean flag = false;
        Connection con = null;
        try {
            Class.forName(CLS);
            con = DriverManager.getConnection(URL, USER, PWD);
            String sql = "select message_id as message_id,message as message,user_id_to as user_id_to,time as time from message where user_id=?";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, MyApplication.getUser_2());
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                //每个对方用户只保留第一条消息
                boolean flag2 = true;
                // Linear scan of the partners kept so far; "first" means first in the order the
                // query returns rows, as there is no ORDER BY.
                for (int a = 0; a < user_id_to.size(); a++) {
                    if (user_id_to.get(a).equals(rs.getString("user_id_to"))) {
                        flag2 = false;
                        break;
                    }
                }
                if (flag2) {
                    // A null or empty body is listed under the fixed label 图片 instead.
                    if (isEmpty(rs.getString("message"))) {
                        message.add("图片");
                    } else {
                        message.add(rs.getString("message"));
                    }
                    message_id.add(rs.getString("message_id"));
                    user_id_to.add(rs.getString("user_id_to"));
                    time.add(rs.getString("time"));
                }
            }
            Log.d("user_id_to_size", user_id_to.size() + "");
            // One user query per partner, in user_id_to order, so the user lists line up with the
            // message lists.
            for (int a = 0; a < user_id_to.size(); a++) {
                String sql_m = "select user_id as user_id,icon as icon,name as name from user where user_id=?";
                PreparedStatement ps_m = con.prepareStatement(sql_m);
                ps_m.setString(1, user_id_to.get(a));
                ResultSet rs_m = ps_m.executeQuery();
                // Each partner normally yields one row, so after partner a the list holds a+1
                // entries; e.g. if partner 2 has no user row, user_id still has size 2 and the
                // check below pads it to 3.
                while (rs_m.next()) {
                    if (isEmpty(rs_m.getString("icon"))) {
                        user_icon.add(null);
                    } else {
                        user_icon.add(rs_m.getString("icon"));
                    }
                    user_id.add(rs_m.getString("user_id"));
                    user_name.add(rs_m.getString("name"));
                }
                //对方用户已不存在时补空项,各列表下标保持对应
                if (user_id.size() <= a) {
                    user_icon.add(null);
                    user_id.add(null);
                    user_name.add(null);
                }
            }
            // Padding gives user_id at least one entry per partner, so this is true whenever at
            // least one message row was kept.
            if (message_id.size() > 0 && user_id.size() > 0 && user_id_to.size() > 0) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }
        return flag;
    }

    /**
     * Empties every list so the next load starts from index 0.
     */
    public static void clear_all() {
        message_id.clear();
        user_id.clear();
        message.clear();
        time.clear();
        user_icon.clear();
        user_name.clear();
        user_id_to.clear();
    }

    public static boolean isEmpty(Object obj) {
        return obj == null || "".equals(obj);
    }

}
