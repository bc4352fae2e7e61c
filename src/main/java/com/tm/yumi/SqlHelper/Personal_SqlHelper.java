/*
 * Reads and updates rows of the user, stick, fans, stick_like, reply and corres tables of a MySQL
 * database over JDBC, and hands results back through public static fields and parallel lists
 * rather than through return values. Each query method empties the lists it fills, opens its own
 * connection, runs a fixed chain of prepared statements, appends one entry per row in the same
 * order so that one index addresses the same stick or reply across every list, and returns a
 * boolean for whether its main record was found. Callers read the static fields after a call
 * returns and before the next query call, because each query call clears and refills them and no
 * access is synchronized. Several stick-listing methods also write back incremented browse counts,
 * and insert_message and delete_message change fans rows and then confirm the change with a second
 * count query.
 */
package com.tm.yumi.SqlHelper;

import android.util.Log;

import com.tm.yumi.Application.MyApplication;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every member is static, so the class works as one process-wide store: a query method fills the
 * fields, and callers read them afterwards. Every method that connects blocks on network I/O until
 * its queries finish, so calls belong on a background thread; two calls running at once would
 * clear and append to the same lists.
 */
public class Personal_SqlHelper
{
    /**
     * Driver class name loaded with Class.forName at the start of each connecting method, which
     * registers the driver with DriverManager before getConnection; if the class cannot be found,
     * the ClassNotFoundException goes to that method's catch block and the method returns false.
     */
    static final String CLS = "com.mysql.jdbc.Driver";
    /**
     * Built once, when the class is first initialized, by passing the literal JDBC address through
     * MyApplication.host; every getConnection call uses the returned string, not the literal
     * itself.
     */
    static final String URL = MyApplication.host("jdbc:mysql://203.0.113.1:3306/majiabao");
    /**
     * Account name and password are also fetched once during class initialization, so later
     * changes in what MyApplication returns do not reach an already-loaded class.
     */
    static final String USER = MyApplication.get_user_name();
    static final String PWD = MyApplication.get_password();
    /**
     * Id of the user whose profile and sticks were last loaded. select_message and
     * select_message_reply reset it to "" and fill it from the looked-up row; the
     * select_message_user methods copy their argument into it. Several return values depend on
     * whether it ends up non-empty.
     */
    public static String user_id;
    /**
     * Profile scalars are assigned only when the user row is found, so a lookup that finds no row
     * keeps the values of the previously loaded profile; nothing resets them between calls.
     */
    public static String name;
    public static String gender;
    public static String signature;
    public static String icon;
    public static String age;
    /**
     * Either empty or exactly three entries: photo_a, or the fixed default address when that
     * column is empty, then photo_b and photo_c, each null when empty. It is filled only when the
     * user row is found.
     */
    public static List<String> user_photo=new ArrayList<>();
    /**
     * Per-stick message text, index-aligned with stick_id, list_photo_1 to list_photo_3,
     * list_time, list_browse, list_forward, list_comments and list_like: the stick loop appends to
     * all of them once per row, so index i in each list describes the same row.
     */
    public static List<String> list_message=new ArrayList<>();
    /**
     * Message text of each reply or corres row loaded by select_message_reply() or
     * select_message_reply2(), aligned with list_photo_a to list_photo_c and with list_user_id.
     */
    public static List<String> list_reply_message=new ArrayList<>();
    /**
     * Entries of list_photo_1 are never null after a stick loop because an empty photo_a gets the
     * default address, while list_photo_2 and list_photo_3 hold null for an empty column, so only
     * the latter two need a null check when read.
     */
    public static List<String> list_photo_1=new ArrayList<>();
    public static List<String> list_photo_2=new ArrayList<>();
    public static List<String> list_photo_3=new ArrayList<>();
    /**
     * Photo columns of reply or corres rows; unlike the stick photo lists, each of these three
     * holds null for an empty column, with no default address.
     */
    public static List<String> list_photo_a=new ArrayList<>();
    public static List<String> list_photo_b=new ArrayList<>();
    public static List<String> list_photo_c=new ArrayList<>();
    /**
     * Raw column values kept as the strings the driver returns; no parsing or formatting happens
     * here.
     */
    public static List<String> list_time=new ArrayList<>();
    /**
     * Holds the browse value read before the increment loop writes back the new count, so for a
     * numeric value it is one below what the database holds after the loop.
     */
    public static List<String> list_browse=new ArrayList<>();
    public static List<String> list_forward=new ArrayList<>();
    public static List<String> list_comments=new ArrayList<>();
    public static List<String> list_like=new ArrayList<>();
    /**
     * Ids of the loaded sticks, used as keys for the browse updates and like checks. In
     * select_message the parameter of the same name hides this field, which is why the field is
     * written there as Personal_SqlHelper.stick_id.
     */
    public static List<String> stick_id=new ArrayList<>();
    /**
     * Filled by select_message_reply() from reply rows, aligned with list_user_id;
     * select_message_reply2 empties it as well.
     */
    public static List<String> reply_id=new ArrayList<>();
    /**
     * Emptied at the start of select_message_reply2 together with the reply photo lists.
     */
    public static List<String> list_reply_id=new ArrayList<>();

    /**
     * Author id from each reply or corres row, one per row and in the same order, used as the key
     * for the user lookups that fill the three lists below.
     */
    public static List<String> list_user_id=new ArrayList<>();
    /**
     * Appended once per user row found for each id in list_user_id: the icon, or null when empty,
     * with name and signature alongside. An id with no user row adds nothing and an id with
     * several adds several, so index alignment with list_user_id holds only when each id matches
     * exactly one row.
     */
    public static List<String> list_user_icon=new ArrayList<>();
    public static List<String> list_user_name=new ArrayList<>();
    public static List<String> list_user_signature=new ArrayList<>();

    /**
     * Two strings after a profile load: index 0 is the number of fans rows whose user_id is the
     * loaded user, index 1 the number whose user_id_to is that user. For 3 and 5 matching rows the
     * list is ["3", "5"].
     */
    public static List<String> list_guanzhu=new ArrayList<>();
    /**
     * Whether a fans row exists from the getUser_2() id to the loaded user. It is set only when
     * the count query yields a row, so if that query yields none it keeps its previous value while
     * list_fans_init gets false.
     */
    public static boolean fans_init;
    /**
     * Read by the two accessors at the end of the class; no method below assigns these four
     * fields, and as static String fields they start out null.
     */
    public static String fans_count;
    public static String fans_to_count;
    public static String fans_count2;
    public static String fans_to_count2;
    /**
     * Holds exactly one Boolean after a profile load, mirroring fans_init, padded with false if
     * the follow query returns no row.
     */
    public static List<Boolean> list_fans_init=new ArrayList<>();
    /**
     * One flag per entry of stick_id, true when stick_like has a row for the getUser_2() id and
     * that stick. A count query without GROUP BY always returns one row, so this list and stick_id
     * stay the same length.
     */
    public static List<Boolean> list_like_boolean=new ArrayList<>();

    /**
     * Ids of corres rows loaded by select_message_reply2, aligned with list_user_id and
     * list_reply_message.
     */
    public static List<String> list_corres_id=new ArrayList<>();

