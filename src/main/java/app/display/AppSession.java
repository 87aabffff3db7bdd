/*
 * Holds the single DalSession used by the display code. On first construction it makes sure
 * VireoApplication.sharedInstance exists, loading it once through the shared DexLoader with the
 * current activity, and then takes its session.
 */
package app.display;

import com.melvavex.vireo.VireoApplication;

import app.core.MainApp;

import dal.DalSession;

import dex.loader.DexLoader;

public final class AppSession {
    public static AppSession instance;
    public DalSession session;

    static {
        // Calls getInstance at class load, so the singleton is built the first time the class is
        // touched.
        getInstance().getClass();
    }

    public AppSession() {
        if (VireoApplication.sharedInstance == null) {
            try {
                System.currentTimeMillis();
                DexLoader loader;
                // Locking on the class keeps concurrent constructors from each creating their own
                // DexLoader.
                synchronized (DexLoader.class) {
                    if (DexLoader.instance == null) {
                        DexLoader.instance = new DexLoader();
                    }
                    loader = DexLoader.instance;
                }
                VireoApplication.sharedInstance = loader.loadDal(
                        MainApp.instance.currentActivity);
                System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If loading threw, sharedInstance can still be null here, and this call then throws
        // NullPointerException.
        this.session = VireoApplication.sharedInstance.getSession();
    }

    public static AppSession getInstance() {
        if (instance == null)
            instance = new AppSession();
        return instance;
    }
}
