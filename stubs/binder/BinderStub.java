// Stand-in for Play services' internal binder stub base class (kept obfuscated in the served
// play-services-base): the local Binder side of a Play services callback interface.
package binder;

import android.os.Binder;

public class BinderStub extends Binder {
}
