/*
 * Handles account queries against the user table: credential checks, id lookup, password change
 * and sign-up. Each method opens its own JDBC connection and closes it via MyApplication.close in
 * a finally block. select_message checks a name and password, refuses ids listed in user_false,
 * and on success records this device's IPv4 address and a timestamp in user_ip. It also stores the
 * matched id in a static field that get_user_id returns later. update_message and insert_message
 * use the phone number as the user_id and return a human-readable prompt string instead of a
 * boolean.
 */
package com.tm.yumi.SqlHelper;

import android.util.Log;

import com.tm.yumi.Application.MyApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

public class Login_SqlHelper {

    static final String CLS = "com.mysql.jdbc.Driver";

    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.1:3306/majiabao");

    static final String USER = MyApplication.get_user_name();

    static final String PWD = MyApplication.get_password();

    /**
     * Set only when a name and password match, and never reset. It therefore keeps the id of the
     * last match, even if that user was then refused via user_false or a later login failed.
     */
    static String user_id;

    public static boolean select_message(String user_name, String user_password)
    {
        Connection con = null;

        boolean flag = false;

        try {

            Class.forName(CLS);

            con = DriverManager.getConnection(URL, USER, PWD);

            // The aggregate query returns one row even when nothing matches, with sl equal to 0,
            // so a single if on rs.next() is enough.
            String sql = "select count(*) as sl,user_id as user_id from user where user_name=? and user_password=?";

            PreparedStatement pstm = con.prepareStatement(sql);

            pstm.setString(1, user_name);

            pstm.setString(2, user_password);

            ResultSet rs = pstm.executeQuery();

            if(rs.next())
            {
                if(rs.getInt("sl") > 0)
                {
                    user_id=rs.getString("user_id");
                    flag = true;
                }
            }

            if(flag == true)
            {
                // A user_id listed in user_false is refused even though its password matched, and
                // the method returns false.
                sql="select count(*) as sl from user_false where user_id=?";

                PreparedStatement pstm2 = con.prepareStatement(sql);

                pstm2.setString(1, user_id);
                ResultSet rs2 = pstm2.executeQuery();

                if(rs2.next())
                {
                    if(rs2.getInt("sl") > 0)
                    {
                        flag = false;
                    }
                    else {

                        // The timestamp uses a 24-hour clock with second precision and is stored
                        // as the time of this login.
                        SimpleDateFormat start_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String start_date_condition = start_date.format(new Date()).toString();

                        // flag is set before the user_ip write, so an exception while recording
                        // the IP is caught and the login still returns true.
                        flag = true;

                        // This works as an insert-or-update keyed by name. An existing user_ip row
                        // gets its ip and time overwritten; otherwise one row is added. Repeated
                        // logins therefore refresh the same row instead of adding new ones.
                        sql = "select count(*) as sl from user_ip where user_name=?";

                        PreparedStatement pstm3 = con.prepareStatement(sql);

                        pstm3.setString(1, user_name);

                        ResultSet rs3 = pstm3.executeQuery();

                        while(rs3.next())
                        {
                            if(rs3.getInt("sl") > 0)
                            {
                                sql = "update user_ip set ip=?,time=? where user_name=?";

                                PreparedStatement pstm4 = con.prepareStatement(sql);

                                pstm4.setString(1, getIpAddress());
                                pstm4.setString(2, start_date_condition);
                                pstm4.setString(3, user_name);
                                pstm4.executeUpdate();
                            }
                            else {

                                sql = "insert into user_ip(user_name,ip,time) values(?,?,?)";

                                PreparedStatement pstm4 = con.prepareStatement(sql);

                                pstm4.setString(1, user_name);
                                pstm4.setString(2, getIpAddress());
                                pstm4.setString(3, start_date_condition);
                                pstm4.executeUpdate();
                            }
                        }
                    }
                }
            }

            Log.d("message....", flag +"...");

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }

        return flag;

    }

