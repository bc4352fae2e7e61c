/*
 * Creates posts in the stick table with one, two or three photo values, choosing the
 * insert_message overload by argument count. Each overload opens its own JDBC connection and
 * builds the post id from the current time down to milliseconds. It stores the send time, starts
 * the browse, forward, comment and like counters at zero, and attributes the post to the id from
 * MyApplication.getUser_2(). It then re-reads the row to decide success, and closes the connection
 * via MyApplication.close whatever the outcome.
 */
package com.tm.yumi.SqlHelper;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Post_SqlHelper {

    static final String CLS = "com.mysql.jdbc.Driver";

    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.1:3306/majiabao");

    static final String USER = MyApplication.get_user_name();

    static final String PWD = MyApplication.get_password();

    static String stick_id;

    static byte[] image;

    public static boolean insert_message(String user_a,String message)
    {

        boolean flag = false;

        Connection con = null;

        try {

            Class.forName(CLS);

            con = DriverManager.getConnection(URL, USER, PWD);

            // The id pattern gives 17 digits: 4 for the year, 2 each for month, day, 24-hour hour,
            // minute and second, then 3 for milliseconds. Two posts created in the same
            // millisecond get the same id.
            SimpleDateFormat stick_id_random = new SimpleDateFormat("yyyyMMddHHmmssSSS");

            String stick_id_random_condition = stick_id_random.format(new Date()).toString();

            // The send time uses a separate pattern with separators and second precision, so it
            // carries no milliseconds.
            SimpleDateFormat send_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String send_date_condition = send_date.format(new Date()).toString();

            // Only photo_a is named in this insert; photo_b and photo_c are left to whatever the
            // table supplies for omitted columns.
            String sql="insert into stick(stick_id,message,photo_a,time,browse,forward,comments,like_count,user_id) values(?,?,?,?,?,?,?,?,?)";

            PreparedStatement pstm = con.prepareStatement(sql);

            pstm.setString(1, stick_id_random_condition);
            pstm.setString(2, message);
            pstm.setString(3, user_a);
            pstm.setString(4, send_date_condition);
            // The four counters are written as the string 0, so every post starts with no views,
            // forwards, comments or likes.
            pstm.setString(5, "0");
            pstm.setString(6, "0");
            pstm.setString(7, "0");
            pstm.setString(8, "0");
            pstm.setString(9, MyApplication.getUser_2());

            pstm.executeUpdate();

            // Success requires the row to be found again by its id and photo. If the insert
            // throws, the exception is caught, this check never runs and false is returned.
            sql = "select count(*) as sl from stick where stick_id=? and photo_a=?";

            PreparedStatement pstm2 = con.prepareStatement(sql);

            pstm2.setString(1, stick_id_random_condition);
            pstm2.setString(2, user_a);

            ResultSet rs2 = pstm2.executeQuery();

            // count(*) yields a single row, so this loop runs once and flag reflects that one
            // count.
            while(rs2.next())
            {
                if(rs2.getInt("sl") > 0)
                {
                    flag = true;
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
     * Two-photo variant. It follows the same flow as the one-photo version, with photo_b added to
     * both the insert and the read-back check.
     */
    public static boolean insert_message(String user_a,String user_b,String message)
    {

        boolean flag = false;

        Connection con = null;

        try {

            Class.forName(CLS);

            con = DriverManager.getConnection(URL, USER, PWD);

            SimpleDateFormat stick_id_random = new SimpleDateFormat("yyyyMMddHHmmssSSS");

            String stick_id_random_condition = stick_id_random.format(new Date()).toString();

            SimpleDateFormat send_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String send_date_condition = send_date.format(new Date()).toString();

            // Ten placeholders, bound in column order: id, message, two photos, time, four
            // counters, owner.
            String sql="insert into stick(stick_id,message,photo_a,photo_b,time,browse,forward,comments,like_count,user_id) values(?,?,?,?,?,?,?,?,?,?)";

            PreparedStatement pstm = con.prepareStatement(sql);

            pstm.setString(1, stick_id_random_condition);
            pstm.setString(2, message);
            pstm.setString(3, user_a);
            pstm.setString(4, user_b);
            pstm.setString(5, send_date_condition);
            pstm.setString(6, "0");
            pstm.setString(7, "0");
            pstm.setString(8, "0");
            pstm.setString(9, "0");
            pstm.setString(10, MyApplication.getUser_2());

            pstm.executeUpdate();

            sql = "select count(*) as sl from stick where stick_id=? and photo_a=? and photo_b=?";

            PreparedStatement pstm2 = con.prepareStatement(sql);

            pstm2.setString(1, stick_id_random_condition);
            pstm2.setString(2, user_a);
            pstm2.setString(3, user_b);

            ResultSet rs2 = pstm2.executeQuery();

            while(rs2.next())
            {
                if(rs2.getInt("sl") > 0)
                {
                    flag = true;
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
     * Three-photo variant, in which photo_c joins both the insert and the check.
     */
    public static boolean insert_message(String user_a,String user_b,String user_c,String message)
    {

        boolean flag = false;

        Connection con = null;

        try {

            Class.forName(CLS);

            con = DriverManager.getConnection(URL, USER, PWD);

            SimpleDateFormat stick_id_random = new SimpleDateFormat("yyyyMMddHHmmssSSS");

            String stick_id_random_condition = stick_id_random.format(new Date()).toString();

            SimpleDateFormat send_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String send_date_condition = send_date.format(new Date()).toString();

            // Eleven placeholders, bound in column order: id, message, three photos, time, four
            // counters, owner.
            String sql="insert into stick(stick_id,message,photo_a,photo_b,photo_c,time,browse,forward,comments,like_count,user_id) values(?,?,?,?,?,?,?,?,?,?,?)";

            PreparedStatement pstm = con.prepareStatement(sql);

            pstm.setString(1, stick_id_random_condition);
            pstm.setString(2, message);
            pstm.setString(3, user_a);
            pstm.setString(4, user_b);
            pstm.setString(5, user_c);
            pstm.setString(6, send_date_condition);
            pstm.setString(7, "0");
            pstm.setString(8, "0");
            pstm.setString(9, "0");
            pstm.setString(10, "0");
            pstm.setString(11, MyApplication.getUser_2());

            pstm.executeUpdate();

            sql = "select count(*) as sl from stick where stick_id=? and photo_a=? and photo_b=? and photo_c=?";

            PreparedStatement pstm2 = con.prepareStatement(sql);

            pstm2.setString(1, stick_id_random_condition);
            pstm2.setString(2, user_a);
            pstm2.setString(3, user_b);
            pstm2.setString(4, user_c);

            ResultSet rs2 = pstm2.executeQuery();

            while(rs2.next())
            {
                if(rs2.getInt("sl") > 0)
                {
                    flag = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }

        return flag;

    }

    public static String getStick_id()
    {
        return stick_id;
    }

    public static byte[] getImage()
    {
        return image;
    }

}
