/*
 * Holds process-wide static state: the application context captured in onCreate, the signed-in
 * user id set through setUser, and the database login that the SQL helpers copy into their
 * constants. It also rewrites a url's host from the yumi.host system property, and it closes
 * helper connections, printing any SQLException instead of throwing it.
 */
package com.tm.yumi.Application;

import android.app.Application;
import android.content.Context;

import java.sql.Connection;
import java.sql.SQLException;

public class MyApplication extends TestApplication
{

    private static Context context;
    private static String user;
    private static String user_name = "root";
    private static String user_password = "YOUR_DB_PASSWORD";

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until the framework has run this onCreate.
        context = getApplicationContext();
    }

    public static Context getContext()
    {
        return context;
    }

    public static void setUser(String user_id) {
        user = user_id;
    }

    public static String getUser_2() {
        return user;
    }

    public static String get_user_name() {
        return user_name;
    }

    public static String get_password() {
        return user_password;
    }

    /** The url with its host replaced by the system property yumi.host, when that is set. */
    public static String host(String url) {
        String host = System.getProperty("yumi.host");
        return host == null ? url : url.replaceFirst("//[^:/]+", "//" + host);
    }

    /** Closes a helper's database connection, when one was opened. */
    public static void close(Connection con) {
        try {
            if (con != null) {
                con.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
