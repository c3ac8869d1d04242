package core;

import android.app.Application;
import android.content.Context;

import app.core.AppUtils;

/**
 * Base of the app's Application. Hands the Application to AppUtils before any static
 * initialiser (FileUtils.baseDir and the like) can read it.
 */
public abstract class BaseApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppUtils.appContext = this;
    }
}
