/*
 * Inserts a new post into the corres table over JDBC, then confirms it by counting rows with the
 * generated id. The three insert_message overloads differ only in how many photo columns they
 * fill: one, two or three. Each opens its own connection and builds corres_id and time from the
 * clock. It then runs the insert and the count query, and closes the connection in finally. The
 * author id comes from MyApplication.getUser_2, and the result is true only when the count finds a
 * row with the new id.
 */
package com.tm.yumi.SqlHelper;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Connection settings match Circle_SqlHelper's and are likewise fixed when the class loads.
 */
public class Corres_SqlHelper {

    //驱动程序名
    static final String CLS="com.mysql.jdbc.Driver";
    //URL指向要访问的数据库名
    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");

    //MySQL配置时的用户名
    static final String USER= MyApplication.get_user_name();
    //MySQL配置是的密码
    static final String PWD=MyApplication.get_password();


    /**
     * One-photo variant: location is written to the address column and isnimin to niming, while
     * photo_b and photo_c are left out of the statement.
     */
    public static boolean insert_message(String message,String photo_a,String gender,String location,String isnimin){
        boolean is_true=false;
        Connection conn = null;
        try {
            //装在驱动程序
            Class.forName(CLS);
            //连接数据库
            conn= DriverManager.getConnection(URL,USER,PWD);
            //插入数据的sql语句
            SimpleDateFormat formatter=new SimpleDateFormat("yyyyMMddHHmmssSSS");
            Date curDate=new Date(System.currentTimeMillis());
            // corres_id is the local time to the millisecond as 17 digits (yyyyMMddHHmmssSSS), so
            // two posts created in the same millisecond get the same id.
            String corres_id=formatter.format(curDate).toString();

            SimpleDateFormat formatter_b=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // time comes from a second clock read formatted to whole seconds, so it need not match
            // the instant encoded in corres_id.
            Date curDate_b=new Date(System.currentTimeMillis());
            String time=formatter_b.format(curDate_b).toString();

            String sql="insert into corres(corres_id,user_id,message,photo_a,time,gender,address,niming) values(?,?,?,?,?,?,?,?)";

            //创建preparedStatement对对象并初始化
            PreparedStatement pStmt=conn.prepareStatement(sql);
            pStmt.setString(1, corres_id);
            pStmt.setString(2,MyApplication.getUser_2());
            pStmt.setString(3,message);
            pStmt.setString(4,photo_a);
            pStmt.setString(5,time);
            pStmt.setString(6,gender);
            pStmt.setString(7,location);
            pStmt.setString(8,isnimin);
            pStmt.executeUpdate();
            //执行查询结果并将结果放在结果集中
            String sql2="select count(*) as sl from corres where corres_id=?";
            pStmt=conn.prepareStatement(sql2);
            pStmt.setString(1,corres_id);
            // Success is judged by this count by id; the value executeUpdate returns is not used.
            ResultSet rs=pStmt.executeQuery();

            if (rs.next()){
                if (rs.getInt("sl")>0)
                    is_true=true;

            }

        } catch (Exception e) {
            // Any exception leaves is_true false, so the caller learns only success or failure.
            e.printStackTrace();
        } finally {
            // The connection is closed on every path, even when it was never opened and conn is
            // null.
            MyApplication.close(conn);
        }
        return is_true;

    }

    /**
     * Two-photo variant with the same steps; photo_b takes parameter 5 and every later index
     * shifts by one.
     */
    public static boolean insert_message(String message,String photo_a,String photo_b,String gender,String location,String isnimin){
        boolean is_true=false;
        Connection conn = null;
        try {
            //装在驱动程序
            Class.forName(CLS);
            //连接数据库
            conn= DriverManager.getConnection(URL,USER,PWD);
            //插入数据的sql语句
            SimpleDateFormat formatter=new SimpleDateFormat("yyyyMMddHHmmssSSS");
            Date curDate=new Date(System.currentTimeMillis());
            String corres_id=formatter.format(curDate).toString();

            SimpleDateFormat formatter_b=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate_b=new Date(System.currentTimeMillis());
            // As in the one-photo variant, time and corres_id come from separate clock reads.
            String time=formatter_b.format(curDate_b).toString();

            String sql="insert into corres(corres_id,user_id,message,photo_a,photo_b,time,gender,address,niming) values(?,?,?,?,?,?,?,?,?)";

            //创建preparedStatement对对象并初始化
            PreparedStatement pStmt=conn.prepareStatement(sql);
            pStmt.setString(1, corres_id);
            pStmt.setString(2,MyApplication.getUser_2());
            pStmt.setString(3,message);
            pStmt.setString(4,photo_a);
            pStmt.setString(5,photo_b);
            pStmt.setString(6,time);
            pStmt.setString(7,gender);
            pStmt.setString(8,location);
            pStmt.setString(9,isnimin);
            pStmt.executeUpdate();
            //执行查询结果并将结果放在结果集中

            String sql2="select count(*) as sl from corres where corres_id=?";
            pStmt=conn.prepareStatement(sql2);
            pStmt.setString(1,corres_id);
            ResultSet rs=pStmt.executeQuery();

            if (rs.next()){
                if (rs.getInt("sl")>0)
                    is_true=true;

            }



        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(conn);
        }
        return is_true;

    }
    /**
     * Three-photo variant; photo_c takes index 6, which pushes time, gender, address and niming to
     * indexes 7 to 10.
     */
    public static boolean insert_message(String message,String photo_a,String photo_b,String photo_c,String gender,String location,String isnimin){
        boolean is_true=false;
        Connection conn = null;
        try {
            //装在驱动程序
            Class.forName(CLS);
            //连接数据库
            conn= DriverManager.getConnection(URL,USER,PWD);
            //插入数据的sql语句
            SimpleDateFormat formatter=new SimpleDateFormat("yyyyMMddHHmmssSSS");
            Date curDate=new Date(System.currentTimeMillis());
            String corres_id=formatter.format(curDate).toString();

            SimpleDateFormat formatter_b=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate_b=new Date(System.currentTimeMillis());
            String time=formatter_b.format(curDate_b).toString();

            String sql="insert into corres(corres_id,user_id,message,photo_a,photo_b,photo_c,time,gender,address,niming) " +
                    "values(?,?,?,?,?,?,?,?,?,?)";

            //创建preparedStatement对对象并初始化
            PreparedStatement pStmt=conn.prepareStatement(sql);
            pStmt.setString(1, corres_id);
            pStmt.setString(2,MyApplication.getUser_2());
            pStmt.setString(3,message);
            pStmt.setString(4,photo_a);
            pStmt.setString(5,photo_b);
            pStmt.setString(6,photo_c);
            pStmt.setString(7,time);
            pStmt.setString(8,gender);
            pStmt.setString(9,location);
            // isnimin is written to niming as given, with no check of its value here.
            pStmt.setString(10,isnimin);
            pStmt.executeUpdate();
            //执行查询结果并将结果放在结果集中

            String sql2="select count(*) as sl from corres where corres_id=?";
            pStmt=conn.prepareStatement(sql2);
            pStmt.setString(1,corres_id);
            ResultSet rs=pStmt.executeQuery();

            if (rs.next()){
                if (rs.getInt("sl")>0)
                    is_true=true;

            }



        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing happens before is_true is returned, whether or not the insert succeeded.
            MyApplication.close(conn);
        }
        return is_true;

    }
    //判断是否为空
    public static boolean isEmpty(Object obj){
        // Only null or the exact empty string count as empty; any other object, including a
        // non-String, returns false.
        return (obj==null||"".equals(obj));
    }












}
