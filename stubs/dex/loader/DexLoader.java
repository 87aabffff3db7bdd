// Stand-in for the loader that loads the card reader library from a DEX file at run time (not
// served): it hands out the stand-in reader instead of loading code.
package dex.loader;

import android.content.Context;

import di.AppDependencies;

public class DexLoader {
    public static DexLoader instance;

    public AppDependencies loadDal(Context context) {
        return new AppDependencies();
    }
}
