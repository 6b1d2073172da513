/*
 * Opens content.db and, only when that database does not yet exist, fills it by executing each
 * non-blank line of the content.sql asset as one SQL statement.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The content database: created on first open from the statements of assets/content.sql, one
 * statement a line.
 */
public class ContentDatabase extends SQLiteOpenHelper {

    public final Context context;

    public ContentDatabase(Context context) {
        // Version 1 with the default cursor factory; onCreate runs only on the first open, so
        // later edits to content.sql do not reach a database that already exists.
        super(context, "content.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream input = context.getAssets().open("content.sql")) {
            Scanner scanner = new Scanner(input, "UTF-8");
            while (scanner.hasNextLine()) {
                // Lines that are empty after trimming are skipped; a statement split across
                // several lines would be executed in pieces.
                String line = scanner.nextLine().trim();
                if (!line.isEmpty()) {
                    db.execSQL(line);
                }
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so the failure is rethrown unchecked and the
            // database open fails.
            throw new IllegalStateException("content.sql can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
