/*
 * Reads and writes five label columns of the user row whose id comes from
 * MyApplication.getUser_2(). Each call opens its own JDBC connection and closes it through
 * MyApplication.close. select_message fills the shared static label list, which callers read
 * afterwards. Both select_message and update_message empty that list first, so a caller must read
 * it after a select and before any later select or update. When a row is found, a null or empty
 * column is replaced by a fixed placeholder, so the list then holds exactly one entry per column.
 */
package com.tm.yumi.SqlHelper;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class Label_SqlHelper {

    static final String CLS = "com.mysql.jdbc.Driver";

    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.1:3306/majiabao");

    static final String USER = MyApplication.get_user_name();

    static final String PWD = MyApplication.get_password();

    /**
     * Shared result of select_message. After a successful select it holds five strings in column
     * order a to e. It is public and static, so any later select or update call replaces its
     * contents.
     */
    public static List<String> label=new ArrayList<String>();

    public static boolean select_message()

    {
        clear_all();
        Connection con = null;

        boolean flag = false;

        try {

            Class.forName(CLS);

            con = DriverManager.getConnection(URL, USER, PWD);

            // count(*) without GROUP BY returns one row even when no user matches. In that case sl
            // is 0 and nothing is added to the list.
            String sql = "select count(*) as sl,label_a as label_a,label_b as label_b,label_c as label_c,label_d as label_d,label_e as label_e from user where user_id=?";

            PreparedStatement pstm = con.prepareStatement(sql);

            pstm.setString(1, MyApplication.getUser_2());

            ResultSet rs = pstm.executeQuery();

            while(rs.next())
            {
                if(rs.getInt("sl") > 0)
                {
                    // A null or empty column becomes the placeholder. For example, a user with
                    // only label_a set yields that value followed by four placeholders.
                    if(Label_SqlHelper.isEmpty(rs.getString("label_a")))
                    {
                        label.add("保密");
                    }
                    else {
                        label.add(rs.getString("label_a"));
                    }
                    if(Label_SqlHelper.isEmpty(rs.getString("label_b")))
                    {
                        label.add("保密");
                    }
                    else {
                        label.add(rs.getString("label_b"));
                    }
                    if(Label_SqlHelper.isEmpty(rs.getString("label_c")))
                    {
                        label.add("保密");
                    }
                    else {
                        label.add(rs.getString("label_c"));
                    }
                    if(Label_SqlHelper.isEmpty(rs.getString("label_d")))
                    {
                        label.add("保密");
                    }
                    else {
                        label.add(rs.getString("label_d"));
                    }
                    if(Label_SqlHelper.isEmpty(rs.getString("label_e")))
                    {
                        label.add("保密");
                    }
                    else {
                        label.add(rs.getString("label_e"));
                    }
                }
            }

            // Success means one row with sl above 0 added all five entries. If no user matched,
            // the list stays empty and the method returns false.
            if(label.size()==5)
            {
                flag = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }

        return flag;

    }

    public static boolean update_message(String user_label_a,String user_label_b,String user_label_c,String user_label_d,String user_label_e)
    {
        // Clearing here drops labels loaded by an earlier select_message, so callers must select
        // again to see the new values.
        clear_all();
        Connection con = null;

        // The result reflects only whether an exception was thrown. The number of updated rows is
        // not examined, so an id that matches no row still returns true.
        boolean flag = true;

        try {

            Class.forName(CLS);

            con = DriverManager.getConnection(URL, USER, PWD);

            String sql = "update user set label_a=?,label_b=?,label_c=?,label_d=?,label_e=? where user_id=?";

            PreparedStatement pstm = con.prepareStatement(sql);

            pstm.setString(1, user_label_a);
            pstm.setString(2, user_label_b);
            pstm.setString(3, user_label_c);
            pstm.setString(4, user_label_d);
            pstm.setString(5, user_label_e);
            pstm.setString(6, MyApplication.getUser_2());

            pstm.executeUpdate();

        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        } finally {
            // a failure while closing does not count as a failed update
            MyApplication.close(con);
        }

        return flag;
    }

    public static void clear_all()
    {
        label.clear();
    }

    public static boolean isEmpty(Object obj)     {
        // Only null or a String equal to the empty string counts as empty. A string of spaces does
        // not.
        return obj == null || "".equals(obj);
    }
}