    /**
     * Loads the profile and all sticks of the user who owns the given stick. It resolves the owner
     * from the stick table, gathers the two fans counts, the follow flag and the user row, then
     * lists every stick of that owner, increments each one's browse count in the database and
     * records per stick whether the getUser_2() id liked it. Returns true when the owner id turned
     * out non-empty; on an exception it returns whatever flag was last set before the failure.
     */
    public static boolean select_message(String stick_id)
    {
        // Clearing happens before the connection is opened, so a failed call leaves these lists
        // empty rather than holding the previous results; name, gender and the other profile
        // scalars are not reset here.
        list_browse.clear();
        list_comments.clear();
        list_forward.clear();
        list_photo_1.clear();
        list_like.clear();
        list_message.clear();
        list_photo_2.clear();
        list_photo_3.clear();
        list_time.clear();
        user_photo.clear();
        Personal_SqlHelper.stick_id.clear();
        user_photo.clear();
        list_guanzhu.clear();
        list_fans_init.clear();
        list_like_boolean.clear();
        // Reset so the final length check reflects only this call: if no stick matches, user_id
        // stays "" and the method returns false.
        user_id = "";
        boolean a = false;
        Connection connection = null;
        try
        {
            Class.forName(CLS);
            // Each call opens its own connection and closes it in finally, so no connection state
            // carries over between calls.
            connection = DriverManager.getConnection(URL, USER, PWD);
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date curDate=new Date();
            String now_time=simpleDateFormat.format(curDate).toString();

            if(true)
            {
                // The count decides whether the stick exists: with a count of 0, user_id is not
                // read and stays "", and the queries below then run with "" as their key.
                PreparedStatement preparedStatement = connection.prepareStatement("select count(*) as sl,user_id as user_id from stick where stick_id=?");
                preparedStatement.setString(1, stick_id);
                ResultSet resultSet = preparedStatement.executeQuery();
                if (resultSet.next())
                {
                    if(resultSet.getInt("sl")>0)
                    {
                        user_id=resultSet.getString("user_id");
                        // This flag is replaced at the end by the user_id length check; the values
                        // set along the way matter only when an exception cuts the method short.
                        a = true;
                    }
                    else
                    {
                        a = false;
                    }
                }

                // Count of fans rows whose user_id is the owner, stored as list_guanzhu index 0.
                PreparedStatement preparedStatement2 = connection.prepareStatement("select count(*) as sl from fans where user_id=?");
                preparedStatement2.setString(1, user_id);
                ResultSet resultSet2 = preparedStatement2.executeQuery();
                if (resultSet2.next())
                {
                    if(resultSet2.getInt("sl")>0)
                    {
                        list_guanzhu.add(""+resultSet2.getInt("sl"));
                    }
                    else
                    {
                        list_guanzhu.add("0");
                    }
                }
                // Guarantees index 0 exists before the next count is appended, so the second count
                // always lands at index 1.
                if(list_guanzhu.size()==0)
                {
                    list_guanzhu.add("0");
                }

                // Count of fans rows whose user_id_to is the owner, stored at index 1.
                PreparedStatement preparedStatement3 = connection.prepareStatement("select count(*) as sl from fans where user_id_to=?");
                preparedStatement3.setString(1, user_id);
                ResultSet resultSet3 = preparedStatement3.executeQuery();
                if (resultSet3.next())
                {
                    if(resultSet3.getInt("sl")>0)
                    {
                        list_guanzhu.add(""+resultSet3.getInt("sl"));
                    }
                    else
                    {
                        list_guanzhu.add("0");
                    }
                }
                // Pads index 1 with "0" when the second count produced no row, so callers can
                // always read two entries.
                if(list_guanzhu.size()==1)
                {
                    list_guanzhu.add("0");
                }

                // Checks whether a fans row leads from the getUser_2() id to the owner, with
                // getUser_2() bound as user_id and the owner as user_id_to.
                PreparedStatement preparedStatement4 = connection.prepareStatement("select count(*) as sl from fans where user_id=? and user_id_to=?");
                preparedStatement4.setString(1,MyApplication.getUser_2());
                preparedStatement4.setString(2,user_id);
                ResultSet resultSet4 = preparedStatement4.executeQuery();
                if (resultSet4.next())
                {
                    if(resultSet4.getInt("sl")>0)
                    {
                        fans_init=true;
                        list_fans_init.add(true);
                    }
                    else
                    {
                        fans_init=false;
                        list_fans_init.add(false);
                    }
                }
                if(list_fans_init.size()==0)
                {
                    list_fans_init.add(false);
                }

                // The user row supplies the profile. An empty gender or age becomes a fixed
                // placeholder string and an empty icon becomes null; the select_message_user
                // methods store these columns exactly as read.
                PreparedStatement preparedStatement5 = connection.prepareStatement("select count(*) as sl,name as name,age as age,gender as gender,signature as signature,icon as icon,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c  from user where user_id=?");
                preparedStatement5.setString(1, user_id);
                ResultSet resultSet5 = preparedStatement5.executeQuery();
                if (resultSet5.next())
                {
                    if (resultSet5.getInt("sl") > 0)
                    {
                        name =resultSet5.getString("name");
                        if(isEmpty(resultSet5.getString("gender")))
                        {
                            gender ="保密";
                        }
                        else
                        {
                            gender =resultSet5.getString("gender");
                        }
                        signature =resultSet5.getString("signature");
                        if(isEmpty(resultSet5.getString("icon")))
                        {
                            icon =null;
                        }
                        else
                        {
                            icon =resultSet5.getString("icon");
                        }
                        if(isEmpty(resultSet5.getString("age")))
                        {
                            age ="保密";
                        }
                        else
                        {
                            age =resultSet5.getString("age");
                        }
                        if(isEmpty(resultSet5.getString("photo_a")))
                        {
                            // Substituting the default address keeps the first photo slot always
                            // filled, so a display of the first image never receives null.
                            user_photo.add("https://img0.baidu.com/it/u=3031084643,1334557890&fm=26&fmt=auto");
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_a"));
                        }
                        if(isEmpty(resultSet5.getString("photo_b")))
                        {
                            user_photo.add(null);
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_b"));
                        }
                        if(isEmpty(resultSet5.getString("photo_c")))
                        {
                            user_photo.add(null);
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_c"));
                        }
                        a = true;
                    }
                    else
                    {
                        a = false;
                    }
                }

                // Every stick of the owner, in the order the database returns them; there is no
                // ORDER BY, so the query does not fix that order.
                PreparedStatement preparedStatement6 = connection.prepareStatement("select stick_id as stick_id,message as message,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c,time as time,browse as browse,forward as forward,comments as comments,like_count as like_count  from stick where user_id=?");
                preparedStatement6.setString(1,user_id);
                ResultSet resultSet6 = preparedStatement6.executeQuery();
                while (resultSet6.next())
                {
                    Personal_SqlHelper.stick_id.add(resultSet6.getString("stick_id"));
                    list_message.add(resultSet6.getString("message"));
                    if(isEmpty(resultSet6.getString("photo_a")))
                    {
                        list_photo_1.add("https://img0.baidu.com/it/u=3031084643,1334557890&fm=26&fmt=auto");
                    }
                    else
                    {
                        list_photo_1.add(resultSet6.getString("photo_a"));
                    }
                    if(isEmpty(resultSet6.getString("photo_b")))
                    {
                        list_photo_2.add(null);
                    }
                    else
                    {
                        list_photo_2.add(resultSet6.getString("photo_b"));
                    }
                    if(isEmpty(resultSet6.getString("photo_c")))
                    {
                        list_photo_3.add(null);
                    }
                    else
                    {
                        list_photo_3.add(resultSet6.getString("photo_c"));
                    }
                    list_browse.add(resultSet6.getString("browse"));
                    list_time.add(resultSet6.getString("time"));
                    list_forward.add(resultSet6.getString("forward"));
                    list_comments.add(resultSet6.getString("comments"));
                    list_like.add(resultSet6.getString("like_count"));
                }

                // Writes each stick's browse count plus one back to the database. For a stored
                // "41" the update writes "42"; a null or non-numeric value makes parseInt throw,
                // the catch sets j to 0 and "0" is written.
                for(int i=0;i<list_browse.size();i++)
                {
                    int j=0;
                    try
                    {
                        j=Integer.parseInt(list_browse.get(i));
                        j++;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        j=0;
                    }
                    // One update per stick; with the JDBC default of auto-commit each update is
                    // committed on its own, so an exception part way through leaves the earlier
                    // sticks already incremented.
                    PreparedStatement preparedStatement7 = connection.prepareStatement("update stick set browse=? where stick_id=?");
                    preparedStatement7.setString(1,j+"");
                    // The browse list and stick_id were filled in the same loop, so index i names
                    // the same stick in both.
                    preparedStatement7.setString(2,Personal_SqlHelper.stick_id.get(i));
                    preparedStatement7.executeUpdate();
                }
                // One like query per stick, keyed by the getUser_2() id and the stick id; each
                // flag is appended in the same order as stick_id.
                for(int a1=0;a1<Personal_SqlHelper.stick_id.size();a1++)
                {
                    PreparedStatement preparedStatement8 = connection.prepareStatement("select count(*) as sl from stick_like where user_id=? and stick_id=?");
                    preparedStatement8.setString(1,MyApplication.getUser_2());
                    preparedStatement8.setString(2,Personal_SqlHelper.stick_id.get(a1));
                    ResultSet resultSet8 = preparedStatement8.executeQuery();
                    if (resultSet8.next())
                    {
                        if(resultSet8.getInt("sl")>0)
                        {
                            list_like_boolean.add(true);
                        }
                        else
                        {
                            list_like_boolean.add(false);
                        }
                    }
                }
                // Logs how many like flags were gathered, which matches the number of sticks when
                // every count query returned its row.
                Log.d("list_like_boolean.size:",list_like_boolean.size()+".....stick_id");
            }
            // Final result: true whenever an owner id was found, regardless of whether the user
            // row or any sticks were found.
            a = user_id.length() > 0;

        }
        catch (Exception e)
        {
            // Errors are printed and swallowed: the method returns the flag as last set, and the
            // lists keep whatever was appended before the failure.
            e.printStackTrace();
        }
        finally
        {
            // Runs also when the driver load or the connection attempt failed, in which case null
            // is passed to MyApplication.close.
            MyApplication.close(connection);
        }
        return a;
    }

