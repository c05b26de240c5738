package com.welvatec.kybki.lightricks.database;

/**
 * The path embeds the package name, so renaming the package means editing it.
 */
public class DataBaseHelper {

    // the app's databases folder, where db.sqlite is copied from the assets
    public static final String DBLOCATION = "/data/data/com.welvatec.kybki.lightricks/databases/";
}