    /**
     * Walks the interfaces, and the addresses of each, in the order the platform enumerates them.
     * It returns the first IPv4 address that is not loopback, as dotted text; a device with
     * loopback and one Wi-Fi address yields the Wi-Fi address. It returns an empty string when no
     * such address exists or the interfaces cannot be listed.
     */
    public static String getIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface iface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = iface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress addr = addresses.nextElement();
                    if (addr instanceof Inet4Address && !addr.isLoopbackAddress()) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the user_id of the first row with this name. It returns null when no row exists or
     * the query throws.
     */
    public static String select_user_id(String user_name)
    {

        String id = null;

        Connection con = null;

        try {

            Class.forName(CLS);

            con = DriverManager.getConnection(URL, USER, PWD);

            String sql = "select user_id from user where user_name=?";

            PreparedStatement pstm = con.prepareStatement(sql);

            pstm.setString(1, user_name);

            ResultSet rs = pstm.executeQuery();

            if(rs.next())
            {
                id = rs.getString("user_id");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }

        return id;

    }

    /**
     * Changes the password of the user whose user_id equals the given phone number and reports the
     * outcome as a prompt string. If any exception occurs, the default error prompt set first is
     * what comes back.
     */
    public static String update_message(String user_phonenumber,String new_password)
    {

        String prompt = "系统错误!";

        Connection con = null;

        try {

            Class.forName(CLS);

            con = DriverManager.getConnection(URL, USER, PWD);

            String sql = "select count(*) as sl,user_password as user_password from user where user_id=?";

            PreparedStatement pstm = con.prepareStatement(sql);

            pstm.setString(1, user_phonenumber);

            ResultSet rs = pstm.executeQuery();

            boolean flag = false;

            //历史密码
            String old_password=null;

            if(rs.next())
            {
                if(rs.getInt("sl") > 0)
                {
                    flag = true;
                    old_password=rs.getString("user_password");
                }
                else {

                    prompt = "手机号有误!";

                }
            }

            // Runs only when the account exists and the new password differs from the stored one.
            // If the stored password is null, this equals call throws and the default error prompt
            // is returned.
            if(flag == true && (!old_password.equals(new_password)))
            {
                prompt = "手机号正确!";

                sql = "update user set user_password=? where user_id=?";

                PreparedStatement pstm2 = con.prepareStatement(sql);

                pstm2.setString(1, new_password);
                pstm2.setString(2, user_phonenumber);

                pstm2.executeUpdate();

                // Reads the row back with the new password. If the count is 0, the prompt stays at
                // the intermediate value set above instead of the success message.
                sql = "select count(*) as sl from user where user_id=? and user_password=?";

                PreparedStatement pstm6 = con.prepareStatement(sql);

                pstm6.setString(1, user_phonenumber);
                pstm6.setString(2, new_password);

                ResultSet rs2 = pstm6.executeQuery();

                if(rs2.next())
                {
                    if(rs2.getInt("sl") > 0)
                    {
                        prompt = "密码修改成功!";
                    }
                }
            }
            else if(flag == false)
            {
                // Reached when no row matched the id, so this prompt replaces the one assigned
                // inside the lookup.
                prompt="该账户不存在!";
            }
            else if(old_password.equals(new_password))
            {
                prompt = "新密码不能与旧密码相同!";
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }

        return prompt;

    }

    /**
     * Registers a phone number as a new account. The phone number fills user_id, user_name and
     * name, the password is stored as given, and the icon gets a fixed image address.
     */
    public static String insert_message(String user_phonenumber,String user_password)
    {

        String prompt = "系统错误!";

        Connection con = null;

        try {

            Class.forName(CLS);

            con = DriverManager.getConnection(URL, USER, PWD);

            String sql = "select count(*) as sl from user where user_id=?";

            PreparedStatement pstm = con.prepareStatement(sql);

            pstm.setString(1, user_phonenumber);

            ResultSet rs = pstm.executeQuery();

            boolean flag = false;

            if(rs.next())
            {
                if(rs.getInt("sl") > 0)
                {
                    flag = true;
                    // An existing user_id stops registration and this prompt is returned
                    // unchanged.
                    prompt = "该账户已被注册!";
                }
            }

            if(flag == false)
            {

                prompt = "手机号正确!";

                SimpleDateFormat user_id_random = new SimpleDateFormat("yyyyMMddhhmmss");

                String user_id_random_condition = user_id_random.format(new Date()).toString();

                sql="insert into user(user_id,user_name,user_password,name,icon) values(?,?,?,?,?)";

                PreparedStatement pstm2 = con.prepareStatement(sql);

                pstm2.setString(1, user_phonenumber);
                pstm2.setString(2, user_phonenumber);
                pstm2.setString(3, user_password);
                pstm2.setString(4, user_phonenumber);
                pstm2.setString(5, "https://tse3-mm.cn.bing.net/th/id/OIP-C.Bf7UkDDo7AsjEq5To5R14QAAAA?w=197&h=197&c=7&r=0&o=5&dpr=1.25&pid=1.7");

                pstm2.executeUpdate();

                // Success is confirmed by reading the id back. If the count comes back 0, the
                // intermediate prompt is returned.
                sql = "select count(*) as sl from user where user_id=?";

                PreparedStatement pstm6 = con.prepareStatement(sql);

                pstm6.setString(1, user_phonenumber);

                ResultSet rs2 = pstm6.executeQuery();

                if(rs2.next())
                {
                    if(rs2.getInt("sl") > 0)
                    {
                        prompt = "账户注册成功!";
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }

        return prompt;

    }

    /**
     * Returns the id saved by the last credential match in select_message, or null if no match has
     * happened yet.
     */
    public static String get_user_id()
    {

        return user_id;

    }

}