    /**
     * Same pipeline as select_message, but the owner is looked up in the reply table by reply_id;
     * the sticks listed afterwards are still that user's rows from the stick table, with browse
     * counts incremented and like flags gathered.
     */
    public static boolean select_message_reply(String reply_id)
    {
        list_browse.clear();
        list_comments.clear();
        list_forward.clear();
        list_photo_1.clear();
        list_like.clear();
        list_message.clear();
        list_photo_2.clear();
        list_photo_3.clear();
        list_time.clear();
        user_photo.clear();
        Personal_SqlHelper.stick_id.clear();
        user_photo.clear();
        list_guanzhu.clear();
        list_fans_init.clear();
        list_like_boolean.clear();
        // Reset for the same reason as in select_message: an unmatched reply_id leaves it "" and
        // the method returns false.
        user_id = "";
        boolean a = false;
        Connection connection = null;
        try
        {
            Class.forName(CLS);
            connection = DriverManager.getConnection(URL, USER, PWD);
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date curDate=new Date();
            String now_time=simpleDateFormat.format(curDate).toString();

            if(true)
            {
                // Finds the user id stored on the reply row; only this query differs from the
                // lookup in select_message.
                PreparedStatement preparedStatement = connection.prepareStatement("select count(*) as sl,user_id as user_id from reply where reply_id=?");
                preparedStatement.setString(1, reply_id);
                ResultSet resultSet = preparedStatement.executeQuery();
                if (resultSet.next())
                {
                    if(resultSet.getInt("sl")>0)
                    {
                        user_id=resultSet.getString("user_id");
                        a = true;
                    }
                    else
                    {
                        a = false;
                    }
                }

                PreparedStatement preparedStatement2 = connection.prepareStatement("select count(*) as sl from fans where user_id=?");
                preparedStatement2.setString(1, user_id);
                ResultSet resultSet2 = preparedStatement2.executeQuery();
                if (resultSet2.next())
                {
                    if(resultSet2.getInt("sl")>0)
                    {
                        list_guanzhu.add(""+resultSet2.getInt("sl"));
                    }
                    else
                    {
                        list_guanzhu.add("0");
                    }
                }
                if(list_guanzhu.size()==0)
                {
                    list_guanzhu.add("0");
                }

                PreparedStatement preparedStatement3 = connection.prepareStatement("select count(*) as sl from fans where user_id_to=?");
                preparedStatement3.setString(1, user_id);
                ResultSet resultSet3 = preparedStatement3.executeQuery();
                if (resultSet3.next())
                {
                    if(resultSet3.getInt("sl")>0)
                    {
                        list_guanzhu.add(""+resultSet3.getInt("sl"));
                    }
                    else
                    {
                        list_guanzhu.add("0");
                    }
                }
                if(list_guanzhu.size()==1)
                {
                    list_guanzhu.add("0");
                }

                PreparedStatement preparedStatement4 = connection.prepareStatement("select count(*) as sl from fans where user_id=? and user_id_to=?");
                preparedStatement4.setString(1,MyApplication.getUser_2());
                preparedStatement4.setString(2,user_id);
                ResultSet resultSet4 = preparedStatement4.executeQuery();
                if (resultSet4.next())
                {
                    if(resultSet4.getInt("sl")>0)
                    {
                        fans_init=true;
                        list_fans_init.add(true);
                    }
                    else
                    {
                        fans_init=false;
                        list_fans_init.add(false);
                    }
                }
                if(list_fans_init.size()==0)
                {
                    list_fans_init.add(false);
                }

                PreparedStatement preparedStatement5 = connection.prepareStatement("select count(*) as sl,name as name,age as age,gender as gender,signature as signature,icon as icon,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c  from user where user_id=?");
                preparedStatement5.setString(1, user_id);
                ResultSet resultSet5 = preparedStatement5.executeQuery();
                if (resultSet5.next())
                {
                    if (resultSet5.getInt("sl") > 0)
                    {
                        name =resultSet5.getString("name");
                        if(isEmpty(resultSet5.getString("gender")))
                        {
                            gender ="保密";
                        }
                        else
                        {
                            gender =resultSet5.getString("gender");
                        }
                        signature =resultSet5.getString("signature");
                        if(isEmpty(resultSet5.getString("icon")))
                        {
                            icon =null;
                        }
                        else
                        {
                            icon =resultSet5.getString("icon");
                        }
                        if(isEmpty(resultSet5.getString("age")))
                        {
                            age ="保密";
                        }
                        else
                        {
                            age =resultSet5.getString("age");
                        }
                        if(isEmpty(resultSet5.getString("photo_a")))
                        {
                            user_photo.add("https://img0.baidu.com/it/u=3031084643,1334557890&fm=26&fmt=auto");
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_a"));
                        }
                        if(isEmpty(resultSet5.getString("photo_b")))
                        {
                            user_photo.add(null);
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_b"));
                        }
                        if(isEmpty(resultSet5.getString("photo_c")))
                        {
                            user_photo.add(null);
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_c"));
                        }
                        a = true;
                    }
                    else
                    {
                        a = false;
                    }
                }

                PreparedStatement preparedStatement6 = connection.prepareStatement("select stick_id as stick_id,message as message,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c,time as time,browse as browse,forward as forward,comments as comments,like_count as like_count  from stick where user_id=?");
                preparedStatement6.setString(1,user_id);
                ResultSet resultSet6 = preparedStatement6.executeQuery();
                while (resultSet6.next())
                {
                    Personal_SqlHelper.stick_id.add(resultSet6.getString("stick_id"));
                    list_message.add(resultSet6.getString("message"));
                    if(isEmpty(resultSet6.getString("photo_a")))
                    {
                        list_photo_1.add("https://img0.baidu.com/it/u=3031084643,1334557890&fm=26&fmt=auto");
                    }
                    else
                    {
                        list_photo_1.add(resultSet6.getString("photo_a"));
                    }
                    if(isEmpty(resultSet6.getString("photo_b")))
                    {
                        list_photo_2.add(null);
                    }
                    else
                    {
                        list_photo_2.add(resultSet6.getString("photo_b"));
                    }
                    if(isEmpty(resultSet6.getString("photo_c")))
                    {
                        list_photo_3.add(null);
                    }
                    else
                    {
                        list_photo_3.add(resultSet6.getString("photo_c"));
                    }
                    list_browse.add(resultSet6.getString("browse"));
                    list_time.add(resultSet6.getString("time"));
                    list_forward.add(resultSet6.getString("forward"));
                    list_comments.add(resultSet6.getString("comments"));
                    list_like.add(resultSet6.getString("like_count"));
                }

                for(int i=0;i<list_browse.size();i++)
                {
                    int j=0;
                    try
                    {
                        j=Integer.parseInt(list_browse.get(i));
                        j++;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        j=0;
                    }
                    PreparedStatement preparedStatement7 = connection.prepareStatement("update stick set browse=? where stick_id=?");
                    preparedStatement7.setString(1,j+"");
                    // With the parameter named reply_id, the plain name stick_id here refers to
                    // the static list, so no class qualifier is needed.
                    preparedStatement7.setString(2,stick_id.get(i));
                    preparedStatement7.executeUpdate();
                }
                for(int a1=0;a1<stick_id.size();a1++)
                {
                    PreparedStatement preparedStatement8 = connection.prepareStatement("select count(*) as sl from stick_like where user_id=? and stick_id=?");
                    preparedStatement8.setString(1,MyApplication.getUser_2());
                    preparedStatement8.setString(2,stick_id.get(a1));
                    ResultSet resultSet8 = preparedStatement8.executeQuery();
                    if (resultSet8.next())
                    {
                        if(resultSet8.getInt("sl")>0)
                        {
                            list_like_boolean.add(true);
                        }
                        else
                        {
                            list_like_boolean.add(false);
                        }
                    }
                }
                Log.d("list_like_boolean.size:",list_like_boolean.size()+".....stick_id");
            }
            // As in select_message, the outcome depends only on the owner id being non-empty.
            a = user_id.length() > 0;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            MyApplication.close(connection);
        }
        return a;
    }

