/*
 * Picks a random set of users from the user table and loads their profile fields into public
 * static parallel lists that callers read by index after a true return. select_message draws from
 * every user whose id differs from a fixed literal and loads at most 50. select_message2 stops
 * collecting after the first 15 ids the query returns. Both shuffle the collected ids, fill
 * defaults for missing fields and start by calling clear_all. Each load opens its own connection
 * and passes it to MyApplication.close.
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
import java.util.Random;

public class Dating_SqlHelper {
    static final String CLS = "com.mysql.jdbc.Driver";
    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.10:3306/majiabao");
    static final String USER = MyApplication.get_user_name();
    static final String PWD = MyApplication.get_password();
    /**
     * Gets one entry per loaded user; the other six lists are filled in the same loop pass, so
     * index i in each describes the same user.
     */
    public static List<String> user_id = new ArrayList<String>();
    public static List<String> user_age = new ArrayList<String>();
    public static List<String> user_name = new ArrayList<String>();
    public static List<String> user_signature = new ArrayList<String>();
    public static List<String> list_photo_1 = new ArrayList<String>();
    public static List<String> user_address = new ArrayList<String>();
    public static List<String> user_gender = new ArrayList<String>();
    public static boolean select_message() {
        clear_all();
        boolean flag = false;
        Connection conn = null;
        try {
            Class.forName(CLS);
            conn = DriverManager.getConnection(URL, USER, PWD);
            String id = null;
            id=(new SimpleDateFormat("yyyyMMddhhmmss"))
                    .format(new Date()).toString();
            String time = null;
            time=(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss"))
                    .format(new Date()).toString();
            // This local list shadows the static user_id, so the shared list is reached as
            // Dating_SqlHelper.user_id below.
            List<String> user_id = new ArrayList<String>();
            List<String> user_id_2 = new ArrayList<String>();
                PreparedStatement ps1=conn.prepareStatement("select user_id as user_id from user where user_id!=?");
                // Only the row whose id equals this literal is excluded.
                ps1.setString(1,"00000000000000");
                ResultSet rs1=ps1.executeQuery();
                while(rs1.next()){
                    user_id.add(rs1.getString("user_id"));
                }
            if(user_id.size()>0){
                int size=user_id.size();
                // Draws a random remaining id each pass until none are left, producing a shuffled
                // copy in user_id_2; [a, b, c] with picks 2, 0, 0 becomes [c, a, b].
                while (size>=1){
                    Random ran=new Random();
                    double i=Math.random();
                    int s=ran.nextInt(user_id.size());
                    user_id_2.add(user_id.get(s));
                    user_id.remove(s);
                    size--;
                }
                // Stops after 50 lookups; with 80 candidates, only the first 50 shuffled ids are
                // queried.
                for(int i=0;i<user_id_2.size()&&i!=50;i++){
                    PreparedStatement ps2=conn.prepareStatement("select user_id as user_id,name as name,signature as signature,age as age," +
                            "address as address,photo_a as photo_a,gender as gender from user where user_id=?");
                    ps2.setString(1,user_id_2.get(i));
                    ResultSet rs2=ps2.executeQuery();
                    // The static list is never null, and isEmpty is false for any non-null list,
                    // so this test always passes and every returned row is read.
                    while(rs2.next()&&!isEmpty(Dating_SqlHelper.user_id)){
                        Dating_SqlHelper.user_id.add(rs2.getString("user_id"));
                        user_name.add(rs2.getString("name"));
                        user_signature.add(rs2.getString("signature"));
                        // A missing age becomes the string 18, a missing address or gender becomes
                        // a fixed placeholder text, and a missing photo becomes null. Each field
                        // still adds one entry so the lists stay aligned.
                        if(isEmpty(rs2.getString("age"))){
                            user_age.add("18");
                        }else{
                            user_age.add(rs2.getString("age"));
                        }
                        if(!isEmpty(rs2.getString("photo_a"))){
                            list_photo_1.add(rs2.getString("photo_a"));
                        }else{
                            list_photo_1.add(null);
                        }
                        if(isEmpty(rs2.getString("address"))){
                            user_address.add("保密");
                        }else{
                            user_address.add(rs2.getString("address"));
                        }
                        if(isEmpty(rs2.getString("gender"))){
                            user_gender.add("保密");
                        }else{
                            user_gender.add(rs2.getString("gender"));
                        }
                        // If an exception is thrown after this, the catch does not reset flag, so
                        // the method returns true with a partial list.
                        flag=true;
                    }
                }
            }
            // When every query completes, this overrides the per-row flag: true exactly when at
            // least one user was loaded.
            if(Dating_SqlHelper.user_id.size()>0){
                flag =true;
            }else{
                flag =false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(conn);
        }
        return flag;
    }

    /**
     * Works like select_message, but collects at most 15 candidate ids.
     */
    public static boolean select_message2() {
        clear_all();
        boolean flag = false;
        Connection conn = null;
        try {
            Class.forName(CLS);
            conn = DriverManager.getConnection(URL, USER, PWD);
            String id = null;
            id=(new SimpleDateFormat("yyyyMMddhhmmss"))
                    .format(new Date()).toString();
            String time = null;
            time=(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss"))
                    .format(new Date()).toString();
            List<String> user_id = new ArrayList<String>();
            List<String> user_id_2 = new ArrayList<String>();
            PreparedStatement ps1=conn.prepareStatement("select user_id as user_id from user where user_id!=?");
            ps1.setString(1,"00000000000000");
            ResultSet rs1=ps1.executeQuery();
            while(rs1.next()){
                user_id.add(rs1.getString("user_id"));
                // The cap applies in the order the database returns rows, before shuffling. The
                // same 15 ids are drawn whenever that order holds, the shuffle only reorders them,
                // and the 50 limit below is never reached.
                if(user_id.size()==15){
                    break;
                }
            }
            if(user_id.size()>0){
                int size=user_id.size();
                while (size>=1){
                    Random ran=new Random();
                    double i=Math.random();
                    int s=ran.nextInt(user_id.size());
                    user_id_2.add(user_id.get(s));
                    user_id.remove(s);
                    size--;
                }
                for(int i=0;i<user_id_2.size()&&i!=50;i++){
                    PreparedStatement ps2=conn.prepareStatement("select user_id as user_id,name as name,signature as signature,age as age," +
                            "address as address,photo_a as photo_a,gender as gender from user where user_id=?");
                    ps2.setString(1,user_id_2.get(i));
                    ResultSet rs2=ps2.executeQuery();
                    while(rs2.next()&&!isEmpty(Dating_SqlHelper.user_id)){
                        Dating_SqlHelper.user_id.add(rs2.getString("user_id"));
                        user_name.add(rs2.getString("name"));
                        user_signature.add(rs2.getString("signature"));
                        if(isEmpty(rs2.getString("age"))){
                            user_age.add("18");
                        }else{
                            user_age.add(rs2.getString("age"));
                        }
                        if(!isEmpty(rs2.getString("photo_a"))){
                            list_photo_1.add(rs2.getString("photo_a"));
                        }else{
                            list_photo_1.add(null);
                        }
                        if(isEmpty(rs2.getString("address"))){
                            user_address.add("保密");
                        }else{
                            user_address.add(rs2.getString("address"));
                        }
                        if(isEmpty(rs2.getString("gender"))){
                            user_gender.add("保密");
                        }else{
                            user_gender.add(rs2.getString("gender"));
                        }
                        flag=true;
                    }
                }
            }
            if(Dating_SqlHelper.user_id.size()>0){
                flag =true;
            }else{
                flag =false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyApplication.close(conn);
        }
        return flag;
    }

    /**
     * Empties all seven shared lists so each load starts from nothing.
     */
    public static void clear_all(){
        list_photo_1.clear();
        user_id.clear();
        user_age.clear();
        user_signature.clear();
        user_name.clear();
        user_address.clear();
        user_gender.clear();
    }

    /**
     * True for null or for an object equal to the empty string; a list argument is therefore empty
     * only when it is null.
     */
    public static boolean isEmpty(Object object){
        return object==null||object.equals("");
    }
}
