package core;

import app.core.ActivityNavigator;

/** The device helpers under the name the application class reads state from. */
public final class DeviceUtils extends ActivityNavigator {
}