    /**
     * Loads the reply rows addressed to the getUser_2() id, matched on reply_user_id, then the
     * icon, name and signature of each reply's author. Returns true only when at least one reply
     * was read, no row had an empty reply_id, and at least one author row was found.
     */
    public static boolean select_message_reply()
    {
        list_browse.clear();
        list_comments.clear();
        list_forward.clear();
        list_like.clear();
        list_message.clear();
        // Stick lists are emptied although this method fills none of them, so after the call they
        // hold no stick data from an earlier profile load.
        list_reply_message.clear();
        list_time.clear();
        user_photo.clear();
        Personal_SqlHelper.stick_id.clear();
        user_photo.clear();
        // Reply photo lists are cleared before connecting, while the author lists below are
        // cleared only after the connection succeeds.
        list_photo_a.clear();
        list_photo_b.clear();
        list_photo_c.clear();
        boolean a = false;
        Connection connection = null;
        try
        {
            Class.forName(CLS);
            connection = DriverManager.getConnection(URL, USER, PWD);
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date curDate=new Date();
            String now_time=simpleDateFormat.format(curDate).toString();

            if(true)
            {
                // Cleared inside the try, after getConnection has returned, so on a connection
                // failure these lists still hold the results of the previous call.
                Personal_SqlHelper.reply_id.clear();
                Personal_SqlHelper.list_user_id.clear();
                Personal_SqlHelper.list_message.clear();
                Personal_SqlHelper.list_photo_1.clear();
                Personal_SqlHelper.list_photo_2.clear();
                Personal_SqlHelper.list_photo_3.clear();
                Personal_SqlHelper.list_user_icon.clear();
                Personal_SqlHelper.list_user_name.clear();
                Personal_SqlHelper.list_user_signature.clear();

                // Every reply whose reply_user_id is the getUser_2() id; columns are read back
                // through their alias names.
                PreparedStatement preparedStatement41 = connection.prepareStatement("select reply_id as reply_id,user_id as user_id,message as message,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c  from reply where reply_user_id=?");
                preparedStatement41.setString(1, MyApplication.getUser_2());
                ResultSet resultSet41 = preparedStatement41.executeQuery();
                while (resultSet41.next())
                {
                    // A row with an empty reply_id ends the loop and marks the call failed; rows
                    // read before it stay in the lists.
                    if(isEmpty(resultSet41.getString("reply_id")))
                    {
                        a=false;
                        break;
                    }
                    // reply_id, list_user_id and list_reply_message get one entry per accepted
                    // row, in the same order.
                    Personal_SqlHelper.reply_id.add(resultSet41.getString("reply_id"));
                    Personal_SqlHelper.list_user_id.add(resultSet41.getString("user_id"));
                    Personal_SqlHelper.list_reply_message.add(resultSet41.getString("message"));
                    // An empty photo column is stored as null, keeping the three photo lists the
                    // same length as reply_id.
                    if(!isEmpty(resultSet41.getString("photo_a")))
                    {
                        list_photo_a.add(resultSet41.getString("photo_a"));
                    }
                    else
                    {
                        list_photo_a.add(null);
                    }
                    if(!isEmpty(resultSet41.getString("photo_b")))
                    {
                        list_photo_b.add(resultSet41.getString("photo_b"));
                    }
                    else
                    {
                        list_photo_b.add(null);
                    }
                    if(!isEmpty(resultSet41.getString("photo_c")))
                    {
                        list_photo_c.add(resultSet41.getString("photo_c"));
                    }
                    else
                    {
                        list_photo_c.add(null);
                    }
                    // Set after each accepted row, so it is true after the loop only when at least
                    // one row was read and none ended the loop early.
                    a=true;
                }

                if(a)
                {
                    // One user lookup per author id, in list order; an author who wrote several
                    // replies is looked up and appended once per reply.
                    for(int a41 = 0; a41< Personal_SqlHelper.list_user_id.size(); a41++)
                    {
                        PreparedStatement preparedStatement5 = connection.prepareStatement("select icon as icon,name as name,signature as signature from user where user_id=?");
                        preparedStatement5.setString(1,list_user_id.get(a41));
                        ResultSet resultSet5 = preparedStatement5.executeQuery();
                        // Each matching user row appends to all three lists, keeping icon, name
                        // and signature aligned with each other.
                        while (resultSet5.next())
                        {
                            // Only the icon is turned into null when empty; name and signature are
                            // stored as read in both branches.
                            if(!isEmpty(resultSet5.getString("icon")))
                            {
                                Personal_SqlHelper.list_user_icon.add(resultSet5.getString("icon"));
                                Personal_SqlHelper.list_user_name.add(resultSet5.getString("name"));
                                Personal_SqlHelper.list_user_signature.add(resultSet5.getString("signature"));
                            }
                            else
                            {
                                Personal_SqlHelper.list_user_icon.add(null);
                                Personal_SqlHelper.list_user_name.add(resultSet5.getString("name"));
                                Personal_SqlHelper.list_user_signature.add(resultSet5.getString("signature"));
                            }
                        }
                    }
                }
                // An empty list_user_icon means none of the authors were found; the method then
                // reports failure even though reply rows were loaded.
                if(a)
                {
                    if(Personal_SqlHelper.list_user_icon.size()>0)
                    {
                        if(Personal_SqlHelper.reply_id.size()>0)
                        {
                            a=true;
                        }
                        else
                        {
                            a=false;
                        }
                    }
                    else
                    {
                        a=false;
                    }
                }
                else
                {
                    a=false;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            MyApplication.close(connection);
        }
        return a;
    }

    /**
     * Same flow as select_message_reply(), but over corres rows whose user_id is the getUser_2()
     * id, with ids collected in list_corres_id. Returns true only when at least one corres row was
     * read, none had an empty corres_id, and a user row was found.
     */
    public static boolean select_message_reply2()
    {
        list_browse.clear();
        list_comments.clear();
        list_forward.clear();
        list_like.clear();
        list_message.clear();
        list_reply_message.clear();
        list_time.clear();
        user_photo.clear();
        Personal_SqlHelper.stick_id.clear();
        user_photo.clear();
        list_photo_a.clear();
        list_photo_b.clear();
        list_photo_c.clear();
        // Empties list_reply_id along with the other lists; nothing in this method refills it.
        list_reply_id.clear();
        boolean a = false;
        Connection connection = null;
        try
        {
            Class.forName(CLS);
            connection = DriverManager.getConnection(URL, USER, PWD);
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date curDate=new Date();
            String now_time=simpleDateFormat.format(curDate).toString();

            if(true)
            {
                // reply_id is emptied here but not refilled by this method, so after the call it
                // is empty and list_corres_id holds the ids instead.
                Personal_SqlHelper.reply_id.clear();
                Personal_SqlHelper.list_user_id.clear();
                Personal_SqlHelper.list_message.clear();
                Personal_SqlHelper.list_photo_1.clear();
                Personal_SqlHelper.list_photo_2.clear();
                Personal_SqlHelper.list_photo_3.clear();
                Personal_SqlHelper.list_user_icon.clear();
                Personal_SqlHelper.list_user_name.clear();
                Personal_SqlHelper.list_user_signature.clear();
                Personal_SqlHelper.list_corres_id.clear();

                // Each row's user_id matches the getUser_2() id under this filter, so the lookups
                // below all target that one user.
                PreparedStatement preparedStatement41 = connection.prepareStatement("select corres_id as corres_id,user_id as user_id,message as message,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c  from corres where user_id=?");
                preparedStatement41.setString(1, MyApplication.getUser_2());
                ResultSet resultSet41 = preparedStatement41.executeQuery();
                while (resultSet41.next())
                {
                    // An empty corres_id stops the loop and sets the result to false, keeping any
                    // rows read before it.
                    if(isEmpty(resultSet41.getString("corres_id")))
                    {
                        a=false;
                        break;
                    }
                    Personal_SqlHelper.list_corres_id.add(resultSet41.getString("corres_id"));
                    Personal_SqlHelper.list_user_id.add(resultSet41.getString("user_id"));
                    Personal_SqlHelper.list_reply_message.add(resultSet41.getString("message"));
                    if(!isEmpty(resultSet41.getString("photo_a")))
                    {
                        list_photo_a.add(resultSet41.getString("photo_a"));
                    }
                    else
                    {
                        list_photo_a.add(null);
                    }
                    if(!isEmpty(resultSet41.getString("photo_b")))
                    {
                        list_photo_b.add(resultSet41.getString("photo_b"));
                    }
                    else
                    {
                        list_photo_b.add(null);
                    }
                    if(!isEmpty(resultSet41.getString("photo_c")))
                    {
                        list_photo_c.add(resultSet41.getString("photo_c"));
                    }
                    else
                    {
                        list_photo_c.add(null);
                    }
                    a=true;
                }

                if(a)
                {
                    // The author lookups repeat once per corres row; with 4 corres rows and one
                    // matching user row, each of the three user lists ends with 4 equal entries.
                    for(int a41 = 0; a41< Personal_SqlHelper.list_user_id.size(); a41++)
                    {
                        PreparedStatement preparedStatement5 = connection.prepareStatement("select icon as icon,name as name,signature as signature from user where user_id=?");
                        preparedStatement5.setString(1,list_user_id.get(a41));
                        ResultSet resultSet5 = preparedStatement5.executeQuery();
                        while (resultSet5.next())
                        {
                            if(!isEmpty(resultSet5.getString("icon")))
                            {
                                Personal_SqlHelper.list_user_icon.add(resultSet5.getString("icon"));
                                Personal_SqlHelper.list_user_name.add(resultSet5.getString("name"));
                                Personal_SqlHelper.list_user_signature.add(resultSet5.getString("signature"));
                            }
                            else
                            {
                                Personal_SqlHelper.list_user_icon.add(null);
                                Personal_SqlHelper.list_user_name.add(resultSet5.getString("name"));
                                Personal_SqlHelper.list_user_signature.add(resultSet5.getString("signature"));
                            }
                        }
                    }
                }
                // Requires both a found user row and at least one corres id; otherwise the call
                // reports false.
                if(a)
                {
                    if(Personal_SqlHelper.list_user_icon.size()>0)
                    {
                        if(Personal_SqlHelper.list_corres_id.size()>0)
                        {
                            a=true;
                        }
                        else
                        {
                            a=false;
                        }
                    }
                    else
                    {
                        a=false;
                    }
                }
                else
                {
                    a=false;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            MyApplication.close(connection);
        }
        return a;
    }

    /**
     * Loads the profile and sticks of the given user id without touching browse counts: follow
     * flag, the two fans counts, the user row, the sticks and the like flags, in that order.
     * Returns true only when the user row is found and the id is non-empty.
     */
    public static boolean select_message_user2(String user_id)
    {
        // clear_all empties the stick lists and user_photo; the clears that follow also reach
        // list_guanzhu, list_fans_init and list_like_boolean, which clear_all leaves alone.
        clear_all();
        list_browse.clear();
        list_comments.clear();
        list_forward.clear();
        list_photo_1.clear();
        list_like.clear();
        list_message.clear();
        list_photo_2.clear();
        list_photo_3.clear();
        list_time.clear();
        user_photo.clear();
        Personal_SqlHelper.stick_id.clear();
        user_photo.clear();
        list_guanzhu.clear();
        list_fans_init.clear();
        list_like_boolean.clear();
        boolean a = false;
        Connection connection = null;
        try
        {
            Class.forName(CLS);
            connection = DriverManager.getConnection(URL, USER, PWD);
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date curDate=new Date();
            String now_time=simpleDateFormat.format(curDate).toString();

            if(true)
            {
                // The parameter hides the static field of the same name, so the field is assigned
                // through the class name; the queries below then read the field.
                Personal_SqlHelper.user_id=user_id;

                // Here the follow check runs before the fans counts; the queries are independent,
                // so the order does not change any result.
                PreparedStatement preparedStatement4 = connection.prepareStatement("select count(*) as sl from fans where user_id=? and user_id_to=?");
                preparedStatement4.setString(1,MyApplication.getUser_2());
                preparedStatement4.setString(2,Personal_SqlHelper.user_id);
                ResultSet resultSet4 = preparedStatement4.executeQuery();
                if (resultSet4.next())
                {
                    if(resultSet4.getInt("sl")>0)
                    {
                        fans_init=true;
                        list_fans_init.add(true);
                    }
                    else
                    {
                        fans_init=false;
                        list_fans_init.add(false);
                    }
                }
                if(list_fans_init.size()==0)
                {
                    list_fans_init.add(false);
                }

                PreparedStatement preparedStatement2 = connection.prepareStatement("select count(*) as sl from fans where user_id=?");
                preparedStatement2.setString(1, Personal_SqlHelper.user_id);
                ResultSet resultSet2 = preparedStatement2.executeQuery();
                if (resultSet2.next())
                {
                    if(resultSet2.getInt("sl")>0)
                    {
                        list_guanzhu.add(""+resultSet2.getInt("sl"));
                    }
                    else
                    {
                        list_guanzhu.add("0");
                    }
                }
                if(list_guanzhu.size()==0)
                {
                    list_guanzhu.add("0");
                }

                PreparedStatement preparedStatement3 = connection.prepareStatement("select count(*) as sl from fans where user_id_to=?");
                preparedStatement3.setString(1, Personal_SqlHelper.user_id);
                ResultSet resultSet3 = preparedStatement3.executeQuery();
                if (resultSet3.next())
                {
                    if(resultSet3.getInt("sl")>0)
                    {
                        list_guanzhu.add(""+resultSet3.getInt("sl"));
                    }
                    else
                    {
                        list_guanzhu.add("0");
                    }
                }
                if(list_guanzhu.size()==1)
                {
                    list_guanzhu.add("0");
                }

                // Unlike select_message, gender, icon and age are stored exactly as read, so they
                // may be null or empty; only the photos get the default address or null.
                PreparedStatement preparedStatement5 = connection.prepareStatement("select count(*) as sl,name as name,age as age,gender as gender,signature as signature,icon as icon,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c  from user where user_id=?");
                preparedStatement5.setString(1, Personal_SqlHelper.user_id);
                ResultSet resultSet5 = preparedStatement5.executeQuery();
                if (resultSet5.next())
                {
                    if (resultSet5.getInt("sl") > 0)
                    {
                        name =resultSet5.getString("name");
                        gender =resultSet5.getString("gender");
                        signature =resultSet5.getString("signature");
                        icon =resultSet5.getString("icon");
                        age =resultSet5.getString("age");
                        if(isEmpty(resultSet5.getString("photo_a")))
                        {
                            user_photo.add("https://img0.baidu.com/it/u=3031084643,1334557890&fm=26&fmt=auto");
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_a"));
                        }
                        if(isEmpty(resultSet5.getString("photo_b")))
                        {
                            user_photo.add(null);
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_b"));
                        }
                        if(isEmpty(resultSet5.getString("photo_c")))
                        {
                            user_photo.add(null);
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_c"));
                        }
                        a = true;
                    }
                    else
                    {
                        a = false;
                    }
                }

                PreparedStatement preparedStatement6 = connection.prepareStatement("select stick_id as stick_id,message as message,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c,time as time,browse as browse,forward as forward,comments as comments,like_count as like_count  from stick where user_id=?");
                preparedStatement6.setString(1,Personal_SqlHelper.user_id);
                ResultSet resultSet6 = preparedStatement6.executeQuery();
                while (resultSet6.next())
                {
                    Personal_SqlHelper.stick_id.add(resultSet6.getString("stick_id"));
                    list_message.add(resultSet6.getString("message"));
                    if(isEmpty(resultSet6.getString("photo_a")))
                    {
                        list_photo_1.add("https://img0.baidu.com/it/u=3031084643,1334557890&fm=26&fmt=auto");
                    }
                    else
                    {
                        list_photo_1.add(resultSet6.getString("photo_a"));
                    }
                    if(isEmpty(resultSet6.getString("photo_b")))
                    {
                        list_photo_2.add(null);
                    }
                    else
                    {
                        list_photo_2.add(resultSet6.getString("photo_b"));
                    }
                    if(isEmpty(resultSet6.getString("photo_c")))
                    {
                        list_photo_3.add(null);
                    }
                    else
                    {
                        list_photo_3.add(resultSet6.getString("photo_c"));
                    }
                    list_browse.add(resultSet6.getString("browse"));
                    list_time.add(resultSet6.getString("time"));
                    list_forward.add(resultSet6.getString("forward"));
                    list_comments.add(resultSet6.getString("comments"));
                    list_like.add(resultSet6.getString("like_count"));
                }

                // Only the like flags are gathered here; this variant leaves the browse column
                // unchanged.
                for(int a1=0;a1<stick_id.size();a1++)
                {
                    PreparedStatement preparedStatement8 = connection.prepareStatement("select count(*) as sl from stick_like where user_id=? and stick_id=?");
                    preparedStatement8.setString(1,MyApplication.getUser_2());
                    preparedStatement8.setString(2,stick_id.get(a1));
                    ResultSet resultSet8 = preparedStatement8.executeQuery();
                    if (resultSet8.next())
                    {
                        if(resultSet8.getInt("sl")>0)
                        {
                            list_like_boolean.add(true);
                        }
                        else
                        {
                            list_like_boolean.add(false);
                        }
                    }
                }
            }
            // a is true only if the user row was found, so an unknown user id returns false even
            // though the queries ran; the length check additionally rejects an empty id.
            a = a && Personal_SqlHelper.user_id.length() > 0;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            MyApplication.close(connection);
        }
        return a;
    }

    /**
     * Same steps as select_message_user2, binding the parameter directly in the queries, but the
     * success test is on the loaded name instead of the id.
     */
    public static boolean select_message_user1(String user_id)
    {
        clear_all();
        list_browse.clear();
        list_comments.clear();
        list_forward.clear();
        list_photo_1.clear();
        list_like.clear();
        list_message.clear();
        list_photo_2.clear();
        list_photo_3.clear();
        list_time.clear();
        user_photo.clear();
        Personal_SqlHelper.stick_id.clear();
        user_photo.clear();
        list_guanzhu.clear();
        list_fans_init.clear();
        list_like_boolean.clear();
        boolean a = false;
        Connection connection = null;
        try
        {
            Class.forName(CLS);
            connection = DriverManager.getConnection(URL, USER, PWD);
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date curDate=new Date();
            String now_time=simpleDateFormat.format(curDate).toString();

            if(true)
            {
                // Stored for callers; the queries in this method bind the parameter itself, which
                // holds the same value.
                Personal_SqlHelper.user_id=user_id;

                PreparedStatement preparedStatement4 = connection.prepareStatement("select count(*) as sl from fans where user_id=? and user_id_to=?");
                preparedStatement4.setString(1,MyApplication.getUser_2());
                preparedStatement4.setString(2,user_id);
                ResultSet resultSet4 = preparedStatement4.executeQuery();
                if (resultSet4.next())
                {
                    if(resultSet4.getInt("sl")>0)
                    {
                        fans_init=true;
                        list_fans_init.add(true);
                    }
                    else
                    {
                        fans_init=false;
                        list_fans_init.add(false);
                    }
                }
                if(list_fans_init.size()==0)
                {
                    list_fans_init.add(false);
                }

                PreparedStatement preparedStatement2 = connection.prepareStatement("select count(*) as sl from fans where user_id=?");
                preparedStatement2.setString(1, user_id);
                ResultSet resultSet2 = preparedStatement2.executeQuery();
                if (resultSet2.next())
                {
                    if(resultSet2.getInt("sl")>0)
                    {
                        list_guanzhu.add(""+resultSet2.getInt("sl"));
                    }
                    else
                    {
                        list_guanzhu.add("0");
                    }
                }
                if(list_guanzhu.size()==0)
                {
                    list_guanzhu.add("0");
                }

                PreparedStatement preparedStatement3 = connection.prepareStatement("select count(*) as sl from fans where user_id_to=?");
                preparedStatement3.setString(1, user_id);
                ResultSet resultSet3 = preparedStatement3.executeQuery();
                if (resultSet3.next())
                {
                    if(resultSet3.getInt("sl")>0)
                    {
                        list_guanzhu.add(""+resultSet3.getInt("sl"));
                    }
                    else
                    {
                        list_guanzhu.add("0");
                    }
                }
                if(list_guanzhu.size()==1)
                {
                    list_guanzhu.add("0");
                }

                PreparedStatement preparedStatement5 = connection.prepareStatement("select count(*) as sl,name as name,age as age,gender as gender,signature as signature,icon as icon,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c  from user where user_id=?");
                preparedStatement5.setString(1, user_id);
                ResultSet resultSet5 = preparedStatement5.executeQuery();
                if (resultSet5.next())
                {
                    if (resultSet5.getInt("sl") > 0)
                    {
                        name =resultSet5.getString("name");
                        gender =resultSet5.getString("gender");
                        signature =resultSet5.getString("signature");
                        icon =resultSet5.getString("icon");
                        age =resultSet5.getString("age");
                        if(isEmpty(resultSet5.getString("photo_a")))
                        {
                            user_photo.add("https://img0.baidu.com/it/u=3031084643,1334557890&fm=26&fmt=auto");
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_a"));
                        }
                        if(isEmpty(resultSet5.getString("photo_b")))
                        {
                            user_photo.add(null);
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_b"));
                        }
                        if(isEmpty(resultSet5.getString("photo_c")))
                        {
                            user_photo.add(null);
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_c"));
                        }
                        a = true;
                    }
                    else
                    {
                        a = false;
                    }
                }
                // Sticks are listed even when no user row was found, so the stick lists can be
                // filled while the method returns false.
                PreparedStatement preparedStatement6 = connection.prepareStatement("select stick_id as stick_id,message as message,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c,time as time,browse as browse,forward as forward,comments as comments,like_count as like_count  from stick where user_id=?");
                preparedStatement6.setString(1,user_id);
                ResultSet resultSet6 = preparedStatement6.executeQuery();
                while (resultSet6.next())
                {
                    Personal_SqlHelper.stick_id.add(resultSet6.getString("stick_id"));
                    list_message.add(resultSet6.getString("message"));
                    if(isEmpty(resultSet6.getString("photo_a")))
                    {
                        list_photo_1.add("https://img0.baidu.com/it/u=3031084643,1334557890&fm=26&fmt=auto");
                    }
                    else
                    {
                        list_photo_1.add(resultSet6.getString("photo_a"));
                    }
                    if(isEmpty(resultSet6.getString("photo_b")))
                    {
                        list_photo_2.add(null);
                    }
                    else
                    {
                        list_photo_2.add(resultSet6.getString("photo_b"));
                    }
                    if(isEmpty(resultSet6.getString("photo_c")))
                    {
                        list_photo_3.add(null);
                    }
                    else
                    {
                        list_photo_3.add(resultSet6.getString("photo_c"));
                    }
                    list_browse.add(resultSet6.getString("browse"));
                    list_time.add(resultSet6.getString("time"));
                    list_forward.add(resultSet6.getString("forward"));
                    list_comments.add(resultSet6.getString("comments"));
                    list_like.add(resultSet6.getString("like_count"));
                }
                for(int a1=0;a1<stick_id.size();a1++)
                {
                    PreparedStatement preparedStatement8 = connection.prepareStatement("select count(*) as sl from stick_like where user_id=? and stick_id=?");
                    preparedStatement8.setString(1,MyApplication.getUser_2());
                    preparedStatement8.setString(2,stick_id.get(a1));
                    ResultSet resultSet8 = preparedStatement8.executeQuery();
                    if (resultSet8.next())
                    {
                        if(resultSet8.getInt("sl")>0)
                        {
                            list_like_boolean.add(true);
                        }
                        else
                        {
                            list_like_boolean.add(false);
                        }
                    }
                }
            }
            // Succeeds only when the user row was found and its name is non-empty; a user with an
            // empty name returns false.
            a = a && name.length() > 0;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            MyApplication.close(connection);
        }
        return a;
    }

    /**
     * Same as select_message_user2 except that, before the like flags are gathered, every listed
     * stick's browse count is incremented in the database.
     */
    public static boolean select_message_user(String user_id)
    {
        clear_all();
        list_browse.clear();
        list_comments.clear();
        list_forward.clear();
        list_photo_1.clear();
        list_like.clear();
        list_message.clear();
        list_photo_2.clear();
        list_photo_3.clear();
        list_time.clear();
        user_photo.clear();
        Personal_SqlHelper.stick_id.clear();
        user_photo.clear();
        list_guanzhu.clear();
        list_fans_init.clear();
        list_like_boolean.clear();
        boolean a = false;
        Connection connection = null;
        try
        {
            Class.forName(CLS);
            connection = DriverManager.getConnection(URL, USER, PWD);
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date curDate=new Date();
            String now_time=simpleDateFormat.format(curDate).toString();

            if(true)
            {
                Personal_SqlHelper.user_id=user_id;

                PreparedStatement preparedStatement4 = connection.prepareStatement("select count(*) as sl from fans where user_id=? and user_id_to=?");
                preparedStatement4.setString(1,MyApplication.getUser_2());
                preparedStatement4.setString(2,Personal_SqlHelper.user_id);
                ResultSet resultSet4 = preparedStatement4.executeQuery();
                if (resultSet4.next())
                {
                    if(resultSet4.getInt("sl")>0)
                    {
                        fans_init=true;
                        list_fans_init.add(true);
                    }
                    else
                    {
                        fans_init=false;
                        list_fans_init.add(false);
                    }
                }
                if(list_fans_init.size()==0)
                {
                    list_fans_init.add(false);
                }

                PreparedStatement preparedStatement2 = connection.prepareStatement("select count(*) as sl from fans where user_id=?");
                preparedStatement2.setString(1, Personal_SqlHelper.user_id);
                ResultSet resultSet2 = preparedStatement2.executeQuery();
                if (resultSet2.next())
                {
                    if(resultSet2.getInt("sl")>0)
                    {
                        list_guanzhu.add(""+resultSet2.getInt("sl"));
                    }
                    else
                    {
                        list_guanzhu.add("0");
                    }
                }
                if(list_guanzhu.size()==0)
                {
                    list_guanzhu.add("0");
                }

                PreparedStatement preparedStatement3 = connection.prepareStatement("select count(*) as sl from fans where user_id_to=?");
                preparedStatement3.setString(1, Personal_SqlHelper.user_id);
                ResultSet resultSet3 = preparedStatement3.executeQuery();
                if (resultSet3.next())
                {
                    if(resultSet3.getInt("sl")>0)
                    {
                        list_guanzhu.add(""+resultSet3.getInt("sl"));
                    }
                    else
                    {
                        list_guanzhu.add("0");
                    }
                }
                if(list_guanzhu.size()==1)
                {
                    list_guanzhu.add("0");
                }

                PreparedStatement preparedStatement5 = connection.prepareStatement("select count(*) as sl,name as name,age as age,gender as gender,signature as signature,icon as icon,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c  from user where user_id=?");
                preparedStatement5.setString(1, Personal_SqlHelper.user_id);
                ResultSet resultSet5 = preparedStatement5.executeQuery();
                if (resultSet5.next())
                {
                    if (resultSet5.getInt("sl") > 0)
                    {
                        name =resultSet5.getString("name");
                        gender =resultSet5.getString("gender");
                        signature =resultSet5.getString("signature");
                        icon =resultSet5.getString("icon");
                        age =resultSet5.getString("age");
                        if(isEmpty(resultSet5.getString("photo_a")))
                        {
                            user_photo.add("https://img0.baidu.com/it/u=3031084643,1334557890&fm=26&fmt=auto");
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_a"));
                        }
                        if(isEmpty(resultSet5.getString("photo_b")))
                        {
                            user_photo.add(null);
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_b"));
                        }
                        if(isEmpty(resultSet5.getString("photo_c")))
                        {
                            user_photo.add(null);
                        }
                        else
                        {
                            user_photo.add(resultSet5.getString("photo_c"));
                        }
                        a = true;
                    }
                    else
                    {
                        a = false;
                    }
                }
                PreparedStatement preparedStatement6 = connection.prepareStatement("select stick_id as stick_id,message as message,photo_a as photo_a,photo_b as photo_b,photo_c as photo_c,time as time,browse as browse,forward as forward,comments as comments,like_count as like_count  from stick where user_id=?");
                preparedStatement6.setString(1,Personal_SqlHelper.user_id);
                ResultSet resultSet6 = preparedStatement6.executeQuery();
                while (resultSet6.next())
                {
                    Personal_SqlHelper.stick_id.add(resultSet6.getString("stick_id"));
                    list_message.add(resultSet6.getString("message"));
                    if(isEmpty(resultSet6.getString("photo_a")))
                    {
                        list_photo_1.add("https://img0.baidu.com/it/u=3031084643,1334557890&fm=26&fmt=auto");
                    }
                    else
                    {
                        list_photo_1.add(resultSet6.getString("photo_a"));
                    }
                    if(isEmpty(resultSet6.getString("photo_b")))
                    {
                        list_photo_2.add(null);
                    }
                    else
                    {
                        list_photo_2.add(resultSet6.getString("photo_b"));
                    }
                    if(isEmpty(resultSet6.getString("photo_c")))
                    {
                        list_photo_3.add(null);
                    }
                    else
                    {
                        list_photo_3.add(resultSet6.getString("photo_c"));
                    }
                    list_browse.add(resultSet6.getString("browse"));
                    list_time.add(resultSet6.getString("time"));
                    list_forward.add(resultSet6.getString("forward"));
                    list_comments.add(resultSet6.getString("comments"));
                    list_like.add(resultSet6.getString("like_count"));
                }

                // Increments each loaded stick once per call, so loading the same profile twice
                // raises a stored "7" to "9".
                for(int i=0;i<list_browse.size();i++)
                {
                    int j=0;
                    try
                    {
                        j=Integer.parseInt(list_browse.get(i));
                        j++;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        j=0;
                    }
                    PreparedStatement preparedStatement7 = connection.prepareStatement("update stick set browse=? where stick_id=?");
                    preparedStatement7.setString(1,j+"");
                    preparedStatement7.setString(2,stick_id.get(i));
                    preparedStatement7.executeUpdate();
                }
                for(int a1=0;a1<stick_id.size();a1++)
                {
                    PreparedStatement preparedStatement8 = connection.prepareStatement("select count(*) as sl from stick_like where user_id=? and stick_id=?");
                    preparedStatement8.setString(1,MyApplication.getUser_2());
                    preparedStatement8.setString(2,stick_id.get(a1));
                    ResultSet resultSet8 = preparedStatement8.executeQuery();
                    if (resultSet8.next())
                    {
                        if(resultSet8.getInt("sl")>0)
                        {
                            list_like_boolean.add(true);
                        }
                        else
                        {
                            list_like_boolean.add(false);
                        }
                    }
                }
            }
            // Same success rule as select_message_user2; the browse updates above stay committed
            // even when this returns false.
            a = a && Personal_SqlHelper.user_id.length() > 0;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            MyApplication.close(connection);
        }
        return a;
    }

    /**
     * Adds a fans row from the getUser_2() id to user_id_to unless one already exists. Returns
     * true only when a new row was inserted and a follow-up query finds it under its generated
     * fans_id; returns false when the pair already existed or any step threw.
     */
    public static boolean insert_message(String user_id_to)
    {
        boolean a3=false;
        Connection connection = null;
        try
        {
            Class.forName(CLS);
            connection = DriverManager.getConnection(URL, USER, PWD);
            // fans_id is the current time as 17 digits: four for the year, two each for month,
            // day, 24-hour hour, minute and second, then three for milliseconds. Two inserts in
            // the same millisecond produce the same id.
            SimpleDateFormat simpleDateFormat3=new SimpleDateFormat("yyyyMMddHHmmssSSS");
            Date curDate=new Date();
            String fans_id=simpleDateFormat3.format(curDate).toString();
            // now_time uses the 24-hour HH pattern and is stored in the time column of the new
            // row.
            simpleDateFormat3=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String now_time=simpleDateFormat3.format(curDate).toString();

            boolean a=false;
            // Existence check for the pair; only a count of zero allows the insert.
            PreparedStatement preparedStatement = connection.prepareStatement("select count(*) as sl from fans where user_id=? and user_id_to=?");
            preparedStatement.setString(1,MyApplication.getUser_2());
            preparedStatement.setString(2,user_id_to);
            ResultSet resultSet = preparedStatement.executeQuery();
            if (resultSet.next())
            {
                if(resultSet.getInt("sl")<=0)
                {
                    a=true;
                }
            }
            if(a)
            {
                // Set before the insert so that the verification below can only turn it back to
                // false; if the insert throws, the catch resets it.
                a3=true;
                PreparedStatement preparedStatement2 = connection.prepareStatement("insert into fans(fans_id,user_id,user_id_to,time) values(?,?,?,?)");
                preparedStatement2.setString(1,fans_id);
                preparedStatement2.setString(2,MyApplication.getUser_2());
                preparedStatement2.setString(3,user_id_to);
                preparedStatement2.setString(4,now_time);
                preparedStatement2.executeUpdate();

                // Confirms the insert by looking for the exact fans_id together with the pair.
                PreparedStatement preparedStatement4 = connection.prepareStatement("select count(*) as sl from fans where  fans_id=? and user_id=? and user_id_to=?");
                preparedStatement4.setString(1,fans_id);
                preparedStatement4.setString(2,MyApplication.getUser_2());
                preparedStatement4.setString(3,user_id_to);
                ResultSet resultSet4 = preparedStatement4.executeQuery();

                if (resultSet4.next())
                {
                    if (resultSet4.getInt("sl")>0)
                    {

                    }
                    else
                    {
                        a3=false;
                    }
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure, including a driver or connection error, reports false.
            a3=false;
        }
        finally
        {
            MyApplication.close(connection);
        }
        return a3;
    }

    /**
     * Removes the fans row or rows from the getUser_2() id to user_id_to. Returns true only when
     * at least one such row existed and none remain after the delete; false when there was nothing
     * to delete or a step threw.
     */
    public static boolean delete_message(String user_id_to)
    {
        boolean a3=false;
        Connection connection = null;
        try
        {
            Class.forName(CLS);
            connection = DriverManager.getConnection(URL, USER, PWD);
            SimpleDateFormat simpleDateFormat3=new SimpleDateFormat("yyyyMMddhhmmss");
            Date curDate=new Date();
            String fans_id=simpleDateFormat3.format(curDate).toString();
            simpleDateFormat3=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            String now_time=simpleDateFormat3.format(curDate).toString();

            boolean a=false;
            // With no existing row the delete is skipped and false is returned.
            PreparedStatement preparedStatement = connection.prepareStatement("select count(*) as sl from fans where user_id=? and user_id_to=?");
            preparedStatement.setString(1,MyApplication.getUser_2());
            preparedStatement.setString(2,user_id_to);
            ResultSet resultSet = preparedStatement.executeQuery();
            if (resultSet.next())
            {
                if(resultSet.getInt("sl")>0)
                {
                    a=true;
                }
            }
            if(a)
            {
                a3=true;
                // Deletes every row for the pair, so duplicate rows for the same pair are removed
                // together.
                PreparedStatement preparedStatement2 = connection.prepareStatement("delete from fans where user_id=? and user_id_to=?");
                preparedStatement2.setString(1,MyApplication.getUser_2());
                preparedStatement2.setString(2,user_id_to);
                preparedStatement2.executeUpdate();

                // Re-counts the pair; any remaining row turns the result to false.
                PreparedStatement preparedStatement4 = connection.prepareStatement("select count(*) as sl from fans where user_id=? and user_id_to=?");
                preparedStatement4.setString(1,MyApplication.getUser_2());
                preparedStatement4.setString(2,user_id_to);
                ResultSet resultSet4 = preparedStatement4.executeQuery();

                if (resultSet4.next())
                {
                    if (resultSet4.getInt("sl")>0)
                    {
                        a3=false;
                    }
                    else
                    {

                    }
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            a3=false;
        }
        finally
        {
            MyApplication.close(connection);
        }
        return a3;
    }


    /**
     * Empties only the stick lists and user_photo. list_guanzhu, list_fans_init,
     * list_like_boolean, the reply and author lists and the scalar profile fields keep their
     * contents.
     */
    public static void clear_all()
    {
        list_browse.clear();
        list_comments.clear();
        list_forward.clear();
        list_photo_1.clear();
        list_like.clear();
        list_message.clear();
        list_photo_2.clear();
        list_photo_3.clear();
        list_time.clear();
        user_photo.clear();
        Personal_SqlHelper.stick_id.clear();
        user_photo.clear();
    }

    /**
     * Returns the current value of the static field of the same name; Java lets a method and a
     * field share a name, and the unqualified name here resolves to the field.
     */
    public static String fans_to_count()
    {
        return fans_to_count;
    }

    /**
     * Returns the static field fans_count as is, null until something assigns it.
     */
    public static String fans_count()
    {
        return fans_count;
    }

    /**
     * True for null or for an object equal to "", which means an empty String; a String of spaces
     * counts as non-empty, and a non-String object is never equal to "".
     */
    public static boolean isEmpty(Object str)
    {
        return str == null || "".equals(str);
    }
}
