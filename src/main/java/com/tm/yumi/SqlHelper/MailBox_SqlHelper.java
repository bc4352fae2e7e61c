/*
 * Deletes one row from the corres table by id and reports whether the row existed and is gone
 * afterwards. It uses its own JDBC connection, closed via MyApplication.close. A helper tests
 * values for null or empty.
 */
package com.tm.yumi.SqlHelper;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class MailBox_SqlHelper {

    static final String CLS = "com.mysql.jdbc.Driver";

    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.1:3306/majiabao");

    static final String USER = MyApplication.get_user_name();

    static final String PWD = MyApplication.get_password();

    /**
     * Returns true only when a row with this id existed beforehand and the follow-up count finds
     * none. A missing id returns false without issuing the delete, and any exception also returns
     * false.
     */
    public static boolean delete_message(String corres_id)
    {

        Connection con = null;

        boolean flag = false;

        try {

            Class.forName(CLS);

            con = DriverManager.getConnection(URL, USER, PWD);

            String sql = "select count(*) as sl from corres where corres_id=?";

            PreparedStatement pstm = con.prepareStatement(sql);

            pstm.setString(1, corres_id);

            ResultSet rs = pstm.executeQuery();

            if(rs.next())
            {
                if(rs.getInt("sl") > 0)
                {
                    flag = true;
                }
            }

            if(flag == true)
            {

                sql = "delete from corres where corres_id=?";

                PreparedStatement pstm3 = con.prepareStatement(sql);

                pstm3.setString(1, corres_id);

                pstm3.executeUpdate();

                // The recount confirms the delete: a count still above 0 sets flag back to false,
                // while 0 keeps it true.
                sql = "select count(*) as sl from corres where corres_id=?";

                PreparedStatement pstm2 = con.prepareStatement(sql);

                pstm2.setString(1, corres_id);

                ResultSet rs2 = pstm2.executeQuery();

                while (rs2.next())
                {
                    if(rs2.getInt("sl") > 0)
                    {
                        flag = false;
                    }
                    else {
                        flag = true;
                    }
                }
            }

        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        } finally {
            MyApplication.close(con);
        }

        return flag;
    }

    /**
     * True for null or a String equal to the empty string. Any other object, including
     * whitespace-only text, counts as non-empty.
     */
    public static boolean isEmpty(Object obj)     {
        return obj == null || "".equals(obj);
    }

}
