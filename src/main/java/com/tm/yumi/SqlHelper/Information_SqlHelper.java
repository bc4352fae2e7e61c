/*
 * Loads and edits the profile of the user whose id MyApplication.getUser_2() returns, and keeps
 * the values in static fields that the getters read back. select_message fills all of these fields
 * from one query, turning an empty photo column into null and an empty gender, address or age into
 * a fixed text. Each update method opens its own connection and takes the same three steps:
 * confirm the user row exists, update one or more columns, then count rows whose id and columns
 * equal the new values. It returns true only when that count is positive. Errors are printed and
 * become false, and the connection goes to MyApplication.close in finally; no update method
 * touches the static fields, so select_message must run again to see a change.
 */
package com.tm.yumi.SqlHelper;

import android.graphics.Bitmap;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Every member is static, so all callers share one loaded profile, and a later select_message
 * overwrites what an earlier one stored.
 */
public class Information_SqlHelper {
    static final String CLS = "com.mysql.jdbc.Driver";
    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");
    static final String USER = MyApplication.get_user_name();
    static final String PWD = MyApplication.get_password();

    public static byte[] image;
    static Bitmap bitmap;
    /**
     * icon, name and signature keep the column value as read, empty strings included; only the
     * fields below get substitutes.
     */
    static String icon;
    static String name;
    static String signature;
    static String age;
    static String address;
    /**
     * photo_a, photo_b and photo_c hold null when their column is null or empty, and otherwise
     * hold the stored text.
     */
    static String photo_a;
    static String photo_b;
    static String photo_c;
    /**
     * After select_message returns true, gender, address and age are never null or empty, because
     * the fixed text replaces an empty column.
     */
    static String gender;

