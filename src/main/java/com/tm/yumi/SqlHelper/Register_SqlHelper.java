/*
 * Signs up a new user by name. It checks that the name is unused, inserts a row with a time-based
 * id and fixed default profile values, and confirms the insert by reading the name back. It keeps
 * the new id in a static field for get_user_id. Each call opens its own JDBC connection and closes
 * it via MyApplication.close.
 */
package com.tm.yumi.SqlHelper;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Register_SqlHelper {

    static final String CLS = "com.mysql.jdbc.Driver";

    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.1:3306/majiabao");

    static final String USER = MyApplication.get_user_name();

    static final String PWD = MyApplication.get_password();

    /**
     * Holds the id created by the last successful insert_message. It is not cleared when a later
     * call fails.
     */
    static String user_id1;

    public static boolean insert_message(String user_name, String user_password)
    {

        Connection con = null;

        boolean flag = false;

        try {

            Class.forName(CLS);

            con = DriverManager.getConnection(URL, USER, PWD);

            String sql = "select count(*) as sl from user where user_name=?";

            PreparedStatement pstm = con.prepareStatement(sql);

            pstm.setString(1, user_name);

            ResultSet rs = pstm.executeQuery();

            if(rs.next())
            {
                // A count of 0 means the name is free. Any existing row leaves flag false, so
                // nothing is inserted.
                if(rs.getInt("sl") <= 0)
                {
                    flag = true;
                }
            }

            if(flag == true)
            {
                // Produces a 17-digit id from the current time to the millisecond: four year
                // digits, then month, day, 24-hour hour, minute and second, then three millisecond
                // digits.
                SimpleDateFormat user_id_random = new SimpleDateFormat("yyyyMMddHHmmssSSS");

                String user_id_random_condition = user_id_random.format(new Date()).toString();

                sql = "insert into user(user_id,user_name,user_password,signature,name,age,address,icon,gender) values(?,?,?,?,?,?,?,?,?)";

                PreparedStatement pstm2 = con.prepareStatement(sql);

                pstm2.setString(1, user_id_random_condition);
                pstm2.setString(2, user_name);
                pstm2.setString(3, user_password);
                // New accounts start with fixed defaults for signature, age 18, address, icon and
                // gender, and the display name copies the user name.
                pstm2.setString(4, "懒得连签名都没有");
                pstm2.setString(5, user_name);
                pstm2.setString(6, "18");
                pstm2.setString(7, "成都市");
                pstm2.setString(8, "https://img1.baidu.com/it/u=201340457,3408503524&fm=26&fmt=auto");
                pstm2.setString(9, "女");

                // success only if the new row can be read back
                flag = false;

                pstm2.executeUpdate();

                sql = "select count(*) as sl from user where user_name=?";

                PreparedStatement pstm6 = con.prepareStatement(sql);

                pstm6.setString(1, user_name);

                ResultSet rs2 = pstm6.executeQuery();

                // The check is by name rather than by the generated id. A positive count marks
                // success and records that id for get_user_id.
                while(rs2.next())
                {
                    if(rs2.getInt("sl") > 0)
                    {
                        flag = true;
                        user_id1=user_id_random_condition;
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
     * Returns the id from the last successful registration, or null if none has happened yet.
     */
    public static String get_user_id()
    {
        return user_id1;
    }

}
