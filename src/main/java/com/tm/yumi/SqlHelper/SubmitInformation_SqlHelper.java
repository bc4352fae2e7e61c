/*
 * Updates one profile column (signature, age, name or address) in the user table for the current
 * user, identified by MyApplication.getUser_2(). Each update method follows the same steps on its
 * own connection: check that the user row exists, run the UPDATE, then query for that user's row
 * holding the new value. It returns true only if that row is found. A missing user, a failed check
 * or any exception gives false, and the connection goes to MyApplication.close in finally in every
 * case.
 */
package com.tm.yumi.SqlHelper;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

//处理更换用户信息业务
public class SubmitInformation_SqlHelper {

    //连接数据库必要配置
    final static String CLS = "com.mysql.jdbc.Driver";
    /**
     * Read once when the class loads, through MyApplication; all four update methods share these
     * values.
     */
    final static String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");
    final static String USER = MyApplication.get_user_name();
    final static String PWD = MyApplication.get_password();

    static String user_id;

    /**
     * 更新用户签名
     */
    public static boolean  update_signature(String signature) {
        // Stays false when the user row is missing, because the update branch is then skipped.
        boolean update = false;
        Connection con = null;
        try {
            Class.forName(CLS);
            con = DriverManager.getConnection(URL,USER,PWD);
            PreparedStatement pra2 = con.prepareStatement("select count(*) as sl from user where user_id=?");
            pra2.setString(1, MyApplication.getUser_2());
            ResultSet rs2 = pra2.executeQuery();

            boolean isexist = false;

            // count(*) returns one row, so sl > 0 means the current user id is present in user.
            if(rs2.next() && rs2.getInt("sl")>0){
                isexist = true;
            }

            if(isexist){
                // This provisional true is replaced by the result of the verification query below
                // whenever that query returns a row.
                update = true;
                Date d1 = new Date();
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddhhmmss");
                String updateTime = sdf1.format(d1).toString();

                PreparedStatement pra3 = con.prepareStatement("update user set signature=? where user_id=?");
                pra3.setString(1, signature);
                pra3.setString(2, MyApplication.getUser_2());
                pra3.executeUpdate();


                // Verification counts this user's rows whose signature now equals the argument:
                // after setting "hi", a row holding "hi" gives sl = 1 and true. With a null
                // argument, signature=? is compared to NULL, which never matches in SQL, so the
                // result is false.
                PreparedStatement pra4 = con.prepareStatement("select count(*) as sl from user where user_id=? and signature=?");
                pra4.setString(1, MyApplication.getUser_2());
                pra4.setString(2, signature);
                rs2 = pra4.executeQuery();
                if(rs2.next()){
                    update = rs2.getInt("sl")>0;
                }
            }
        }
        catch(Exception e){
            // Any failure while connecting, querying or updating reports false.
            update = false;
            e.printStackTrace();
        }
        finally {
            MyApplication.close(con);
        }

        return update;
    }

    /**
     * 更新用户年龄
     */
    public static boolean  update_age(String age) {
        // Same check, update and verify steps as update_signature, applied to the age column; age
        // is bound as a string parameter.
        boolean update = false;
        Connection con = null;
        try {
            Class.forName(CLS);
            con = DriverManager.getConnection(URL,USER,PWD);
            PreparedStatement pra2 = con.prepareStatement("select count(*) as sl from user where user_id=?");
            pra2.setString(1, MyApplication.getUser_2());
            ResultSet rs2 = pra2.executeQuery();

            boolean isexist = false;

            if(rs2.next() && rs2.getInt("sl")>0){
                isexist = true;
            }

            if(isexist){
                update = true;
                Date d1 = new Date();
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddhhmmss");
                String updateTime = sdf1.format(d1).toString();

                PreparedStatement pra3 = con.prepareStatement("update user set age=? where user_id=?");
                pra3.setString(1, age);
                pra3.setString(2, MyApplication.getUser_2());
                pra3.executeUpdate();


                // True only if a row for this user now has age equal to the given value.
                PreparedStatement pra4 = con.prepareStatement("select count(*) as sl from user where user_id=? and age=?");
                pra4.setString(1, MyApplication.getUser_2());
                pra4.setString(2, age);
                rs2 = pra4.executeQuery();
                if(rs2.next()){
                    update = rs2.getInt("sl")>0;
                }
            }
        }
        catch(Exception e){
            update = false;
            e.printStackTrace();
        }
        finally {
            MyApplication.close(con);
        }

        return update;
    }

    /**
     * 更新用户名称
     */
    public static boolean  update_name(String name) {
        // Same check, update and verify steps as update_signature, applied to the name column.
        boolean update = false;
        Connection con = null;
        try {
            Class.forName(CLS);
            con = DriverManager.getConnection(URL,USER,PWD);
            PreparedStatement pra2 = con.prepareStatement("select count(*) as sl from user where user_id=?");
            pra2.setString(1, MyApplication.getUser_2());
            ResultSet rs2 = pra2.executeQuery();

            boolean isexist = false;

            if(rs2.next() && rs2.getInt("sl")>0){
                isexist = true;
            }

            if(isexist){
                update = true;
                Date d1 = new Date();
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddhhmmss");
                String updateTime = sdf1.format(d1).toString();

                PreparedStatement pra3 = con.prepareStatement("update user set name=? where user_id=?");
                pra3.setString(1, name);
                pra3.setString(2, MyApplication.getUser_2());
                pra3.executeUpdate();


                // True only if a row for this user now holds the given name; a null name never
                // matches, so the result is false.
                PreparedStatement pra4 = con.prepareStatement("select count(*) as sl from user where user_id=? and name=?");
                pra4.setString(1, MyApplication.getUser_2());
                pra4.setString(2, name);
                rs2 = pra4.executeQuery();
                if(rs2.next()){
                    update = rs2.getInt("sl")>0;
                }
            }
        }
        catch(Exception e){
            update = false;
            e.printStackTrace();
        }
        finally {
            MyApplication.close(con);
        }

        return update;
    }

    /**
     * 更新用户地址
     */
    public static boolean  update_address(String address) {
        // Same check, update and verify steps as update_signature, applied to the address column.
        boolean update = false;
        Connection con = null;
        try {
            Class.forName(CLS);
            con = DriverManager.getConnection(URL,USER,PWD);
            PreparedStatement pra2 = con.prepareStatement("select count(*) as sl from user where user_id=?");
            pra2.setString(1, MyApplication.getUser_2());
            ResultSet rs2 = pra2.executeQuery();

            boolean isexist = false;

            if(rs2.next() && rs2.getInt("sl")>0){
                isexist = true;
            }

            if(isexist){
                update = true;
                Date d1 = new Date();
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddhhmmss");
                String updateTime = sdf1.format(d1).toString();

                PreparedStatement pra3 = con.prepareStatement("update user set address=? where user_id=?");
                pra3.setString(1, address);
                pra3.setString(2, MyApplication.getUser_2());
                pra3.executeUpdate();


                // True only if a row for this user now holds the given address; a null address
                // gives false.
                PreparedStatement pra4 = con.prepareStatement("select count(*) as sl from user where user_id=? and address=?");
                pra4.setString(1, MyApplication.getUser_2());
                pra4.setString(2, address);
                rs2 = pra4.executeQuery();
                if(rs2.next()){
                    update = rs2.getInt("sl")>0;
                }
            }
        }
        catch(Exception e){
            update = false;
            e.printStackTrace();
        }
        finally {
            MyApplication.close(con);
        }

        return update;
    }

    public static String get_user_id() {
        return user_id;
    }


}