    /**
     * Returns true only when the user row exists and both name and signature are non-empty. An
     * existing user with an empty name gives false, while the fields stay filled from the row.
     */
    public static boolean select_message(){
        // All nine fields are reset first, so a missing user or an error before the row is read
        // cannot leave values from an earlier call.
        icon=name=signature=age=address=photo_a=photo_b=photo_c=gender=null;
        boolean selction=false;
        Connection c = null;
        try{
            try {
                Class.forName(CLS);
                c= DriverManager.getConnection(URL,USER,PWD);
                // count(*) returns one row even without a match, so sl decides whether the user
                // exists. With sl 0 the block below is skipped and every field stays null.
                String sql="select count(*) as sl, icon as icon,name as name,signature as signature,age as age,address as address,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c,gender as gender from user where user_id=?";
                PreparedStatement ps=c.prepareStatement(sql);
                ps.setString(1, MyApplication.getUser_2());
                ResultSet rs=ps.executeQuery();
                if (rs.next()&&rs.getInt("sl")>0){
                    // If one photo read throws, the photos after it stay null, while gender and the
                    // remaining fields are still read.
                    try{
                        // icon is not checked with isEmpty, so an empty icon column comes back as
                        // "" rather than null.
                        icon=rs.getString("icon");
                        // Example: a photo_a of null or "" stores null, while any other text, even
                        // " ", is kept.
                        if (isEmpty(rs.getString("photo_a"))){
                            photo_a=null;
                        }else {
                            photo_a=rs.getString("photo_a");
                        }
                        if (isEmpty(rs.getString("photo_b"))){
                            photo_b=null;
                        }else {
                            photo_b=rs.getString("photo_b");
                        }
                        if (isEmpty(rs.getString("photo_c"))){
                            photo_c=null;
                        }else {
                            photo_c=rs.getString("photo_c");
                        }
                    }catch (Exception e){
                        e.printStackTrace();;
                    }
                    // Unlike the photo columns, an empty gender, address or age is replaced by the
                    // fixed text rather than by null.
                    if (isEmpty(rs.getString("gender"))){
                        gender="保密";
                    }else {
                        gender = rs.getString("gender");
                    }
                    name=rs.getString("name");
                    signature=rs.getString("signature");
                    if (isEmpty(rs.getString("address"))){
                        address="保密";
                    }else {
                        address=rs.getString("address");
                    }
                    // age is read as text like every other column, so the fixed text can stand in
                    // for it in the same String field.
                    if (isEmpty(rs.getString("age"))){
                       age="保密";
                    }else {
                        age=rs.getString("age");
                    }
                }
                // name and signature are reset above and only assigned when a row is read, so if
                // the user is not found they are null. A null name or signature throws here, and
                // the outer catch returns false.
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
     * Runs the same statements as update_photo_a: only photo_a is written and checked, and photo_b
     * and photo_c keep their values.
     */
    public static boolean update_photo(String path){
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
            // A missing user skips both the update and the re-check, so nothing is written and
            // false is returned.
            if (selection){
                String sql_update = "update user set photo_a=? where user_id=?";
                PreparedStatement ps_update = c.prepareStatement(sql_update);
                ps_update.setString(1, path);
                ps_update.setString(2, MyApplication.getUser_2());
                ps_update.executeUpdate();

                // A null path makes photo_a=? match no row in SQL, so the result is false even if
                // NULL was stored. The same holds for every single-column update below.
                String sql_select_affer = "select count(*) as sl from user where user_id=? and photo_a=?";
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
    /**
     * Writes path1 to photo_a and path2 to photo_b in one UPDATE statement; photo_c is untouched.
     */
    public static boolean update_photo(String path1,String path2){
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
            // If the update or the re-check throws, the catch makes it false.
            // Otherwise count(*) always yields one row, so the re-check count replaces it. The
            // same holds in every update method here.
            amend_selction=selection;
            if (selection){
                String sql_update = "update user set photo_a=?,photo_b=? where user_id=?";
                PreparedStatement ps_update = c.prepareStatement(sql_update);
                ps_update.setString(1, path1);
                ps_update.setString(2, path2);
                ps_update.setString(3, MyApplication.getUser_2());
                ps_update.executeUpdate();

                // Both columns must match their new values for a positive count, and a null in
                // either argument makes the count 0.
                String sql_select_affer = "select count(*) as sl from user where user_id=? and photo_a=? and photo_b=?";
                PreparedStatement ps_select_affer = c.prepareStatement(sql_select_affer);
                ps_select_affer.setString(1, MyApplication.getUser_2());
                ps_select_affer.setString(2, path1);
                ps_select_affer.setString(3, path2);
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
    /**
     * photo_a, photo_b and photo_c take path1, path2 and path3 in that order in both statements.
     * The user id is parameter 4 of the update and parameter 1 of the re-check.
     */
    public static boolean update_photo(String path1,String path2,String path3){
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
            amend_selction=selection;
            if (selection){
                String sql_update = "update user set photo_a=?,photo_b=?,photo_c=? where user_id=?";
                PreparedStatement ps_update = c.prepareStatement(sql_update);
                ps_update.setString(1, path1);
                ps_update.setString(2, path2);
                ps_update.setString(3, path3);
                ps_update.setString(4, MyApplication.getUser_2());
                ps_update.executeUpdate();

                // All three columns must match for the count to be positive, so a true result
                // confirms the whole set of paths together.
                String sql_select_affer = "select count(*) as sl from user where user_id=? and photo_a=? and photo_b=? and photo_c=?";
                PreparedStatement ps_select_affer = c.prepareStatement(sql_select_affer);
                ps_select_affer.setString(1, MyApplication.getUser_2());
                ps_select_affer.setString(2, path1);
                ps_select_affer.setString(3, path2);
                ps_select_affer.setString(4, path3);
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

    /**
     * Changes only photo_a. A later select_message then reports the new path through getPhoto_a,
     * or null if the path was empty.
     */
    public static boolean update_photo_a(String path){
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
            amend_selction=selection;
            if (selection){
                String sql_update = "update user set photo_a=? where user_id=?";
                PreparedStatement ps_update = c.prepareStatement(sql_update);
                ps_update.setString(1, path);
                ps_update.setString(2, MyApplication.getUser_2());
                ps_update.executeUpdate();

                String sql_select_affer = "select count(*) as sl from user where user_id=? and photo_a=?";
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
    /**
     * Takes the same three steps on photo_b alone; photo_a and photo_c keep their values.
     */
    public static boolean update_photo_b(String path){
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
            amend_selction=selection;
            if (selection){
                String sql_update = "update user set photo_b=? where user_id=?";
                PreparedStatement ps_update = c.prepareStatement(sql_update);
                ps_update.setString(1, path);
                ps_update.setString(2, MyApplication.getUser_2());
                ps_update.executeUpdate();

                String sql_select_affer = "select count(*) as sl from user where user_id=? and photo_b=?";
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
    /**
     * Takes the same three steps on photo_c alone. Example: passing "" stores an empty string, the
     * re-check matches it and returns true, and select_message then reports photo_c as null.
     */
    public static boolean update_photo_c(String path){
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
            amend_selction=selection;
            if (selection){
                String sql_update = "update user set photo_c=? where user_id=?";
                PreparedStatement ps_update = c.prepareStatement(sql_update);
                ps_update.setString(1, path);
                ps_update.setString(2, MyApplication.getUser_2());
                ps_update.executeUpdate();

                String sql_select_affer = "select count(*) as sl from user where user_id=? and photo_c=?";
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
    /**
     * new_gender is the value written to gender. A null or empty gender reads back as the fixed text in
     * select_message.
     */
    public static boolean update_gender(String new_gender){
        // A missing user returns false without writing anything; otherwise the result tells
        // whether the row now holds new_gender.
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
            amend_selction=selection;
            if (selection){
                String sql_update = "update user set gender=? where user_id=?";
                PreparedStatement ps_update = c.prepareStatement(sql_update);
                ps_update.setString(1, new_gender);
                ps_update.setString(2, MyApplication.getUser_2());
                ps_update.executeUpdate();

                String sql_select_affer = "select count(*) as sl from user where user_id=? and gender=?";
                PreparedStatement ps_select_affer = c.prepareStatement(sql_select_affer);
                ps_select_affer.setString(1, MyApplication.getUser_2());
                ps_select_affer.setString(2, new_gender);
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

    /**
     * These getters only return what the last select_message stored and never query the database;
     * before any call, each of them returns null.
     */
    public static String getIcon() {
        return icon;
    }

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

    /**
     * Null when the column was null or empty, or when select_message found no user.
     */
    public static String getPhoto_a() {
        return photo_a;
    }

    public static String getPhoto_b() {
        return photo_b;
    }

    public static String getPhoto_c() {
        return photo_c;
    }

    /**
     * Gives the fixed text when the user row was found but its gender column was null or empty.
     */
    public static String getGender() {
        return gender;
    }

    //判断是否有为空的
    public static boolean isEmpty(Object args){
        // Only null or a String equal to "" counts as empty. " " and any non-String object return
        // false, so the photo, gender, address and age checks treat whitespace as real content.
        if (args== null||"".equals(args)){
            return true;
        }else{
            return false;
        }

    }
}
