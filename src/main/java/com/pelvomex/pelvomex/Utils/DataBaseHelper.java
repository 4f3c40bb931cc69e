/*
 * Serves code listings from a prebuilt SQLite file shipped in the app's assets. openDataBase
 * copies that asset into the app's databases directory when no file exists there yet, then opens
 * it. The two query methods read through the SQLiteOpenHelper and map each row to an STD_Model
 * with no ad. Because onCreate creates no tables, the queries rely on the copy having happened
 * first.
 */
package com.pelvomex.pelvomex.Utils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "locatordb";
    private static final String DB_PATH_SUFFIX = "/databases/";
    /**
     * Static, so each new helper replaces the context used by every instance and by the static
     * getDatabasePath.
     */
    static Context ctx;

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.ctx = context;
    }

    public ArrayList<STD_Model> getStdDetails() {

        SQLiteDatabase db = getReadableDatabase();
        ArrayList<STD_Model> modelArrayList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM stdcodes",null);
        if(c!=null){
            while(c.moveToNext()){

                // Column 0 is the name and column 1 is read as an int behind a fixed label, so a
                // stored 22 becomes "Std Code : 022".
                modelArrayList.add(new STD_Model(c.getString(0), "Std Code : 0"+c.getInt(1),null));

            }
            c.close();
            db.close();
        }
        return modelArrayList;

    }

    public ArrayList<STD_Model> getIsdDetails() {

        SQLiteDatabase db = getReadableDatabase();
        ArrayList<STD_Model> modelArrayList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM isdcodes",null);
        if(c!=null){
            while(c.moveToNext()){

                // Same mapping with a "+" prefix: a stored 91 becomes "ISD Code : +91".
                modelArrayList.add(new STD_Model(c.getString(0),"ISD Code : +"+c.getInt(1),null));

            }
            c.close();
            db.close();
        }
        return modelArrayList;

    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Copies database from local assets-folder to newly created empty db file in internal storage, so we can access it
     * via SQLite.
     */
    public void CopyDataBaseFromAsset() throws IOException {

        InputStream myInput = ctx.getAssets().open(DATABASE_NAME);

        String outputFileName = getDatabasePath();

        File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (f.exists()) {
        }
        else {
            f.mkdir();
        }


        // FileOutputStream replaces any existing file at this path, and the loop copies 1024 bytes
        // at a time until read reports the end of the asset.
        OutputStream myOutput = new FileOutputStream(outputFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    // Full path of the database file inside the app's data directory
    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX
                + DATABASE_NAME;

    }

    public SQLiteDatabase openDataBase() throws SQLException {

        File dbFile = ctx
                .getDatabasePath(DATABASE_NAME);

        // The copy happens only when the file is absent, so an existing database is kept as it is.
        // An IOException during the copy surfaces as a RuntimeException.
        if (!dbFile.exists()) {
            try {

                CopyDataBaseFromAsset();
                System.out.println("Copying sucess from Assets folder");

            } catch (IOException e) {

                throw new RuntimeException("Error creating source database", e);
            }
        }

        return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.CREATE_IF_NECESSARY
                        | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

}
