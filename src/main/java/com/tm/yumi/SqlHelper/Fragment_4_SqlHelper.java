/*
 * Loads and updates the profile of the user whose id comes from MyApplication.getUser_2(), and
 * keeps the results in static fields that callers read back through the getters. Each query method
 * opens its own JDBC connection from the class constants and runs prepared statements. It closes
 * the connection through MyApplication.close in finally and reports errors as a false result
 * instead of throwing. select_message or select_message2 must run before the getters, since those
 * two clear and refill name, signature, age, address and one icon field, while select_count fills
 * the three count lists. update_message writes a new icon path and confirms it by reading it back.
 */
package com.tm.yumi.SqlHelper;

import android.graphics.Bitmap;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Fragment_4_SqlHelper {
    /**
     * Class.forName loads this driver class before each connection; if the class is missing, every
     * method returns false.
     */
    static final String CLS = "com.mysql.jdbc.Driver";
    /**
     * These connection settings are read from MyApplication once, when the class is first
     * initialized, and are never refreshed.
     */
    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");
    static final String USER = MyApplication.get_user_name();
    static final String PWD = MyApplication.get_password();
    public static byte[] image;
    static Bitmap bitmap;
    static String icon;
    /**
     * Only select_message2 sets this field; select_message resets icon but leaves this field as
     * the last select_message2 call left it.
     */
    static String icon_path;
    /**
     * Both select methods clear this list and refill it with the single icon value of a found
     * user, and it stays empty if no user was found. select_message2 stores an empty icon as null,
     * while select_message stores it as read.
     */
    public static List<String> list_path=new ArrayList<>();

    static String name;
    static String signature;
    static String age;
    static String address;

    /**
     * After select_count succeeds, each count list holds one decimal string, for example ["4"] for
     * four matching rows.
     */
    public static List<String> guanzhu_count=new ArrayList<>();
    public static List<String> fans_count=new ArrayList<>();
    public static List<String> tiezi_count=new ArrayList<>();

    /**
     * Returns true only when the user row exists and both name and signature are non-empty. An
     * existing user with an empty name still gives false, while the fields stay filled.
     */
    public static boolean select_message(){
        list_path.clear();
        icon=name=signature=age=address=null;
        boolean selction=false;
        Connection c = null;
        try{
            try {
                Class.forName(CLS);
                c= DriverManager.getConnection(URL,USER,PWD);
                // count(*) makes the query return one row even when no user matches, with sl 0, so
                // sl rather than rs.next() decides whether a user was found.
                String sql="select count(*) as sl, icon as icon,name as name,signature as signature,age as age,address as address from user where user_id=?";
                PreparedStatement ps=c.prepareStatement(sql);
                ps.setString(1, MyApplication.getUser_2());
                ResultSet rs=ps.executeQuery();
                if (rs.next()&&rs.getInt("sl")>0){
                    // If a read here throws, icon stays null and list_path empty for this call, but
                    // the remaining fields are still read.
                    try{
                        rs.getBlob("icon");
                        icon=rs.getString("icon");
                        list_path.add(rs.getString("icon"));
                    }catch (Exception e){
                        e.printStackTrace();;
                    }
                    name=rs.getString("name");
                    signature=rs.getString("signature");
                    address=rs.getString("address");
                    age=rs.getString("age");
                }
                // name and signature are reset above and only assigned when a row is read, so if
                // the user is not found they are null. A null name or signature throws here, and
                // the outer catch turns that into false.
                if (name.length()>0&&signature.length()>0){
                    selction=true;
                }
            }catch (ClassNotFoundException e){
                e.printStackTrace();
            }catch (SQLException e){
                e.printStackTrace();
            }

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            MyApplication.close(c);
        }
        return selction;
    }

    /**
     * Uses the same query and success rule as select_message, but the icon goes to icon_path
     * instead of icon, and an empty icon becomes null in both icon_path and list_path.
     */
    public static boolean select_message2(){
        list_path.clear();
        icon_path=name=signature=age=address=null;
        boolean selction=false;
        Connection c = null;
        try{
            try {
                Class.forName(CLS);
                c= DriverManager.getConnection(URL,USER,PWD);
                String sql="select count(*) as sl, icon as icon,name as name,signature as signature,age as age,address as address from user where user_id=?";
                PreparedStatement ps=c.prepareStatement(sql);
                ps.setString(1, MyApplication.getUser_2());
                ResultSet rs=ps.executeQuery();
                if (rs.next()&&rs.getInt("sl")>0){
                    try{
                        // Example: an icon of null or "" takes this branch, but " " does not,
                        // because isEmpty checks only for null and the empty string.
                        if (isEmpty(rs.getString("icon"))){
                            icon_path=null;
                            list_path.add(null);
                        }else {
                            icon_path = rs.getString("icon");
                            list_path.add(rs.getString("icon"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();;
                    }
                    name=rs.getString("name");
                    signature=rs.getString("signature");
                    address=rs.getString("address");
                    age=rs.getString("age");
                }
                if (name.length()>0&&signature.length()>0){
                    selction=true;
                }
            }catch (ClassNotFoundException e){
                e.printStackTrace();
            }catch (SQLException e){
                e.printStackTrace();
            }

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            MyApplication.close(c);
        }
        return selction;
    }

    /**
     * Runs three counts for the current user id on one connection, in this order: stick rows, then
     * fans rows matched on user_id_to, then fans rows matched on user_id. An error stops the
     * sequence, leaves the later lists empty and makes the method return false.
     */
    public static boolean select_count(){
        List<String> tiezi_id=new ArrayList<>();
        List<String> guanzhu_id=new ArrayList<>();
        List<String> fans_id=new ArrayList<>();
        fans_count.clear();
        guanzhu_count.clear();
        tiezi_count.clear();
        boolean selction=false;
        Connection c=null;
        try{
            try {
                Class.forName(CLS);
                c =DriverManager.getConnection(URL,USER,PWD);
                String sql_getstickid="select stick_id as stick_id from stick where user_id=?";
                PreparedStatement ps_getstickid=c.prepareStatement(sql_getstickid);
                ps_getstickid.setString(1, MyApplication.getUser_2());
                ResultSet rs_getstickid=ps_getstickid.executeQuery();
                while(rs_getstickid.next()){
                    tiezi_id.add(rs_getstickid.getString("stick_id"));
                }
                // Example: three stick rows for the user give tiezi_count = ["3"], and no rows
                // give ["0"].
                tiezi_count.add(tiezi_id.size()+"");

                // fans_count counts the fans rows whose user_id_to is the user.
                String sql_fans1="select fans_id as fans_id from fans where user_id_to=?";
                PreparedStatement ps_fans1=c.prepareStatement(sql_fans1);
                ps_fans1.setString(1,MyApplication.getUser_2());
                ResultSet rs_fans1=ps_fans1.executeQuery();
                while(rs_fans1.next()){
                    fans_id.add(rs_fans1.getString("fans_id"));
                }
                fans_count.add(fans_id.size()+"");

                // guanzhu_count reads the same table but matches on user_id instead, so the two
                // counts look at opposite columns of a fans row.
                String sql_guanzhu="select fans_id as fans_id from fans where user_id=?";
                PreparedStatement ps_guanzhu=c.prepareStatement(sql_guanzhu);
                ps_guanzhu.setString(1,MyApplication.getUser_2());
                ResultSet rs_guanzhu=ps_guanzhu.executeQuery();
                while (rs_guanzhu.next()){
                    guanzhu_id.add(rs_guanzhu.getString("fans_id"));
                }
                guanzhu_count.add(guanzhu_id.size()+"");

                if(tiezi_count.size()==0)
                {
                    tiezi_count.add("0");
                }
                if (guanzhu_count.size()==0){
                    guanzhu_count.add("0");
                }
                if (fans_count.size()==0){
                    fans_count.add("0");
                }
                if (tiezi_count.size()>0&&guanzhu_count.size()>0&&fans_count.size()>0){
                    selction=true;
                }

            }catch (ClassNotFoundException e){
                e.printStackTrace();
            }catch (SQLException e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            MyApplication.close(c);
        }
        return selction;
    }

    /**
     * Writes path to the icon column of the current user's row and then reads it back. Returns
     * true only if the user exists and a row with that id and an icon equal to path is found
     * afterwards.
     */
    public static boolean update_message(String path){
        boolean amend_selction=false;
        Connection c=null;
        try {
            Class.forName(CLS);
            c= DriverManager.getConnection(URL,USER,PWD);
            String sql_select="select count(*) as sl from user where user_id=?";
            PreparedStatement ps_select=c.prepareStatement(sql_select);
            ps_select.setString(1,MyApplication.getUser_2());
            ResultSet rs_select=ps_select.executeQuery();
            boolean selection=false;
            if (rs_select.next()&&rs_select.getInt("sl")>0){
                selection=true;
            }
            // the result stays at the existence check unless the re-check returns a row; an error
            // on the way makes it false
            amend_selction=selection;
            if (selection){
                String sql_update = "update user set icon=? where user_id=?";
                PreparedStatement ps_update = c.prepareStatement(sql_update);
                ps_update.setString(1, path);
                ps_update.setString(2, MyApplication.getUser_2());
                ps_update.executeUpdate();

                // A null path makes icon=? match no row in SQL, so the result is false even if
                // NULL was stored.
                String sql_select_affer = "select count(*) as sl from user where user_id=? and icon=?";
                PreparedStatement ps_select_affer = c.prepareStatement(sql_select_affer);
                ps_select_affer.setString(1, MyApplication.getUser_2());
                ps_select_affer.setString(2, path);
                ResultSet rs_select_affer = ps_select_affer.executeQuery();
                if (rs_select_affer.next()) {
                    amend_selction = rs_select_affer.getInt("sl") > 0;
                }
            }
        }catch (Exception e){
            amend_selction=false;
            e.printStackTrace();
        }finally {
            MyApplication.close(c);
        }
        return amend_selction;
    }

    public static String getIcon_path() {
        return icon_path;
    }

    public static String getIcon() {
        return icon;
    }

    /**
     * getName, getSignature, getAge and getAddress return what the last select_message or
     * select_message2 call stored. They return null before any call, or after a call that found no
     * user.
     */
    public static String getName() {
        return name;
    }

    public static String getSignature() {
        return signature;
    }

    public static String getAge() {
        return age;
    }

    public static String getAddress() {
        return address;
    }
    //判断是否有为空的
    public static boolean isEmpty(Object args){
        // Only null or a String equal to "" counts as empty; whitespace and any non-String object
        // return false.
        if (args== null||"".equals(args)){
            return true;
        }else{
            return false;
        }

    }
}
