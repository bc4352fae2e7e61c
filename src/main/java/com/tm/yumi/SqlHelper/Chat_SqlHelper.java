/*
 * Static JDBC helpers for a chat screen backed by MySQL. Each database method loads the driver,
 * opens its own connection with the credentials from MyApplication and closes it through
 * MyApplication.close on every exit path. select_message fills shared static lists, which callers
 * read afterwards, with the current user's messages to one recipient, with icon photos and with
 * the user's own icon. insert_message and insert_photo write one message row keyed by a
 * millisecond timestamp, with a count before and after the insert; delete_data records the current
 * user in user_false. The database methods report a boolean and catch exceptions instead of
 * throwing them.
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

public class Chat_SqlHelper
{
    static final String CLS = "com.mysql.jdbc.Driver";
    /**
     * The host can be overridden through yumi.host by MyApplication.host. These constants are
     * computed once, when the class loads, so a property set after this class is first used is not
     * seen.
     */
    static final String  URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");
    static final String USER = MyApplication.get_user_name();
    static final String PWD = MyApplication.get_password();

    /**
     * Icon of the current user from the user table, or null when it is missing or empty;
     * select_message resets it and sets it again.
     */
    public static String user_icon;

    /**
     * Parallel lists: index i of message_id, message, time and photo describe the same message
     * row, with null where message or photo is empty. images is separate, with one entry per icon
     * row.
     */
    public static List<String> message_id = new ArrayList<String>();
    public static List<String> message = new ArrayList<String>();
    public static List<String> time = new ArrayList<String>();
    public static List<String> photo = new ArrayList<String>();
    public static List<String> images = new ArrayList<String>();

    // One load at a time: a second one waits, so it never fills the lists while the first does.
    public static synchronized boolean select_message(String user_id_to) {

        // Clearing first means that rows from an earlier call never carry over, even when this
        // call fails.
        message_id.clear();
        message.clear();
        time.clear();
        photo.clear();
        images.clear();
        user_icon = null;

        boolean bool;
        bool = false;

        Connection conn = null;
        try
        {
            Class.forName(CLS);

            conn = DriverManager.getConnection(URL,USER,PWD);

            // Every icon row is read without a filter, and an empty photo becomes a null entry so
            // list positions still match the rows.
            String sql1 = "select photo as photo from icon";
            PreparedStatement ps1 = conn.prepareStatement(sql1);

            ResultSet rs1 = ps1.executeQuery();

            while (rs1.next())
            {
                if (isEmpty(rs1.getString("photo")))
                {
                    images.add(null);
                }
                else
                {
                    images.add(rs1.getString("photo"));
                }
            }

            String sql_0 = "select icon as icon from user where user_id=?";
            PreparedStatement ps_0 = conn.prepareStatement(sql_0);
            // setUser must have run before this; with a null user id the comparison user_id = NULL
            // matches no row.
            ps_0.setString(1,MyApplication.getUser_2());
            ResultSet rs_0 = ps_0.executeQuery();

            // Only the first matching user row is used; when there is none, user_icon stays null
            // from the reset above.
            if (rs_0.next())
            {
                if (isEmpty(rs_0.getString("icon")))
                {
                    user_icon = null;
                }
                else
                {
                    user_icon = rs_0.getString("icon");
                }
            }

            // Only messages sent by the current user to user_id_to are fetched, not those in the
            // other direction, in whatever order the database returns, since there is no ORDER BY.
            String sql = "select message_id as message_id,message as message,time as time,photo as photo from message where user_id=? and user_id_to=?";
            PreparedStatement ps = conn.prepareStatement(sql);
            ps.setString(1,MyApplication.getUser_2());
            ps.setString(2,user_id_to);
            ResultSet rs = ps.executeQuery();

            while (rs.next())
            {
                message_id.add(rs.getString("message_id"));
                if (isEmpty(rs.getString("message")))
                {
                    message.add(null);
                }
                else
                {
                    message.add(rs.getString("message"));
                }

                if (isEmpty(rs.getString("photo")))
                {
                    photo.add(null);
                }
                else
                {
                    photo.add(rs.getString("photo"));
                }

                time.add(rs.getString("time"));
            }

            if (message_id.size() > 0)
            {
                bool = true;
            }
            else
            {
                bool = false;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Runs whether or not the query failed, and it accepts a null connection when
            // getConnection threw.
            MyApplication.close(conn);
        }
        return bool;
    }

    /**
     * Stores a text message from the current user in two phases on one connection: first build the
     * id and check that it is unused, then insert and count again. It returns false when the id is
     * already taken or the first phase throws; otherwise the result comes from the count after the
     * insert.
     */
    public static boolean insert_message(String message,String user_id_to)
    {

        boolean bool;
        bool = false;

        Connection conn = null;
        String message_id;
        String time;

        try
        {
            Class.forName(CLS);

            conn = DriverManager.getConnection(URL,USER,PWD);

            // The id is 17 digits (year, month, day, hour, minute, second, millisecond), so two
            // sends in the same millisecond get the same id, and the second one's check finds
            // count 1 and returns false. time comes from a second new Date() in 24-hour form, so
            // it can differ slightly from the moment in the id.
            message_id = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()).toString();
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).toString();

            // the message id comes from the current time; only insert if it is still unused
            String sql = "select count(*) as sl from message where message_id=?";
            PreparedStatement ps = conn.prepareStatement(sql);
            ps.setString(1,message_id);
            ResultSet rs = ps.executeQuery();

            // A count(*) without GROUP BY yields one row, so the else branch only covers an empty
            // result.
            if(rs.next())
            {
                if(rs.getInt("sl") > 0)
                {
                    bool = false;
                }else
                {
                    bool = true;
                }
            }else {
                bool = false;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            MyApplication.close(conn);
            // Returning here also keeps the second block from using message_id and time, which may
            // not be assigned on this path.
            return bool;
        }

        try
        {
            if (bool)
            {
                // The photo column is not set here, so the row gets that column's default.
                String sql1 = "insert into message(message_id,user_id,message,user_id_to,time) values(?,?,?,?,?)";
                PreparedStatement ps = conn.prepareStatement(sql1);
                ps.setString(1,message_id);
                ps.setString(2,MyApplication.getUser_2());
                ps.setString(3,message);
                ps.setString(4,user_id_to);
                ps.setString(5,time);
                ps.executeUpdate();

                // A count by the same id checks that the new row is now present.
                String sql_select1 = "select count(*) as sl from message where message_id=?";
                PreparedStatement ps_select1 = conn.prepareStatement(sql_select1);
                ps_select1.setString(1,message_id);
                ResultSet rs = ps_select1.executeQuery();
                if(rs.next())
                {
                    if(rs.getInt("sl") > 0)
                    {
                        bool = true;
                    }else
                    {
                        bool = false;
                    }
                }
            }else
            {
                bool = false;
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }finally
        {
            MyApplication.close(conn);
        }
        return bool;
    }

    /**
     * Inserts a user_false row whose id is the current millisecond timestamp and whose user_id is
     * the current user, then counts that user's user_false rows. A failing connection or insert
     * skips the count and leaves the result false, so true means the insert ran and the count is
     * positive.
     */
    public static boolean delete_data()
    {
        boolean bool;
        bool = false;
        Connection conn = null;
        try
        {
            Class.forName(CLS);

            conn = DriverManager.getConnection(URL,USER,PWD);

            String message_id = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()).toString();
            String time = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date()).toString();

            String sql1 = "insert into user_false(id,user_id) values(?,?)";
            PreparedStatement ps = conn.prepareStatement(sql1);
            ps.setString(1,message_id);
            ps.setString(2,MyApplication.getUser_2());
            ps.executeUpdate();

            String sql2 = "select count(*) as sl from user_false where user_id=?";
            PreparedStatement ps2 = conn.prepareStatement(sql2);
            ps2.setString(1,MyApplication.getUser_2());
            ResultSet rs2 = ps2.executeQuery();

            // The count query returns one row, so this loop runs at most once.
            while (rs2.next())
            {
                if (rs2.getInt("sl") > 0)
                {
                    bool = true;
                    break;
                }
                else
                {
                    bool = false;
                }
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }finally
        {
            MyApplication.close(conn);
        }
        return bool;
    }

    /**
     * Same two-phase flow as insert_message, but it sets photo and leaves the message column
     * unset, so select_message reports the row with a null message when that column is null or
     * empty.
     */
    public static boolean insert_photo(String photo,String user_id_to)
    {

        boolean bool;
        bool = false;

        Connection conn = null;
        String message_id;
        String time;

        try
        {
            Class.forName(CLS);

            conn = DriverManager.getConnection(URL,USER,PWD);

            message_id = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()).toString();
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).toString();

            // the message id comes from the current time; only insert if it is still unused
            String sql = "select count(*) as sl from message where message_id=?";
            PreparedStatement ps = conn.prepareStatement(sql);
            ps.setString(1,message_id);
            ResultSet rs = ps.executeQuery();

            if(rs.next())
            {
                if(rs.getInt("sl") > 0)
                {
                    bool = false;
                }else
                {
                    bool = true;
                }
            }else {
                bool = false;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            MyApplication.close(conn);
            return bool;
        }

        try
        {
            if (bool)
            {
                String sql1 = "insert into message(message_id,user_id,photo,user_id_to,time) values(?,?,?,?,?)";
                PreparedStatement ps = conn.prepareStatement(sql1);
                ps.setString(1,message_id);
                ps.setString(2,MyApplication.getUser_2());
                ps.setString(3,photo);
                ps.setString(4,user_id_to);
                ps.setString(5,time);
                ps.executeUpdate();

                String sql_select1 = "select count(*) as sl from message where message_id=?";
                PreparedStatement ps_select1 = conn.prepareStatement(sql_select1);
                ps_select1.setString(1,message_id);
                ResultSet rs = ps_select1.executeQuery();
                if(rs.next())
                {
                    if(rs.getInt("sl") > 0)
                    {
                        bool = true;
                    }else
                    {
                        bool = false;
                    }
                }
            }else
            {
                bool = false;
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }finally
        {
            MyApplication.close(conn);
        }
        return bool;
    }

    /**
     * True for null or for an object equal to the empty string; a string of spaces counts as not
     * empty. The callers use it to turn empty columns into null entries.
     */
    public static boolean isEmpty(Object obj)
    {
        if (obj == null || "".equals(obj))
        {
            return true;
        }
        return false;
    }
}
